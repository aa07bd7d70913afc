/*
 * Wraps the include_edittext_clear_eye layout so code can reach its single EditText, found under
 * the edt_password id, below a ConstraintLayout root. inflate creates the view tree and hands it
 * to bind, which looks up the field and builds the instance. bind alone works on a tree that was
 * already inflated, provided the root is a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PasswordFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  private PasswordFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText passwordEdit) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends its layout params to the root. Attaching happens by hand afterwards, so
   * passing true needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_edittext_clear_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordFieldBinding bind(@NonNull View rootView) {
    // A child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edt_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException, even though the EditText was already found.
      return new PasswordFieldBinding((ConstraintLayout) rootView, passwordEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
