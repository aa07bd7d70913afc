/*
 * Wraps the root of the layout_us_for_financing layout and exposes nothing but getRoot, since no
 * child views are resolved. inflate builds the tree and bind wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;

public final class UsForFinancingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UsForFinancingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsForFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsForFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root via addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_us_for_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsForFinancingBinding bind(@NonNull View rootView) {
    // bind only rejects a null argument. Beyond that, the cast below fails unless the view is a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UsForFinancingBinding((LinearLayout) rootView);
  }
}
