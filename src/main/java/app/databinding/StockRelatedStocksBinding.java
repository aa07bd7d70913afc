/*
 * Gives typed access to the views of a related-stocks adapter row layout. Both inflate overloads
 * end in bind, which checks seven children in a fixed order and throws with the first missing id.
 * Two of them, viewStart and viewStart0, are held as plain View with no narrower type. The holder
 * only stores the constructor's references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockRelatedStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout looked up by layout_content, held apart from root, which comes from the
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGains;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_start is accepted; the same holds for
   * viewStart0 with view_start_0.
   */
  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewStart0;

  private StockRelatedStocksBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceGains, @NonNull TextView tvTitle,
      @NonNull View viewStart, @NonNull View viewStart0) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPriceGains = tvPriceGains;
    this.tvTitle = tvTitle;
    this.viewStart = viewStart;
    this.viewStart0 = viewStart0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockRelatedStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRelatedStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. This overload attaches by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_stock_related_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRelatedStocksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from layout_content to view_start_0; when several are missing, the earliest in
    // this order is the one reported.
    missingId: {
      id = R.id.layout_content;
      // A view under layout_content that is not a ConstraintLayout throws ClassCastException at
      // this assignment, not the missing-view error.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_gains;
      TextView tvPriceGains = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGains == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.view_start_0;
      View viewStart0 = ViewBindings.findChildViewById(rootView, id);
      if (viewStart0 == null) {
        break missingId;
      }

      // The root cast runs last, after all seven lookups, so a root of another type fails only
      // when every child was found.
      return new StockRelatedStocksBinding((ConstraintLayout) rootView, layoutContent, tvContent,
          tvPrice, tvPriceGains, tvTitle, viewStart, viewStart0);
    }
    // id keeps the value from the lookup that hit break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
