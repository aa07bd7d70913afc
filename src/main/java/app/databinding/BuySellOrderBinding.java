/*
 * Wraps the buy, sell and cancel-order screen's layout, holding typed references to its root, a
 * content frame and three radio buttons inside a radio group. Callers either inflate the layout,
 * which ends in bind, or pass an already-inflated root straight to bind. bind looks up every
 * required child and builds the instance only when all are present, so each public field is set
 * once and is non-null afterwards. The references point into that one view tree for the life of
 * the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class BuySellOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buyRadio;

  @NonNull
  public final RadioButton cancelOrderRadio;

  @NonNull
  public final FrameLayout orderContent;

  @NonNull
  public final RadioGroup operationGroup;

  @NonNull
  public final RadioButton sellRadio;

  /**
   * Same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private BuySellOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout orderContent,
      @NonNull RadioButton buyRadio, @NonNull RadioButton cancelOrderRadio,
      @NonNull RadioButton sellRadio, @NonNull RadioGroup operationGroup,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.buyRadio = buyRadio;
    this.cancelOrderRadio = cancelOrderRadio;
    this.orderContent = orderContent;
    this.operationGroup = operationGroup;
    this.sellRadio = sellRadio;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.activity_buy_sell_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySellOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buy_sell_order_content;
      FrameLayout orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton buyRadio = ViewBindings.findChildViewById(rootView, id);
      if (buyRadio == null) {
        break missingId;
      }

      id = R.id.rb_cancel_order;
      RadioButton cancelOrderRadio = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderRadio == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      RadioButton sellRadio = ViewBindings.findChildViewById(rootView, id);
      if (sellRadio == null) {
        break missingId;
      }

      id = R.id.rg_operation_buy_sell_order;
      RadioGroup operationGroup = ViewBindings.findChildViewById(rootView, id);
      if (operationGroup == null) {
        break missingId;
      }

      // rootView is cast here and again in the constructor call. A root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new BuySellOrderBinding((LinearLayout) rootView, orderContent, buyRadio,
          cancelOrderRadio, sellRadio, operationGroup, rootLayout);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // a layout lacking rb_sell yields the resource name of rb_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
