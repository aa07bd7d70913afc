package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;

/**
 * Binds layout_us_for_financing, exposing only its LinearLayout root; no child views are required.
 */
public final class UsForFinancingBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  private UsForFinancingBinding(@i0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static UsForFinancingBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static UsForFinancingBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_us_for_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static UsForFinancingBinding bind(@i0_2 View rootView) {
    // Without this check a null root would pass the cast and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UsForFinancingBinding((LinearLayout) rootView);
  }
}
