/*
 * Binds the common_toastview layout, a LinearLayout holding one TextView under txt_toast, so
 * callers get that TextView as a typed field.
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

import com.ixsaren.jcstock.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The only child bind requires; if it is absent, bind throws before any object exists.
   */
  @NonNull
  public final TextView txtToast;

  private ToastViewBinding(@NonNull LinearLayout root, @NonNull TextView txtToast) {
    this.root = root;
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params, and attachToParent
    // true requires it to be non-null.
    View root = inflater.inflate(R.layout.common_toastview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Found among the root's descendants, not the root itself, so the TextView cannot be the
      // root of this layout.
      id = R.id.txt_toast;
      TextView txtToast = ViewBindings.findChildViewById(rootView, id);
      if (txtToast == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ToastViewBinding((LinearLayout) rootView, txtToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
