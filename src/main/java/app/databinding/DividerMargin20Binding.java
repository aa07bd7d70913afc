/*
 * Wraps the root of the v_new_divider_4card_margin_20 layout, which has no child views to look up,
 * so bind only null-checks the view and stores it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

import java.util.Objects;

public final class DividerMargin20Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerMargin20Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerMargin20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerMargin20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_new_divider_4card_margin_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerMargin20Binding bind(@NonNull View rootView) {
    // No id lookup or cast happens, so any non-null View is accepted as the root. A null root
    // fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    return new DividerMargin20Binding(rootView);
  }
}
