package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_withdraw_bind_bankcard. rootView2 is a child found by id and is held apart
 * from the root returned by getRoot.
 */
public final class WithdrawBindBankcardBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final Button btnConfirm;

  @i0_2
  public final FrameLayout flConfirm;

  @i0_2
  public final LinearLayout rootView2;

  private WithdrawBindBankcardBinding(@i0_2 LinearLayout rootView, @i0_2 Button btnConfirm,
      @i0_2 FrameLayout flConfirm, @i0_2 LinearLayout rootView2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flConfirm = flConfirm;
    this.rootView2 = rootView2;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static WithdrawBindBankcardBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static WithdrawBindBankcardBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The addView below does any attaching, and it throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_bind_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static WithdrawBindBankcardBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm must be a Button in this layout, while other bindings cast the same id to
      // TextView.
      Button btnConfirm = (Button) d_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = (FrameLayout) d_2.a(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView2 = (LinearLayout) d_2.a(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups succeed.
      return new WithdrawBindBankcardBinding((LinearLayout) rootView, btnConfirm, flConfirm,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
