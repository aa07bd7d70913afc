/*
 * Binds the activity_reset_password layout's LinearLayout root and three children to final fields:
 * two TextViews and an EyeEdittextLayout. inflate builds the tree and passes its root to bind,
 * which looks each child up by ID and throws, naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.R;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btFinish;

  @NonNull
  public final EyeEdittextLayout layoutPassword;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; only bind calls it, once all three lookups have succeeded.
   */
  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btFinish,
      @NonNull EyeEdittextLayout layoutPassword, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.layoutPassword = layoutPassword;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out to the throw below, with id naming the view that was missing.
    missingId: {
      id = R.id.bt_finish;
      TextView btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.layout_password;
      EyeEdittextLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ResetPasswordBinding((LinearLayout) rootView, btFinish, layoutPassword, tvTip);
    }
    // The resource name, in package:type/entry form, makes the message name the view, for example
    // one ending in id/bt_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
