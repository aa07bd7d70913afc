/*
 * Wraps the email edit dialog layout: inflate builds R.layout.dialog_modify_mail_new, and bind
 * requires one EditText child, et_mail. It returns a binding holding that field and the
 * LinearLayout root, or throws a NullPointerException naming the id when the child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogModifyMailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEdit;

  private DialogModifyMailNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEdit) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyMailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyMailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_modify_mail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyMailNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With a single lookup, a break here can only mean et_mail was not found, so the error message
    // always names that id.
    missingId: {
      id = R.id.et_mail;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a different root type fails with
      // ClassCastException only once et_mail exists.
      return new DialogModifyMailNewBinding((LinearLayout) rootView, emailEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
