/*
 * Wraps the view tree of one layout in a typed holder. inflate builds the tree from
 * activity_buy_sell_order_margin, then bind looks up five child views by id and passes them, with
 * the root, to the private constructor. A binding exists only after every required child was
 * found, so all public fields are non-null. If a child is absent, bind stops at the first missing
 * id in lookup order and throws a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BuySellOrderMarginBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree and the value getRoot returns; the public layout
   * field holds this same object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout orderContent;

  @NonNull
  public final ImageButton backButton;

  /**
   * Not found by id: bind casts rootView itself into this field, so it is the same instance as
   * root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView buyTradeText;

  @NonNull
  public final TextView cancelOrderText;

  @NonNull
  public final TextView sellTradeText;

  private BuySellOrderMarginBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout orderContent, @NonNull ImageButton backButton,
      @NonNull LinearLayout layout, @NonNull TextView buyTradeText,
      @NonNull TextView cancelOrderText, @NonNull TextView sellTradeText) {
    this.root = root;
    this.orderContent = orderContent;
    this.backButton = backButton;
    this.layout = layout;
    this.buyTradeText = buyTradeText;
    this.cancelOrderText = cancelOrderText;
    this.sellTradeText = sellTradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuySellOrderMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySellOrderMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own root rather than parent. A
    // non-null parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_buy_sell_order_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySellOrderMarginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in field order. Any null result breaks out of this block and skips the
    // constructor, so the message names only the first absent id. A view found under an id but of
    // another type fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.buy_sell_order_content;
      FrameLayout orderContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; the root fills this field and
      // the root field alike.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_buy_trade;
      TextView buyTradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTradeText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView cancelOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderText == null) {
        break missingId;
      }

      id = R.id.tv_sell_trade;
      TextView sellTradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellTradeText == null) {
        break missingId;
      }

      return new BuySellOrderMarginBinding((LinearLayout) rootView, orderContent, backButton,
          layout, buyTradeText, cancelOrderText, sellTradeText);
    }
    // Reached only through a break, so id still holds the last id tried, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
