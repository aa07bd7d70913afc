/*
 * Binds the layout_update_app layout to typed fields: two image views, a nested LinearLayout, a
 * ListView and four text views under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind looks the eight children up by id in a fixed order and throws with the first
 * absent id's resource name. Only a complete set reaches the private constructor, so a binding
 * never holds a null view, and getRoot returns the root that was searched.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUpdateCancel;

  @NonNull
  public final LinearLayout llChooseUpdate;

  /**
   * The ListView is exposed as found. Its rows depend on whatever adapter the caller sets, since
   * bind gives it none.
   */
  @NonNull
  public final ListView lvUpdateDescribe;

  @NonNull
  public final TextView tvUpdateImmediately;

  @NonNull
  public final TextView tvUpdateImmediatelyChoose;

  @NonNull
  public final TextView tvUpdateLater;

  @NonNull
  public final TextView tvVersionCode;

  private UpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivUpdateCancel, @NonNull LinearLayout llChooseUpdate,
      @NonNull ListView lvUpdateDescribe, @NonNull TextView tvUpdateImmediately,
      @NonNull TextView tvUpdateImmediatelyChoose, @NonNull TextView tvUpdateLater,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUpdateCancel = ivUpdateCancel;
    this.llChooseUpdate = llChooseUpdate;
    this.lvUpdateDescribe = lvUpdateDescribe;
    this.tvUpdateImmediately = tvUpdateImmediately;
    this.tvUpdateImmediatelyChoose = tvUpdateImmediatelyChoose;
    this.tvUpdateLater = tvUpdateLater;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, and it throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Starting with iv_bg, the order of these lookups decides which id the exception reports
      // when more than one child is missing.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_update_cancel;
      ImageView ivUpdateCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateCancel == null) {
        break missingId;
      }

      id = R.id.ll_choose_update;
      LinearLayout llChooseUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChooseUpdate == null) {
        break missingId;
      }

      id = R.id.lv_update_describe;
      ListView lvUpdateDescribe = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvUpdateDescribe == null) {
        break missingId;
      }

      id = R.id.tv_update_immediately;
      TextView tvUpdateImmediately = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateImmediately == null) {
        break missingId;
      }

      id = R.id.tv_update_immediately_choose;
      TextView tvUpdateImmediatelyChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateImmediatelyChoose == null) {
        break missingId;
      }

      id = R.id.tv_update_later;
      TextView tvUpdateLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // All eight lookups have passed by this point. The root is cast to LinearLayout only now, so
      // a wrong root type throws ClassCastException after the children were found.
      return new UpdateAppBinding((LinearLayout) rootView, ivBg, ivUpdateCancel, llChooseUpdate,
          lvUpdateDescribe, tvUpdateImmediately, tvUpdateImmediatelyChoose, tvUpdateLater,
          tvVersionCode);
    }
    // getResourceName returns the full name of the id in the form package:id/entry, so the message
    // identifies the missing view by its layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
