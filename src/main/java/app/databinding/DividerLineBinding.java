/*
 * Wraps a layout that is only a root view, typed as plain View. Binding therefore needs no child
 * lookups and accepts a root of any class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view <code>R.layout.v_divider_line_margin_16dp</code>.
 */
public final class DividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLineBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root is rejected with a NullPointerException whose message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DividerLineBinding(rootView);
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_divider_line_margin_16dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
