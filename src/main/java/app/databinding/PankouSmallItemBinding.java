/*
 * Holds typed references to a small list item's views: three TextViews and a plain View. Either
 * inflate overload builds the item from its layout resource and passes the root to bind. bind
 * checks each of the four ids in order and either builds the binding or throws, naming the first
 * one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view <code>R.layout.listitem_standard_pankou_small</code>.
 */
public final class PankouSmallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellAmount;

  /**
   * viewLine is a plain View, so a view of any class with id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private PankouSmallItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvSell, @NonNull TextView tvSellAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvSellAmount = tvSellAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PankouSmallItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // With tv_price found but tv_sell missing, the block exits at the second check, id holds
      // tv_sell's value, and the exception message names that resource.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_amount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Cast after all four children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PankouSmallItemBinding((LinearLayout) rootView, tvPrice, tvSell, tvSellAmount,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PankouSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PankouSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the item's own top view, as bind
    // requires. addView runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_standard_pankou_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
