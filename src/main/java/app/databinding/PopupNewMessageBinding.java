/*
 * Inflates the popwindow_new_message layout, whose root must be a TextView, and exposes that same
 * TextView both as the root and as messageText; both inflate overloads go through bind, which does
 * no id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

public final class PopupNewMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root, because bind assigns both from one cast of rootView.
   */
  @NonNull
  public final TextView messageText;

  private PopupNewMessageBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params. Attaching follows below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewMessageBinding bind(@NonNull View rootView) {
    // Rejects a null root before the casts below, which would otherwise let null through as both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the message view is the root itself, so a root of any other type fails here
    // with a ClassCastException.
    TextView messageText = (TextView) rootView;

    return new PopupNewMessageBinding((TextView) rootView, messageText);
  }
}
