/*
 * Binds the views of the activity_buy_repurchase layout to typed fields, so callers reach each
 * widget without doing their own lookups. Callers get an instance from one of the two inflate
 * methods, which build the view tree and pass its root to bind. They can also call bind directly
 * on a tree that already exists. bind looks up each required ID in a fixed order and either
 * returns a fully populated binding or throws, naming the first ID it could not find. Every field
 * is final and set once in the private constructor, so a binding never changes after creation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

/**
 * Instances exist only through bind, because the constructor is private; every public field is
 * non-null once an instance is returned.
 */
public final class ActivityBuyRepurchaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEarningsRatePrice;

  @NonNull
  public final EditText edLoanPrice;

  @NonNull
  public final ImageView ivSelectorStockMarket;

  @NonNull
  public final ListView lvFiveRange;

  @NonNull
  public final PagingEnabledViewPager pagerPosition;

  @NonNull
  public final RadioButton rbShStockMarket;

  @NonNull
  public final RadioButton rbSzStockMarket;

  @NonNull
  public final RadioGroup rgRepurchase;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so rootLayout and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final OverScrollableScrollView scrollview;

  @NonNull
  public final TextView tvConfirmLoan;

  @NonNull
  public final TextView tvEarningsRateDown;

  @NonNull
  public final TextView tvEarningsRateUp;

  @NonNull
  public final TextView tvExpectEarnings;

  @NonNull
  public final TextView tvFactorage;

  @NonNull
  public final TextView tvLoan;

  @NonNull
  public final TextView tvLoanTime;

  @NonNull
  public final TextView tvMaxLoan;

  @NonNull
  public final TextView tvMoneyHoldUp;

  @NonNull
  public final TextView tvPriceDown;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvTakeOut;

  @NonNull
  public final TextView tvTakeOutTime;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final TextView tvUsableTime;

  /**
   * Stores each already-resolved view as given. Several neighbouring parameters share a type, so
   * the argument order in the call at the end of bind must match this list; a swap would still
   * compile but bind the wrong widgets.
   */
  private ActivityBuyRepurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edEarningsRatePrice, @NonNull EditText edLoanPrice,
      @NonNull ImageView ivSelectorStockMarket, @NonNull ListView lvFiveRange,
      @NonNull PagingEnabledViewPager pagerPosition,
      @NonNull RadioButton rbShStockMarket, @NonNull RadioButton rbSzStockMarket,
      @NonNull RadioGroup rgRepurchase, @NonNull LinearLayout rootLayout,
      @NonNull OverScrollableScrollView scrollview,
      @NonNull TextView tvConfirmLoan, @NonNull TextView tvEarningsRateDown,
      @NonNull TextView tvEarningsRateUp, @NonNull TextView tvExpectEarnings,
      @NonNull TextView tvFactorage, @NonNull TextView tvLoan,
      @NonNull TextView tvLoanTime, @NonNull TextView tvMaxLoan,
      @NonNull TextView tvMoneyHoldUp, @NonNull TextView tvPriceDown,
      @NonNull TextView tvPriceUp, @NonNull TextView tvTakeOut,
      @NonNull TextView tvTakeOutTime, @NonNull TextView tvUsable,
      @NonNull TextView tvUsableTime) {
    this.rootView = rootView;
    this.edEarningsRatePrice = edEarningsRatePrice;
    this.edLoanPrice = edLoanPrice;
    this.ivSelectorStockMarket = ivSelectorStockMarket;
    this.lvFiveRange = lvFiveRange;
    this.pagerPosition = pagerPosition;
    this.rbShStockMarket = rbShStockMarket;
    this.rbSzStockMarket = rbSzStockMarket;
    this.rgRepurchase = rgRepurchase;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.tvConfirmLoan = tvConfirmLoan;
    this.tvEarningsRateDown = tvEarningsRateDown;
    this.tvEarningsRateUp = tvEarningsRateUp;
    this.tvExpectEarnings = tvExpectEarnings;
    this.tvFactorage = tvFactorage;
    this.tvLoan = tvLoan;
    this.tvLoanTime = tvLoanTime;
    this.tvMaxLoan = tvMaxLoan;
    this.tvMoneyHoldUp = tvMoneyHoldUp;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceUp = tvPriceUp;
    this.tvTakeOut = tvTakeOut;
    this.tvTakeOutTime = tvTakeOutTime;
    this.tvUsable = tvUsable;
    this.tvUsableTime = tvUsableTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while leaving the
    // attach step to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_buy_repurchase, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks a required ID; by then the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRepurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that failed, and
    // the code after the block turns it into an error; reaching the return inside means every
    // lookup succeeded. Lookups stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.ed_earnings_rate_price;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the ID. The generic result is cast to the variable's type, so a view of another
      // class under this ID throws ClassCastException here.
      EditText edEarningsRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (edEarningsRatePrice == null) {
        break missingId;
      }

      id = R.id.ed_loan_price;
      EditText edLoanPrice = ViewBindings.findChildViewById(rootView, id);
      if (edLoanPrice == null) {
        break missingId;
      }

      id = R.id.iv_selector_stock_market;
      ImageView ivSelectorStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorStockMarket == null) {
        break missingId;
      }

      id = R.id.lv_five_range;
      ListView lvFiveRange = ViewBindings.findChildViewById(rootView, id);
      if (lvFiveRange == null) {
        break missingId;
      }

      id = R.id.pager_position;
      PagingEnabledViewPager pagerPosition = ViewBindings.findChildViewById(rootView, id);
      if (pagerPosition == null) {
        break missingId;
      }

      id = R.id.rb_sh_stock_market;
      RadioButton rbShStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbShStockMarket == null) {
        break missingId;
      }

      id = R.id.rb_sz_stock_market;
      RadioButton rbSzStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbSzStockMarket == null) {
        break missingId;
      }

      id = R.id.rg_repurchase;
      RadioGroup rgRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (rgRepurchase == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-ID message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollview;
      OverScrollableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_confirm_loan;
      TextView tvConfirmLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLoan == null) {
        break missingId;
      }

      id = R.id.tv_earnings_rate_down;
      TextView tvEarningsRateDown = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsRateDown == null) {
        break missingId;
      }

      id = R.id.tv_earnings_rate_up;
      TextView tvEarningsRateUp = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsRateUp == null) {
        break missingId;
      }

      id = R.id.tv_expect_earnings;
      TextView tvExpectEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectEarnings == null) {
        break missingId;
      }

      id = R.id.tv_factorage;
      TextView tvFactorage = ViewBindings.findChildViewById(rootView, id);
      if (tvFactorage == null) {
        break missingId;
      }

      id = R.id.tv_loan;
      TextView tvLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoan == null) {
        break missingId;
      }

      id = R.id.tv_loan_time;
      TextView tvLoanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTime == null) {
        break missingId;
      }

      id = R.id.tv_max_loan;
      TextView tvMaxLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLoan == null) {
        break missingId;
      }

      id = R.id.tv_money_hold_up;
      TextView tvMoneyHoldUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHoldUp == null) {
        break missingId;
      }

      id = R.id.tv_price_down;
      TextView tvPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tv_price_up;
      TextView tvPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_take_out;
      TextView tvTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOut == null) {
        break missingId;
      }

      id = R.id.tv_take_out_time;
      TextView tvTakeOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutTime == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.tv_usable_time;
      TextView tvUsableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the cast for rootLayout has
      // already succeeded.
      return new ActivityBuyRepurchaseBinding((LinearLayout) rootView, edEarningsRatePrice,
          edLoanPrice, ivSelectorStockMarket, lvFiveRange, pagerPosition, rbShStockMarket,
          rbSzStockMarket, rgRepurchase, rootLayout, scrollview, tvConfirmLoan, tvEarningsRateDown,
          tvEarningsRateUp, tvExpectEarnings, tvFactorage, tvLoan, tvLoanTime, tvMaxLoan,
          tvMoneyHoldUp, tvPriceDown, tvPriceUp, tvTakeOut, tvTakeOutTime, tvUsable, tvUsableTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tv_usable_time, for example, is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException carrying that name, and callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
