/*
 * Gives typed, non-null access to the twenty-three child views of the layout_stock_basicinfo
 * layout, whose root is a LinearLayout. inflate creates the layout and hands the root to bind;
 * bind resolves each child id in turn and builds the instance only when every one is present. If
 * any lookup fails, bind throws NullPointerException naming the first missing id, and no partly
 * filled binding is ever returned. Fifteen of the fields are GradientTextView, four are plain
 * TextView, and the rest are container layouts, each typed to match the class declared for that id
 * in the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.text.GradientTextView;

public final class StockBasicInfoBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; all public fields are views somewhere below this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so callers can place or swap content inside it as a container.
   */
  @NonNull
  public final FrameLayout flMoreinfo;

  /**
   * The three label fields and tvTurnoverrateKey are plain TextView, while the value fields next
   * to them are GradientTextView, so code that needs GradientTextView methods can only use them on
   * the latter.
   */
  @NonNull
  public final TextView labelHighestPrice;

  @NonNull
  public final TextView labelTodayOpen;

  @NonNull
  public final TextView labelTradeAmount;

  /**
   * layoutAHStock and layoutZRelatedStock are held as LinearLayout, so a caller can show or hide
   * each group and everything inside it with one call.
   */
  @NonNull
  public final LinearLayout layoutAHStock;

  @NonNull
  public final LinearLayout layoutZRelatedStock;

  @NonNull
  public final GradientTextView relatedStockCode;

  /**
   * The only RelativeLayout in the binding; the related_stock_ text fields are looked up from the
   * root, so this binding holds them whether or not they sit inside this container.
   */
  @NonNull
  public final RelativeLayout relatedStockContainer;

  @NonNull
  public final GradientTextView relatedStockFluctuationRate;

  @NonNull
  public final GradientTextView relatedStockFluctuationValues;

  @NonNull
  public final GradientTextView relatedStockInfo;

  @NonNull
  public final GradientTextView relatedStockLastPx;

  @NonNull
  public final GradientTextView relatedStockMarket;

  @NonNull
  public final GradientTextView relatedStockName;

  @NonNull
  public final GradientTextView relatedStockPremium;

  /**
   * Named with a str prefix but typed GradientTextView like relatedStockPremium; the two are
   * separate views with separate ids.
   */
  @NonNull
  public final GradientTextView strRelatedStockPremium;

  @NonNull
  public final GradientTextView tvHighestPrice;

  @NonNull
  public final GradientTextView tvLastClose;

  @NonNull
  public final GradientTextView tvLowestPrice;

  @NonNull
  public final GradientTextView tvTodayOpen;

  @NonNull
  public final GradientTextView tvTransactionVolume;

  @NonNull
  public final GradientTextView tvTurnoverrate;

  /**
   * The one key view of the tv_turnoverrate pair is a plain TextView, unlike its value view.
   */
  @NonNull
  public final TextView tvTurnoverrateKey;

  private StockBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMoreinfo,
      @NonNull TextView labelHighestPrice, @NonNull TextView labelTodayOpen,
      @NonNull TextView labelTradeAmount, @NonNull LinearLayout layoutAHStock,
      @NonNull LinearLayout layoutZRelatedStock, @NonNull GradientTextView relatedStockCode,
      @NonNull RelativeLayout relatedStockContainer,
      @NonNull GradientTextView relatedStockFluctuationRate,
      @NonNull GradientTextView relatedStockFluctuationValues,
      @NonNull GradientTextView relatedStockInfo, @NonNull GradientTextView relatedStockLastPx,
      @NonNull GradientTextView relatedStockMarket, @NonNull GradientTextView relatedStockName,
      @NonNull GradientTextView relatedStockPremium,
      @NonNull GradientTextView strRelatedStockPremium, @NonNull GradientTextView tvHighestPrice,
      @NonNull GradientTextView tvLastClose, @NonNull GradientTextView tvLowestPrice,
      @NonNull GradientTextView tvTodayOpen, @NonNull GradientTextView tvTransactionVolume,
      @NonNull GradientTextView tvTurnoverrate, @NonNull TextView tvTurnoverrateKey) {
    this.rootView = rootView;
    this.flMoreinfo = flMoreinfo;
    this.labelHighestPrice = labelHighestPrice;
    this.labelTodayOpen = labelTodayOpen;
    this.labelTradeAmount = labelTradeAmount;
    this.layoutAHStock = layoutAHStock;
    this.layoutZRelatedStock = layoutZRelatedStock;
    this.relatedStockCode = relatedStockCode;
    this.relatedStockContainer = relatedStockContainer;
    this.relatedStockFluctuationRate = relatedStockFluctuationRate;
    this.relatedStockFluctuationValues = relatedStockFluctuationValues;
    this.relatedStockInfo = relatedStockInfo;
    this.relatedStockLastPx = relatedStockLastPx;
    this.relatedStockMarket = relatedStockMarket;
    this.relatedStockName = relatedStockName;
    this.relatedStockPremium = relatedStockPremium;
    this.strRelatedStockPremium = strRelatedStockPremium;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLastClose = tvLastClose;
    this.tvLowestPrice = tvLowestPrice;
    this.tvTodayOpen = tvTodayOpen;
    this.tvTransactionVolume = tvTransactionVolume;
    this.tvTurnoverrate = tvTurnoverrate;
    this.tvTurnoverrateKey = tvTurnoverrateKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_stock_basicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup below breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it names the view that could not be found.
    // Lookups follow the order fl_moreinfo, label_ ids, layout_ ids, related_stock_ ids,
    // str_related_stock_premium, then tv_ ids; if both related_stock_info and tv_last_close are
    // absent, the break happens at related_stock_info and only that name reaches the message.
    missingId: {
      id = R.id.fl_moreinfo;
      // findChildViewById searches the subtrees of the root's children, so a view may sit at any
      // depth; the result is cast to the declared type on assignment, and a view of another class
      // under the id throws ClassCastException instead of taking the missing-view path.
      FrameLayout flMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (flMoreinfo == null) {
        break missingId;
      }

      id = R.id.label_highest_price;
      TextView labelHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelHighestPrice == null) {
        break missingId;
      }

      id = R.id.label_today_open;
      TextView labelTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (labelTodayOpen == null) {
        break missingId;
      }

      id = R.id.label_trade_amount;
      TextView labelTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelTradeAmount == null) {
        break missingId;
      }

      // The id itself is layout_AH_stock, with that mixed case, and the field name follows it.
      id = R.id.layout_AH_stock;
      LinearLayout layoutAHStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutAHStock == null) {
        break missingId;
      }

      id = R.id.layout_z_related_stock;
      LinearLayout layoutZRelatedStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutZRelatedStock == null) {
        break missingId;
      }

      id = R.id.related_stock_code;
      GradientTextView relatedStockCode = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockCode == null) {
        break missingId;
      }

      id = R.id.related_stock_container;
      // A mismatch between RelativeLayout here and the class declared in the layout fails at this
      // assignment, before any later id is tried.
      RelativeLayout relatedStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockContainer == null) {
        break missingId;
      }

      id = R.id.related_stock_fluctuation_rate;
      GradientTextView relatedStockFluctuationRate = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockFluctuationRate == null) {
        break missingId;
      }

      id = R.id.related_stock_fluctuation_values;
      GradientTextView relatedStockFluctuationValues = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockFluctuationValues == null) {
        break missingId;
      }

      id = R.id.related_stock_info;
      GradientTextView relatedStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockInfo == null) {
        break missingId;
      }

      id = R.id.related_stock_last_px;
      GradientTextView relatedStockLastPx = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockLastPx == null) {
        break missingId;
      }

      id = R.id.related_stock_market;
      GradientTextView relatedStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockMarket == null) {
        break missingId;
      }

      id = R.id.related_stock_name;
      GradientTextView relatedStockName = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockName == null) {
        break missingId;
      }

      id = R.id.related_stock_premium;
      GradientTextView relatedStockPremium = ViewBindings.findChildViewById(rootView, id);
      if (relatedStockPremium == null) {
        break missingId;
      }

      // This id differs from related_stock_premium above, so the two lookups return different
      // views.
      id = R.id.str_related_stock_premium;
      GradientTextView strRelatedStockPremium = ViewBindings.findChildViewById(rootView, id);
      if (strRelatedStockPremium == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      GradientTextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_close;
      GradientTextView tvLastClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLastClose == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      GradientTextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_today_open;
      GradientTextView tvTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpen == null) {
        break missingId;
      }

      id = R.id.tv_transaction_volume;
      GradientTextView tvTransactionVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionVolume == null) {
        break missingId;
      }

      id = R.id.tv_turnoverrate;
      GradientTextView tvTurnoverrate = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverrate == null) {
        break missingId;
      }

      // The last lookup; passing it means every one of the twenty-three views was found.
      id = R.id.tv_turnoverrate_key;
      TextView tvTurnoverrateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverrateKey == null) {
        break missingId;
      }

      // The root is never looked up by id; only this cast checks it, and a non-LinearLayout root
      // throws ClassCastException.
      return new StockBasicInfoBinding((LinearLayout) rootView, flMoreinfo, labelHighestPrice,
          labelTodayOpen, labelTradeAmount, layoutAHStock, layoutZRelatedStock, relatedStockCode,
          relatedStockContainer, relatedStockFluctuationRate, relatedStockFluctuationValues,
          relatedStockInfo, relatedStockLastPx, relatedStockMarket, relatedStockName,
          relatedStockPremium, strRelatedStockPremium, tvHighestPrice, tvLastClose, tvLowestPrice,
          tvTodayOpen, tvTransactionVolume, tvTurnoverrate, tvTurnoverrateKey);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name, which is
    // appended to the message so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
