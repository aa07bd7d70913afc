package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of the login popup layout: a bubble layout and two text views under a
 * LinearLayout root.
 */
public final class PopupWindowLoginBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final BubbleLayout bubblelayout;

  @i0_2
  public final TextView tvCommonTrade;

  @i0_2
  public final TextView tvMarginTrading;

  private PopupWindowLoginBinding(@i0_2 LinearLayout rootView,
      @i0_2 BubbleLayout bubblelayout, @i0_2 TextView tvCommonTrade,
      @i0_2 TextView tvMarginTrading) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tvCommonTrade = tvCommonTrade;
    this.tvMarginTrading = tvMarginTrading;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PopupWindowLoginBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PopupWindowLoginBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_popup_window_login, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PopupWindowLoginBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. The first one that returns null leaves the block and its id is
    // named in the exception.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = (BubbleLayout) d_2.a(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_common_trade;
      TextView tvCommonTrade = (TextView) d_2.a(rootView, id);
      if (tvCommonTrade == null) {
        break missingId;
      }

      id = R.id.tv_margin_trading;
      TextView tvMarginTrading = (TextView) d_2.a(rootView, id);
      if (tvMarginTrading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupWindowLoginBinding((LinearLayout) rootView, bubblelayout, tvCommonTrade,
          tvMarginTrading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
