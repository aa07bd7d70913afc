/*
 * Wraps a layout whose root is itself a TextView. There are no children to look up, so bind only
 * rejects a null root and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextviewNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final TextView textAlias;

  private TextviewNewBinding(@NonNull TextView rootView, @NonNull TextView textAlias) {
    this.rootView = rootView;
    this.textAlias = textAlias;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewNewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no id lookup runs here that could fail first; a null
    // root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails this cast with ClassCastException.
    TextView textAlias = (TextView) rootView;

    return new TextviewNewBinding((TextView) rootView, textAlias);
  }
}
