/*
 * Exposes the views of the dialog_prompt layout: a LinearLayout root holding a title row, content
 * text, a divider, and cancel and confirm buttons. Callers get an instance from either inflate
 * overload, or from bind on an existing root. bind resolves all seven children in a fixed order
 * and builds the holder only when every one is present. The fields are final and set once in the
 * private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertDialogLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view type under divide_line is accepted without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Taken from the id ok_btn; cancelButton comes from cancel_btn.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * Parameter order matches the positional call in bind. The two Buttons and the two TextViews
   * share types, so swapping them would still compile but would mix up the fields.
   */
  private DialogPromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertDialogLayout, @NonNull Button cancelButton,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View dividerView,
      @NonNull LinearLayout titleLayout, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.alertDialogLayout = alertDialogLayout;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.titleLayout = titleLayout;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call. A missing child is
   * therefore reported before a wrong root type could raise ClassCastException.
   */
  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and lands on the throw, with id naming the lookup that just
    // returned null.
    missingId: {
      id = R.id.alert_dialog_ll;
      LinearLayout alertDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // A null here still breaks out, even though any view type would have been accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ll_dialog_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DialogPromptBinding((LinearLayout) rootView, alertDialogLayout, cancelButton, contentText, titleText, dividerView, titleLayout, confirmButton);
    }
    // For example, if dialog_title_tv is absent, the message names dialog_title_tv, and
    // divide_line, ll_dialog_title and ok_btn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
