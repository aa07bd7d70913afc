/*
 * Binds the fragment_change_email_newemail layout: a LinearLayout root with an OK view, an email
 * input and an error message text. inflate builds the tree and calls bind. bind finds the three
 * children by id and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentChangeEmailNewemailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed AppCompatTextView despite the btn_ok id. The cast in bind needs that class or a subclass
   * in the layout, so another widget type there fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final EditText mailInput;

  @NonNull
  public final TextView errorMessageText;

  private FragmentChangeEmailNewemailBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView okButton, @NonNull EditText mailInput,
      @NonNull TextView errorMessageText) {
    this.root = root;
    this.okButton = okButton;
    this.mailInput = mailInput;
    this.errorMessageText = errorMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChangeEmailNewemailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree returned is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailNewemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the fragment layout's own root comes back. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_change_email_newemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailNewemailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The three lookups go btn_ok, et_mail, tv_error_message. The first null breaks to the throw,
    // so only that id is named.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView okButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText mailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mailInput == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView errorMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      // The root cast runs after the three lookups, so a non-LinearLayout root is detected only
      // once all children exist.
      return new FragmentChangeEmailNewemailBinding((LinearLayout) rootView, okButton, mailInput,
          errorMessageText);
    }
    // id is the one assigned right before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
