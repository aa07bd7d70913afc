/*
 * Binds the dialog_fingerprint_backup layout, whose root is a RelativeLayout, to typed fields for
 * its OK button, a FrameLayout under description, a password EditText and two description
 * TextViews. inflate produces the view tree and bind fills the fields. The root is stored twice,
 * as the private root and as rootLayout, so the two are the same object. bind checks each child in
 * order and stops at the first absent one with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogFingerprintBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: it is the root itself, so any change made through it affects the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final FrameLayout descriptionLayout;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView fingerprintEnrolledDescription;

  @NonNull
  public final TextView passwordDescription;

  private DialogFingerprintBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull Button okButton,
      @NonNull FrameLayout descriptionLayout, @NonNull EditText passwordEdit,
      @NonNull TextView fingerprintEnrolledDescription, @NonNull TextView passwordDescription) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.okButton = okButton;
    this.descriptionLayout = descriptionLayout;
    this.passwordEdit = passwordEdit;
    this.fingerprintEnrolledDescription = fingerprintEnrolledDescription;
    this.passwordDescription = passwordDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogFingerprintBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while the attach step stays separate.
    View root = inflater.inflate(R.layout.dialog_fingerprint_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast into rootLayout runs before any lookup and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static DialogFingerprintBackupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The result is cast to Button on assignment. A different view type under btn_ok fails with
      // ClassCastException instead of reaching the missing-id message.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.description;
      FrameLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.new_fingerprint_enrolled_description;
      TextView fingerprintEnrolledDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintEnrolledDescription == null) {
        break missingId;
      }

      id = R.id.password_description;
      TextView passwordDescription = ViewBindings.findChildViewById(rootView, id);
      if (passwordDescription == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views. The same root object is passed
      // as both rootView and rootLayout.
      return new DialogFingerprintBackupBinding((RelativeLayout) rootView, rootLayout, okButton, descriptionLayout, passwordEdit, fingerprintEnrolledDescription, passwordDescription);
    }
    // id still holds the resource id set just before the failed lookup. For example, it holds
    // et_password when btn_ok and description were found but et_password was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
