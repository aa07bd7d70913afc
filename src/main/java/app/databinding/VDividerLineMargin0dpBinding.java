/*
 * Binds a layout whose root is a single view with no children that need ids, so bind only checks
 * that it has a root and wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

/**
 * A view binding class for the layout file {@code v_divider_line_margin_0dp.xml}.
 */
public final class VDividerLineMargin0dpBinding implements ViewBinding {
  /**
   * Typed as plain View, because the layout root is used without any view specific methods.
   */
  @NonNull
  private final View root;

  private VDividerLineMargin0dpBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VDividerLineMargin0dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDividerLineMargin0dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns this root view rather than the parent.
    View root = inflater.inflate(R.layout.v_divider_line_margin_0dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDividerLineMargin0dpBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups the other bindings use, since there
    // are no children to find here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type is accepted, since no cast or lookup is made.
    return new VDividerLineMargin0dpBinding(rootView);
  }
}
