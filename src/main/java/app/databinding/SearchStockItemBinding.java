/*
 * Holds typed references to the views of the list_item_search_stock row: a ConstraintLayout root
 * with a selection image, a StockMarketTipView, two TextViews and a bottom View. The static
 * inflate overloads create the tree and hand it to bind. bind looks up all five children by id in
 * a fixed order and builds the instance only when every one is present, so each public field is
 * non-null once the object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class SearchStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final View viewBottom;

  private SearchStockItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgSelect,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvContent,
      @NonNull TextView tvVoiceContent, @NonNull View viewBottom) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.marketTip = marketTip;
    this.tvContent = tvContent;
    this.tvVoiceContent = tvVoiceContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent-based layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_stock, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStockItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block if the result is null. For
    // example, if tv_content is absent, id equals R.id.tv_content when control reaches the
    // exception, and the later lookups are skipped.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchStockItemBinding((ConstraintLayout) rootView, imgSelect, marketTip,
          tvContent, tvVoiceContent, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
