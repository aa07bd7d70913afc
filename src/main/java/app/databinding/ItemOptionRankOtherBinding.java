/*
 * Binds R.layout.item_option_rank_other, a LinearLayout root holding fifteen required descendants:
 * seven LinearLayouts, six TextViews, an AppCompatTextView and a StockMarketTipView. bind resolves
 * them one by one in a fixed order, stops at the first absent id and reports it by resource name.
 * When all are present, it passes them in constructor order to the private constructor. The two
 * inflate overloads both finish by calling bind, and the constructor is reached only from bind, so
 * every instance has passed the same null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class ItemOptionRankOtherBinding implements ViewBinding {
  /**
   * Private root of the item; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutNameLine2;

  @NonNull
  public final LinearLayout llCpRatio;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final LinearLayout llVol;

  @NonNull
  public final LinearLayout llVolValue;

  /**
   * Declared as StockMarketTipView, so the view under market_tip must be that class or a subclass.
   * A mismatch surfaces as ClassCastException at the assignment in bind, not as the missing-view
   * exception.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCpRatio;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with id tv_rise_fall_rate must
   * be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvRiseFallRate;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolValue;

  /**
   * Private and called only from bind, after every argument has been checked for null. This is
   * what makes the NonNull annotations on the public fields hold.
   */
  private ItemOptionRankOtherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout layoutNameLine2, @NonNull LinearLayout llCpRatio,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRiseFallRate,
      @NonNull LinearLayout llVol, @NonNull LinearLayout llVolValue,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvCode, @NonNull TextView tvCpRatio,
      @NonNull TextView tvLastPrice, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRiseFallRate, @NonNull TextView tvVol,
      @NonNull TextView tvVolValue) {
    this.rootView = rootView;
    this.header = header;
    this.layoutNameLine2 = layoutNameLine2;
    this.llCpRatio = llCpRatio;
    this.llName = llName;
    this.llRiseFallRate = llRiseFallRate;
    this.llVol = llVol;
    this.llVolValue = llVolValue;
    this.marketTip = marketTip;
    this.tvCode = tvCode;
    this.tvCpRatio = tvCpRatio;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
    this.tvRiseFallRate = tvRiseFallRate;
    this.tvVol = tvVol;
    this.tvVolValue = tvVolValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own root layout parameters are not applied and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ItemOptionRankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done on the next line instead. With true, the inflater
    // would return the parent, and bind would then be handed the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_option_rank_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionRankOtherBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_name_line2;
      LinearLayout layoutNameLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameLine2 == null) {
        break missingId;
      }

      // The field name differs in spelling from the id ll_cpratio. Renaming the id in the layout
      // requires changing this lookup, and the same holds for tv_cpratio and tv_lastprice below.
      id = R.id.ll_cpratio;
      LinearLayout llCpRatio = ViewBindings.findChildViewById(rootView, id);
      if (llCpRatio == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_vol;
      LinearLayout llVol = ViewBindings.findChildViewById(rootView, id);
      if (llVol == null) {
        break missingId;
      }

      id = R.id.ll_vol_value;
      LinearLayout llVolValue = ViewBindings.findChildViewById(rootView, id);
      if (llVolValue == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_cpratio;
      TextView tvCpRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCpRatio == null) {
        break missingId;
      }

      id = R.id.tv_lastprice;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_rate;
      AppCompatTextView tvRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseFallRate == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_vol_value;
      TextView tvVolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolValue == null) {
        break missingId;
      }

      // This cast runs only after all fifteen lookups succeed, and it assumes the layout root is a
      // LinearLayout.
      return new ItemOptionRankOtherBinding((LinearLayout) rootView, header, layoutNameLine2,
          llCpRatio, llName, llRiseFallRate, llVol, llVolValue, marketTip, tvCode, tvCpRatio,
          tvLastPrice, tvName, tvRiseFallRate, tvVol, tvVolValue);
    }
    // For example, if tv_vol and tv_vol_value were both absent, the loop breaks at tv_vol, so the
    // message names tv_vol and says nothing of tv_vol_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
