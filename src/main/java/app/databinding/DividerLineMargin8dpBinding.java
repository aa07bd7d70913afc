/*
 * Binds the v_divider_line_margin_8dp layout by keeping only its root view; there are no child
 * lookups, so a root of any View type is accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

public final class DividerLineMargin8dpBinding implements ViewBinding {
  @NonNull
  private final View root;

  private DividerLineMargin8dpBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DividerLineMargin8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLineMargin8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_divider_line_margin_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLineMargin8dpBinding bind(@NonNull View rootView) {
    // Since no lookups run, this is the only check bind makes: a null root throws with the message
    // rootView instead of producing an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerLineMargin8dpBinding(rootView);
  }
}
