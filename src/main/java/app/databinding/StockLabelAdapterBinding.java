/*
 * Binds R.layout.layout_adapter_stock_label, a ConstraintLayout root with three required
 * descendants: a StockMarketTipView, a RecyclerView and a TextView. inflate creates the tree and
 * calls bind. bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class StockLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StockMarketTipView marketTip;

  /**
   * Bound from R.id.recyclerView. The view must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.tv_content0, so the field name lacks the trailing 0. Search for that id when
   * editing the layout.
   */
  @NonNull
  public final TextView tvContent;

  private StockLabelAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockMarketTipView marketTip, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.marketTip = marketTip;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockLabelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach so that it returns the new root. The root is added to
   * parent afterwards only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static StockLabelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_stock_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockLabelAdapterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // For example, with market_tip present but recyclerView absent, the block breaks at the second
    // lookup. id is left at R.id.recyclerView, and tv_content0 is never checked.
    missingId: {
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content0;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A root of any
      // other class throws ClassCastException.
      return new StockLabelAdapterBinding((ConstraintLayout) rootView, marketTip, recyclerView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
