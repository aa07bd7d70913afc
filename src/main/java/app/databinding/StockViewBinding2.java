/*
 * Binds the activity_stock_view_new layout, whose ConstraintLayout root holds three included
 * sections and three custom views. For each include, bind finds the include's root view and wraps
 * it in that section's own binding, so the bottom, list and title sections are reached as nested
 * bindings rather than raw views. Lookups run in a fixed order, and the first missing id is
 * reported by name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.hktrade.trade.keyboard.TradeKeyBoard;
import com.ixsaren.jcstock.module.stock.view.FastTradeView;

/**
 * ViewBinding for activity_stock_view_new.xml.
 */
public final class StockViewBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three layout fields hold bindings of included layouts, not views; the views inside each
   * section are reached through that binding's own fields.
   */
  @NonNull
  public final StockViewBottomBinding layoutBottom;

  @NonNull
  public final LayoutCommonListBinding layoutList;

  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  /**
   * Two TradeKeyBoard instances live under separate ids, trade_keyboard_view and
   * trade_keyboard_view_backup, and bind fails unless both exist.
   */
  @NonNull
  public final TradeKeyBoard tradeKeyboardView;

  @NonNull
  public final TradeKeyBoard tradeKeyboardViewBackup;

  @NonNull
  public final FastTradeView viewFastTrade;

  private StockViewBinding2(@NonNull ConstraintLayout rootView,
      @NonNull StockViewBottomBinding layoutBottom, @NonNull LayoutCommonListBinding layoutList,
      @NonNull StockViewTitleBinding2 layoutTitle, @NonNull TradeKeyBoard tradeKeyboardView,
      @NonNull TradeKeyBoard tradeKeyboardViewBackup, @NonNull FastTradeView viewFastTrade) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
    this.tradeKeyboardView = tradeKeyboardView;
    this.tradeKeyboardViewBackup = tradeKeyboardViewBackup;
    this.viewFastTrade = viewFastTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately below so that bind receives the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_stock_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own missing-view exception if the included
      // layout lacks a required child. In that case the error names the inner id, and the later
      // outer lookups are never reached.
      StockViewBottomBinding binding_layoutBottom = StockViewBottomBinding.bind(layoutBottom);

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutCommonListBinding binding_layoutList = LayoutCommonListBinding.bind(layoutList);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      // From here on the lookups return views directly, with no nested binding.
      id = R.id.trade_keyboard_view;
      TradeKeyBoard tradeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardView == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view_backup;
      TradeKeyBoard tradeKeyboardViewBackup = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardViewBackup == null) {
        break missingId;
      }

      id = R.id.view_fast_trade;
      FastTradeView viewFastTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewFastTrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups pass.
      return new StockViewBinding2((ConstraintLayout) rootView, binding_layoutBottom,
          binding_layoutList, binding_layoutTitle, tradeKeyboardView, tradeKeyboardViewBackup,
          viewFastTrade);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
