/*
 * Gives typed access to the stock list screen of the fragment_stock_list layout. It covers a list
 * inside a pull-to-refresh scroll view, a loading indicator, an empty-list text, an add-stock
 * area, and login panels with real and simulate variants. The inflate overloads inflate the
 * layout, attach it to the parent only on request, and pass it to bind, which resolves twelve
 * child ids in a fixed order. If any lookup returns null, bind throws a NullPointerException
 * naming that id; otherwise the found views fill the final fields read by callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.support.PullToRefreshStickyScrollView;

public final class StockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout stockListFrame;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout realLoginLayout;

  /**
   * Declared as a TextView although the id ends in _btn; a Button would still fit, since Button
   * extends TextView, but callers get only TextView methods.
   */
  @NonNull
  public final TextView realLoginButton;

  @NonNull
  public final TextView realLoginText;

  /**
   * Unlike realLoginButton this one is declared as Button, so the view under
   * fragment_stocklist_login_simulate_btn must be a Button or a subclass.
   */
  @NonNull
  public final Button simulateLoginButton;

  @NonNull
  public final TextView simulateLoginText;

  @NonNull
  public final TextView noStockText;

  @NonNull
  public final LinearLayout addStockLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final JCListView stockListView;

  @NonNull
  public final PullToRefreshStickyScrollView pullToRefreshScrollView;

  private StockListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout stockListFrame, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout realLoginLayout, @NonNull TextView realLoginButton,
      @NonNull TextView realLoginText, @NonNull Button simulateLoginButton,
      @NonNull TextView simulateLoginText, @NonNull TextView noStockText,
      @NonNull LinearLayout addStockLayout, @NonNull ProgressBar loadingView,
      @NonNull JCListView stockListView,
      @NonNull PullToRefreshStickyScrollView pullToRefreshScrollView) {
    this.rootView = rootView;
    this.stockListFrame = stockListFrame;
    this.loginLayout = loginLayout;
    this.realLoginLayout = realLoginLayout;
    this.realLoginButton = realLoginButton;
    this.realLoginText = realLoginText;
    this.simulateLoginButton = simulateLoginButton;
    this.simulateLoginText = simulateLoginText;
    this.noStockText = noStockText;
    this.addStockLayout = addStockLayout;
    this.loadingView = loadingView;
    this.stockListView = stockListView;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With twelve lookups the message points to the first gap only. If fragment_stocklist_fl
    // through fragment_stocklist_nostock_tv resolve and layout_add_stock is missing, id is
    // layout_add_stock at the break, and any later missing ids go unreported until it is present.
    missingId: {
      id = R.id.fragment_stocklist_fl;
      FrameLayout stockListFrame = ViewBindings.findChildViewById(rootView, id);
      if (stockListFrame == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_ll_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_ll_login_real;
      LinearLayout realLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (realLoginLayout == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_real_btn;
      // The generic lookup casts at this assignment, so a view of an incompatible class under this
      // id throws ClassCastException rather than returning null.
      TextView realLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (realLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_real_tv;
      TextView realLoginText = ViewBindings.findChildViewById(rootView, id);
      if (realLoginText == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_simulate_btn;
      Button simulateLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_login_simulate_tv;
      TextView simulateLoginText = ViewBindings.findChildViewById(rootView, id);
      if (simulateLoginText == null) {
        break missingId;
      }

      id = R.id.fragment_stocklist_nostock_tv;
      TextView noStockText = ViewBindings.findChildViewById(rootView, id);
      if (noStockText == null) {
        break missingId;
      }

      id = R.id.layout_add_stock;
      LinearLayout addStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStockLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lv_stock_list;
      JCListView stockListView = ViewBindings.findChildViewById(rootView, id);
      if (stockListView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_scroll_view;
      PullToRefreshStickyScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast; the twelve views are passed in the same order
      // as the constructor's parameters.
      return new StockListBinding((LinearLayout) rootView, stockListFrame, loginLayout,
          realLoginLayout, realLoginButton, realLoginText, simulateLoginButton, simulateLoginText,
          noStockText, addStockLayout, loadingView, stockListView, pullToRefreshScrollView);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
