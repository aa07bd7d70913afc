/*
 * Binds a list header layout under a LinearLayout root. It exposes four LinearLayout fields and
 * four ImageView fields paired by name suffix (Lastprice, Name, Rate, RiseFallRate), plus three
 * text views. bind runs eleven lookups in a fixed order and throws at the first absent view, while
 * container is simply the root itself. inflate builds the tree from its layout resource and routes
 * it through bind. An instance therefore exists only when all eleven children were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code layout_us_short_stock_list_header} layout.
 */
public final class UsShortStockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by analysis_stock, the first lookup, so its absence is reported ahead of any other view.
   */
  @NonNull
  public final TextView analysisStock;

  /**
   * Not a child view: bind assigns the root cast to LinearLayout here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * One of four ImageView fields, looked up after analysis_stock in the order iv_lastprice,
   * iv_name, iv_rate, iv_rise_fall_rate.
   */
  @NonNull
  public final ImageView ivLastprice;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRiseFallRate;

  /**
   * Matched by name to ivLastprice and tvLastprice, but bind checks each ID on its own and does
   * not verify that one sits inside another.
   */
  @NonNull
  public final LinearLayout llLastprice;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRiseFallRate;

  /**
   * Found by rise_fall_rate, the tenth lookup, just before tv_lastprice.
   */
  @NonNull
  public final TextView riseFallRate;

  @NonNull
  public final TextView tvLastprice;

  private UsShortStockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisStock, @NonNull LinearLayout container,
      @NonNull ImageView ivLastprice, @NonNull ImageView ivName, @NonNull ImageView ivRate,
      @NonNull ImageView ivRiseFallRate, @NonNull LinearLayout llLastprice,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llRiseFallRate, @NonNull TextView riseFallRate,
      @NonNull TextView tvLastprice) {
    this.rootView = rootView;
    this.analysisStock = analysisStock;
    this.container = container;
    this.ivLastprice = ivLastprice;
    this.ivName = ivName;
    this.ivRate = ivRate;
    this.ivRiseFallRate = ivRiseFallRate;
    this.llLastprice = llLastprice;
    this.llName = llName;
    this.llRate = llRate;
    this.llRiseFallRate = llRiseFallRate;
    this.riseFallRate = riseFallRate;
    this.tvLastprice = tvLastprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsShortStockHeaderBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    // Only the first absent ID in lookup order is named; if ll_rate and tv_lastprice are both
    // missing, the message names ll_rate.
    missingId: {
      id = R.id.analysis_stock;
      TextView analysisStock = ViewBindings.findChildViewById(rootView, id);
      if (analysisStock == null) {
        break missingId;
      }

      // This cast runs right after analysis_stock is found, so a non-LinearLayout root throws
      // ClassCastException before any of the column views are searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_lastprice;
      ImageView ivLastprice = ViewBindings.findChildViewById(rootView, id);
      if (ivLastprice == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_rise_fall_rate;
      ImageView ivRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_lastprice;
      LinearLayout llLastprice = ViewBindings.findChildViewById(rootView, id);
      if (llLastprice == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.rise_fall_rate;
      TextView riseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (riseFallRate == null) {
        break missingId;
      }

      id = R.id.tv_lastprice;
      TextView tvLastprice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastprice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again through container, so both fields
      // hold the same object.
      return new UsShortStockHeaderBinding((LinearLayout) rootView, analysisStock, container,
          ivLastprice, ivName, ivRate, ivRiseFallRate, llLastprice, llName, llRate,
          llRiseFallRate, riseFallRate, tvLastprice);
    }
    // Built only after a break, naming the ID that the failed step left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsShortStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the header is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsShortStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_us_short_stock_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
