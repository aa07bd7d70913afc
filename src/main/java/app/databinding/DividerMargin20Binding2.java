/*
 * Wraps the single root view of the v_new_divider_margin_20 layout, which has no child views bound
 * by id. inflate builds the view, and bind only null-checks it before storing it, so getRoot
 * returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DividerMargin20Binding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerMargin20Binding2(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerMargin20Binding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerMargin20Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_new_divider_margin_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerMargin20Binding2 bind(@NonNull View rootView) {
    // There is no cast or child lookup here, so any View type is accepted as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerMargin20Binding2(rootView);
  }
}
