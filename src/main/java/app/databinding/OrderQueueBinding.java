/*
 * Binds the order queue layout to typed fields. On each of the buy and sell sides it holds a
 * container, a grid, and four text views for the top row. Two custom buttons sit above them.
 * inflate creates the layout and hands its root to bind. bind resolves fourteen children in field
 * order and constructs the instance only when all are found. Fields come in matching buy and sell
 * pairs, so a change to one side's ids in the layout needs the same change on the other side's
 * lookup and field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCButton;
import com.ixsaren.jcstock.view.JCGridView;

public final class OrderQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * JCButton and JCGridView are the app's own view classes; bind only checks that the found view
   * is assignable to them.
   */
  @NonNull
  public final JCButton btnBrokerLevelIndex;

  @NonNull
  public final JCButton btnLevelIndex;

  @NonNull
  public final JCGridView gvBuyqueue;

  @NonNull
  public final JCGridView gvSellqueue;

  @NonNull
  public final LinearLayout llBuyqueue;

  @NonNull
  public final LinearLayout llSellqueue;

  @NonNull
  public final TextView tvBuy1;

  /**
   * The field names keep the spelling Amout from the ids tv_buy1_amout and tv_sell1_amout;
   * renaming the id in the layout changes this field's name.
   */
  @NonNull
  public final TextView tvBuy1Amout;

  @NonNull
  public final TextView tvBuy1Count;

  @NonNull
  public final TextView tvBuy1Price;

  @NonNull
  public final TextView tvSell1;

  @NonNull
  public final TextView tvSell1Amout;

  @NonNull
  public final TextView tvSell1Count;

  @NonNull
  public final TextView tvSell1Price;

  /**
   * Private, so bind is the single place that can create an instance; its fifteen parameters are
   * the root plus the fourteen looked-up views.
   */
  private OrderQueueBinding(@NonNull LinearLayout rootView, @NonNull JCButton btnBrokerLevelIndex,
      @NonNull JCButton btnLevelIndex, @NonNull JCGridView gvBuyqueue,
      @NonNull JCGridView gvSellqueue, @NonNull LinearLayout llBuyqueue,
      @NonNull LinearLayout llSellqueue, @NonNull TextView tvBuy1, @NonNull TextView tvBuy1Amout,
      @NonNull TextView tvBuy1Count, @NonNull TextView tvBuy1Price, @NonNull TextView tvSell1,
      @NonNull TextView tvSell1Amout, @NonNull TextView tvSell1Count,
      @NonNull TextView tvSell1Price) {
    this.rootView = rootView;
    this.btnBrokerLevelIndex = btnBrokerLevelIndex;
    this.btnLevelIndex = btnLevelIndex;
    this.gvBuyqueue = gvBuyqueue;
    this.gvSellqueue = gvSellqueue;
    this.llBuyqueue = llBuyqueue;
    this.llSellqueue = llSellqueue;
    this.tvBuy1 = tvBuy1;
    this.tvBuy1Amout = tvBuy1Amout;
    this.tvBuy1Count = tvBuy1Count;
    this.tvBuy1Price = tvBuy1Price;
    this.tvSell1 = tvSell1;
    this.tvSell1Amout = tvSell1Amout;
    this.tvSell1Count = tvSell1Count;
    this.tvSell1Price = tvSell1Price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so sizing falls to whatever
    // container later receives getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top LinearLayout, not parent; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderQueueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each search, so after a break it names the view that failed. Worked
    // case: if tv_buy1_count is missing, lookups one to eight succeed, the ninth returns null, and
    // id is left as R.id.tv_buy1_count.
    missingId: {
      id = R.id.btn_broker_level_index;
      JCButton btnBrokerLevelIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnBrokerLevelIndex == null) {
        break missingId;
      }

      id = R.id.btn_level_index;
      JCButton btnLevelIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnLevelIndex == null) {
        break missingId;
      }

      id = R.id.gv_buyqueue;
      JCGridView gvBuyqueue = ViewBindings.findChildViewById(rootView, id);
      if (gvBuyqueue == null) {
        break missingId;
      }

      id = R.id.gv_sellqueue;
      JCGridView gvSellqueue = ViewBindings.findChildViewById(rootView, id);
      if (gvSellqueue == null) {
        break missingId;
      }

      id = R.id.ll_buyqueue;
      LinearLayout llBuyqueue = ViewBindings.findChildViewById(rootView, id);
      if (llBuyqueue == null) {
        break missingId;
      }

      id = R.id.ll_sellqueue;
      LinearLayout llSellqueue = ViewBindings.findChildViewById(rootView, id);
      if (llSellqueue == null) {
        break missingId;
      }

      // The buy-side text views are looked up before any sell-side one, so when a row is missing
      // on both sides the error names the buy id.
      id = R.id.tv_buy1;
      TextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy1_amout;
      TextView tvBuy1Amout = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1Amout == null) {
        break missingId;
      }

      id = R.id.tv_buy1_count;
      TextView tvBuy1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1Count == null) {
        break missingId;
      }

      id = R.id.tv_buy1_price;
      TextView tvBuy1Price = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1Price == null) {
        break missingId;
      }

      id = R.id.tv_sell1;
      TextView tvSell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1 == null) {
        break missingId;
      }

      id = R.id.tv_sell1_amout;
      TextView tvSell1Amout = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1Amout == null) {
        break missingId;
      }

      id = R.id.tv_sell1_count;
      TextView tvSell1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1Count == null) {
        break missingId;
      }

      id = R.id.tv_sell1_price;
      TextView tvSell1Price = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1Price == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked until here; a root of another type throws
      // ClassCastException only after every lookup has passed.
      return new OrderQueueBinding((LinearLayout) rootView, btnBrokerLevelIndex, btnLevelIndex,
          gvBuyqueue, gvSellqueue, llBuyqueue, llSellqueue, tvBuy1, tvBuy1Amout, tvBuy1Count,
          tvBuy1Price, tvSell1, tvSell1Amout, tvSell1Count, tvSell1Price);
    }
    // Resolving the id to a name such as package:id/tv_buy1_count makes the NullPointerException
    // message readable without looking up resource numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
