/*
 * Binds fragment_new_shares_request, a LinearLayout root with a ListView, a ProgressBar, a
 * select-all CheckBox, two LinearLayouts, a RelativeLayout, an ImageView and five TextViews. bind
 * resolves all twelve ids one after another, and the first absent id aborts the chain. As a
 * result, either every public field is non-null or no binding is produced. inflate creates the
 * tree detached, attaches it on request, and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewSharesRequestBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_ok satisfies bind; button-specific
   * methods would need a cast.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView errorviewText;

  /**
   * Bound from R.id.ll_controlle. The field name and the id differ, so searching the layout for
   * the field name will not find this view.
   */
  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llEmptyContentPosition;

  /**
   * Only the ListView reference is stored; its adapter is set by whichever code uses this binding.
   */
  @NonNull
  public final ListView lvPosition;

  @NonNull
  public final TextView nodataButton;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final RelativeLayout nodataView;

  @NonNull
  public final ProgressBar progressBarPosition;

  /**
   * Bound from R.id.select_all_checkBox, whose mixed case must match the layout id exactly.
   */
  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView tvPrimaryTip;

  @NonNull
  public final TextView tvSeeNewSharesList;

  private NewSharesRequestBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView errorviewText, @NonNull LinearLayout llController,
      @NonNull LinearLayout llEmptyContentPosition, @NonNull ListView lvPosition,
      @NonNull TextView nodataButton, @NonNull ImageView nodataImage,
      @NonNull RelativeLayout nodataView, @NonNull ProgressBar progressBarPosition,
      @NonNull CheckBox selectAllCheckBox, @NonNull TextView tvPrimaryTip,
      @NonNull TextView tvSeeNewSharesList) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.errorviewText = errorviewText;
    this.llController = llController;
    this.llEmptyContentPosition = llEmptyContentPosition;
    this.lvPosition = lvPosition;
    this.nodataButton = nodataButton;
    this.nodataImage = nodataImage;
    this.nodataView = nodataView;
    this.progressBarPosition = progressBarPosition;
    this.selectAllCheckBox = selectAllCheckBox;
    this.tvPrimaryTip = tvPrimaryTip;
    this.tvSeeNewSharesList = tvSeeNewSharesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesRequestBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesRequestBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached, so bind receives the layout root even when a
    // parent is given. Attaching happens only if attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_new_shares_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesRequestBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Twelve lookups follow, each in the same three steps: record id, find the view, break out
      // if it is null.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      // Only this lookup uses an id spelled differently from its field.
      id = R.id.ll_controlle;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.ll_empty_content_position;
      LinearLayout llEmptyContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContentPosition == null) {
        break missingId;
      }

      id = R.id.lv_position;
      ListView lvPosition = ViewBindings.findChildViewById(rootView, id);
      if (lvPosition == null) {
        break missingId;
      }

      id = R.id.nodata_button;
      TextView nodataButton = ViewBindings.findChildViewById(rootView, id);
      if (nodataButton == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      RelativeLayout nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBarPosition = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      // The CheckBox type means a plain TextView or Button under this id makes the assignment
      // throw ClassCastException instead of breaking out.
      id = R.id.select_all_checkBox;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_primary_tip;
      TextView tvPrimaryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryTip == null) {
        break missingId;
      }

      id = R.id.tv_see_new_shares_list;
      TextView tvSeeNewSharesList = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNewSharesList == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. The root cast still requires the layout root
      // to be a LinearLayout.
      return new NewSharesRequestBinding2((LinearLayout) rootView, btnOk, errorviewText,
          llController, llEmptyContentPosition, lvPosition, nodataButton, nodataImage, nodataView,
          progressBarPosition, selectAllCheckBox, tvPrimaryTip, tvSeeNewSharesList);
    }
    // For example, with tv_primary_tip missing, the ten lookups before it have succeeded, id
    // equals R.id.tv_primary_tip, and tv_see_new_shares_list is never checked. The message then
    // carries the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
