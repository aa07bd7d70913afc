/*
 * Binds the layout_us_for_margin layout, whose LinearLayout root is the only view it exposes. Both
 * inflate overloads end in bind, which has no children to look up and only checks and casts the
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

public final class UsForMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private UsForMarginBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UsForMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsForMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; a true flag needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_us_for_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsForMarginBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and no resource name is
    // needed for its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or the cast throws.
    return new UsForMarginBinding((LinearLayout) rootView);
  }
}
