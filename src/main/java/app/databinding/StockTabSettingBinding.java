/*
 * Binds the dialog_stock_tab_setting layout's eight SelectButton views, four TextViews and one
 * plain View, with its ConstraintLayout root, to public final fields. inflate inflates the layout
 * detached and forwards its root to bind. bind looks up each child by id in alphabetical order,
 * stops at the first null and throws a NullPointerException naming that id. Only a complete set
 * reaches the private constructor, so each field of a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.SelectButton;
import com.ixsaren.jcstock.R;

public final class StockTabSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * selectBottom1 to selectBottom5 and selectTop1 to selectTop3 are separate fields, not an array;
   * code that handles them as a group has to list each one itself.
   */
  @NonNull
  public final SelectButton selectBottom1;

  @NonNull
  public final SelectButton selectBottom2;

  @NonNull
  public final SelectButton selectBottom3;

  @NonNull
  public final SelectButton selectBottom4;

  @NonNull
  public final SelectButton selectBottom5;

  @NonNull
  public final SelectButton selectTop1;

  @NonNull
  public final SelectButton selectTop2;

  @NonNull
  public final SelectButton selectTop3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final TextView tvVoiceTitle2;

  @NonNull
  public final TextView tvVoiceTitle3;

  /**
   * viewBg is typed as plain View, so any widget carrying R.id.view_bg satisfies the lookup; every
   * other field requires its exact widget type.
   */
  @NonNull
  public final View viewBg;

  private StockTabSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectButton selectBottom1, @NonNull SelectButton selectBottom2,
      @NonNull SelectButton selectBottom3, @NonNull SelectButton selectBottom4,
      @NonNull SelectButton selectBottom5, @NonNull SelectButton selectTop1,
      @NonNull SelectButton selectTop2, @NonNull SelectButton selectTop3, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceTitle, @NonNull TextView tvVoiceTitle2,
      @NonNull TextView tvVoiceTitle3, @NonNull View viewBg) {
    this.rootView = rootView;
    this.selectBottom1 = selectBottom1;
    this.selectBottom2 = selectBottom2;
    this.selectBottom3 = selectBottom3;
    this.selectBottom4 = selectBottom4;
    this.selectBottom5 = selectBottom5;
    this.selectTop1 = selectTop1;
    this.selectTop2 = selectTop2;
    this.selectTop3 = selectTop3;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvVoiceTitle2 = tvVoiceTitle2;
    this.tvVoiceTitle3 = tvVoiceTitle3;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // parent, which bind needs before it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_stock_tab_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTabSettingBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, throw with its resource name.
    int id;
    missingId: {
      // Because the order is alphabetical, the bottom buttons are checked before the top ones. If
      // both select_bottom_2 and select_top_1 are absent, the message names select_bottom_2.
      id = R.id.select_bottom_1;
      SelectButton selectBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom1 == null) {
        break missingId;
      }

      id = R.id.select_bottom_2;
      SelectButton selectBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom2 == null) {
        break missingId;
      }

      id = R.id.select_bottom_3;
      SelectButton selectBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom3 == null) {
        break missingId;
      }

      id = R.id.select_bottom_4;
      SelectButton selectBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom4 == null) {
        break missingId;
      }

      id = R.id.select_bottom_5;
      SelectButton selectBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom5 == null) {
        break missingId;
      }

      id = R.id.select_top_1;
      SelectButton selectTop1 = ViewBindings.findChildViewById(rootView, id);
      if (selectTop1 == null) {
        break missingId;
      }

      id = R.id.select_top_2;
      SelectButton selectTop2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTop2 == null) {
        break missingId;
      }

      id = R.id.select_top_3;
      SelectButton selectTop3 = ViewBindings.findChildViewById(rootView, id);
      if (selectTop3 == null) {
        break missingId;
      }

      // R.id.tv_title is also bound by the captcha dialog binding. Each search is confined to its
      // own rootView's subtree, so here the shared id resolves to this layout's view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_title_2;
      TextView tvVoiceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_voice_title_3;
      TextView tvVoiceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle3 == null) {
        break missingId;
      }

      // The result is assigned to View, so no cast can fail at this step; only an absent id stops
      // bind here.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of any other type throws ClassCastException
      // here, after all thirteen children were found.
      return new StockTabSettingBinding((ConstraintLayout) rootView, selectBottom1, selectBottom2,
          selectBottom3, selectBottom4, selectBottom5, selectTop1, selectTop2, selectTop3, tvTitle,
          tvVoiceTitle, tvVoiceTitle2, tvVoiceTitle3, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
