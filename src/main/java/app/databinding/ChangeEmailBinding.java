/*
 * Binds the change-email layout to its root LinearLayout, a change button declared as a TextView,
 * and an email text view. inflate creates the root from the layout and hands it to bind. bind
 * resolves both children by ID and throws if either is absent, so a returned instance always has
 * all fields set.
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

public final class ChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView emailText;

  private ChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView changeButton,
      @NonNull TextView emailText) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attachment, if asked for,
    // happens next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_email_cur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error reports btn_change.
      id = R.id.btn_change;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, and only after both lookups have
      // succeeded.
      return new ChangeEmailBinding((LinearLayout) rootView, changeButton, emailText);
    }
    // The numeric ID still held in id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
