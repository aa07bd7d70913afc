/*
 * Wraps layout_update_app_new: a LinearLayout root holding a ConstraintLayout content area, two
 * ImageViews, a ListView and three TextViews, each exposed as a public final field. inflate builds
 * the view tree and hands it to bind. bind resolves the seven children by id in a fixed order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException with the
 * resource name of the first one missing. The root is typed as a LinearLayout and only the root is
 * cast in bind; the content area is found by id like the other children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UpdateAppBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView updateCancel;

  /**
   * Bound as a plain ListView, so its rows depend entirely on whatever adapter a caller sets on
   * it.
   */
  @NonNull
  public final ListView describeList;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView versionCode;

  private UpdateAppBinding2(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView background,
      @NonNull ImageView updateCancel, @NonNull ListView describeList, @NonNull TextView bottom,
      @NonNull TextView top, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.background = background;
    this.updateCancel = updateCancel;
    this.describeList = describeList;
    this.bottom = bottom;
    this.top = top;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; only the addView below attaches it, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_update_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go from constraint_layout_content through tv_version_code. If both iv_bg and tv_top
    // were missing, iv_bg would be reported because it is checked earlier.
    missingId: {
      id = R.id.constraint_layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_update_cancel;
      ImageView updateCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.lv_update_describe;
      ListView describeList = ViewBindings.findChildViewById(rootView, id);
      if (describeList == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only once all seven views are found. It throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new UpdateAppBinding2((LinearLayout) rootView, contentLayout, background, updateCancel,
          describeList, bottom, top, versionCode);
    }
    // id is left at the lookup that failed, so this resolves the name of exactly that missing view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
