package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for item_bind_bank_tips_us. getRoot and tipsLayout return the same object.
 */
public final class BindBankTipsUsBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout tipsLayout;

  @i0_2
  public final TextView tvTips;

  private BindBankTipsUsBinding(@i0_2 LinearLayout rootView,
      @i0_2 LinearLayout tipsLayout, @i0_2 TextView tvTips) {
    this.rootView = rootView;
    this.tipsLayout = tipsLayout;
    this.tvTips = tvTips;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static BindBankTipsUsBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static BindBankTipsUsBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_bind_bank_tips_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static BindBankTipsUsBinding bind(@i0_2 View rootView) {
    // The root view itself is also exposed as the tips layout.
    LinearLayout tipsLayout = (LinearLayout) rootView;

    // The cast above runs first, so a root that is not a LinearLayout fails with
    // ClassCastException before tv_tips is checked.
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = (TextView) d_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new BindBankTipsUsBinding((LinearLayout) rootView, tipsLayout, tvTips);
    }
    // tv_tips is the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
