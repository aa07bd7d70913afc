/*
 * Binds the views of listitem_fragment_stock_list, a LinearLayout row holding a StockMarketTipView
 * and eight TextViews. inflate creates the row and delegates to bind. bind takes the root as
 * contentRoot, resolves each child by id in alphabetical id order, and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockListItemBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root: bind fills it with the root view, not with a child lookup.
   */
  @NonNull
  public final LinearLayout contentRoot;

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
  public final TextView tvVolume;

  private StockListItemBinding4(@NonNull LinearLayout rootView, @NonNull LinearLayout contentRoot,
      @NonNull StockMarketTipView marketTip, @NonNull TextView stockExtInfo,
      @NonNull TextView tvCode, @NonNull TextView tvExtPrice, @NonNull TextView tvExtVolume,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPrompt,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.marketTip = marketTip;
    this.stockExtInfo = stockExtInfo;
    this.tvCode = tvCode;
    this.tvExtPrice = tvExtPrice;
    this.tvExtVolume = tvExtVolume;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row correct layout params without adding
    // it. addView then runs only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.listitem_fragment_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListItemBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before id is first assigned, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view exception. Every later break happens after
      // id is set, which the message below relies on.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.market_tip;
      // marketTip must be a StockMarketTipView. Another class under market_tip would throw
      // ClassCastException on this assignment.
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

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new StockListItemBinding4((LinearLayout) rootView, contentRoot, marketTip,
          stockExtInfo, tvCode, tvExtPrice, tvExtVolume, tvName, tvPrice, tvPrompt, tvVolume);
    }
    // A row lacking tv_prompt gets through seven lookups and breaks with id set to R.id.tv_prompt.
    // The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
