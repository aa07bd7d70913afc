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
 * Binds listitem_hk_myaccount_details, exposing only the LinearLayout root; no children are looked
 * up.
 */
public final class HkMyAccountDetailsBinding2 implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  private HkMyAccountDetailsBinding2(@i0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static HkMyAccountDetailsBinding2 inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static HkMyAccountDetailsBinding2 inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_hk_myaccount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static HkMyAccountDetailsBinding2 bind(@i0_2 View rootView) {
    // This is the only guard against a null root, since casting null to LinearLayout succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new HkMyAccountDetailsBinding2((LinearLayout) rootView);
  }
}
