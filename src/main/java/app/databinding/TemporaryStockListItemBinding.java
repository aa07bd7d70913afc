/*
 * Inflates listitem_fragment_stock_list_temporary and keeps typed references to its LinearLayout
 * root and thirteen descendants: two LinearLayouts, a StockMarketTipView, eight TextViews, an
 * AppCompatTextView and a plain View. Both inflate overloads hand the inflated root to bind. Bind
 * checks every id below the root in a fixed order and builds the holder only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are final and
 * public, so callers read the views directly and the holder stays tied to one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class TemporaryStockListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.contentView, the one id in this layout written in camel case. It is a child of
   * the root, not the root itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout llTips;

  /**
   * The lookup result is cast to this custom type. If the layout puts a different view class under
   * market_tip, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView stockExtInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExtPrice;

  @NonNull
  public final TextView tvExtVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the layout must provide that
   * class or a subclass at tv_volume.
   */
  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final View viewDivider;

  private TemporaryStockListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LinearLayout llTips,
      @NonNull StockMarketTipView marketTip, @NonNull TextView stockExtInfo,
      @NonNull TextView tvCode, @NonNull TextView tvExtPrice, @NonNull TextView tvExtVolume,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPrompt,
      @NonNull TextView tvTip, @NonNull AppCompatTextView tvVolume, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llTips = llTips;
    this.marketTip = marketTip;
    this.stockExtInfo = stockExtInfo;
    this.tvCode = tvCode;
    this.tvExtPrice = tvExtPrice;
    this.tvExtVolume = tvExtVolume;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvTip = tvTip;
    this.tvVolume = tvVolume;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns this layout's root. With true it
    // would return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.listitem_fragment_stock_list_temporary, parent, false);
    // With attachToParent true, parent must be non-null. addView then places the root as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryStockListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // A null here means the id was not found. A view of the wrong class under the id fails with
      // a cast exception and never reaches the break.
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.stock_ext_info;
      TextView stockExtInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockExtInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_ext_price;
      TextView tvExtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtPrice == null) {
        break missingId;
      }

      id = R.id.tv_ext_volume;
      TextView tvExtVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvExtVolume == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TemporaryStockListItemBinding((LinearLayout) rootView, contentView, llTips,
          marketTip, stockExtInfo, tvCode, tvExtPrice, tvExtVolume, tvName, tvPrice, tvPrompt,
          tvTip, tvVolume, viewDivider);
    }
    // Resolving the name needs the id to exist in rootView's resources. Otherwise getResourceName
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
