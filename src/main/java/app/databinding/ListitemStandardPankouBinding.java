/*
 * Binds one list item layout: inflate creates the views from the layout resource, and bind finds
 * five required children by id and passes them with the LinearLayout root to the private
 * constructor. Lookups run in a fixed order, and the first id not found makes bind throw a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * A view binding class for the layout file {@code listitem_standard_pankou.xml}.
 */
public final class ListitemStandardPankouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The content view holder
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * price
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * The TextView with id tv_sell, required like the other children.
   */
  @NonNull
  public final TextView tvSell;

  /**
   * sell amount
   */
  @NonNull
  public final TextView tvSellAmount;

  /**
   * The view with id view_line, typed only as View, since no view specific methods are used on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds instances, after all five children are found.
   */
  private ListitemStandardPankouBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout contentView, @NonNull TextView tvPrice, @NonNull TextView tvSell,
      @NonNull TextView tvSellAmount, @NonNull View viewLine) {
    this.root = root;
    this.contentView = contentView;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvSellAmount = tvSellAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListitemStandardPankouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStandardPankouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the item's root, not the parent; the parent still
    // sets its layout parameters.
    View root = inflater.inflate(R.layout.listitem_standard_pankou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStandardPankouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the child that was missing.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemStandardPankouBinding((LinearLayout) rootView, contentView, tvPrice, tvSell,
          tvSellAmount, viewLine);
    }
    // Example: if tv_sell is missing, content_view and tv_price are found, id is tv_sell at the
    // break, and the message names tv_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
