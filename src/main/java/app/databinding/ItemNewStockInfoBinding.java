/*
 * Holds typed references to sixteen child views of the item_new_stock_info layout, whose root is a
 * LinearLayout. The children are two JCButton widgets, two LinearLayouts, two RelativeLayouts,
 * eight TextViews and two plain Views. The inflate overloads create the view tree and pass its
 * root to bind, which finds each child by id in declaration order. bind builds the binding only
 * when every id resolves; otherwise it throws with the resource name of the first id that did not.
 * The constructor is private, so a binding exists only after that full check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCButton;

public final class ItemNewStockInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is converted to the field's type at assignment, so a view of a different
   * class carrying btn_purchase fails with ClassCastException inside bind rather than being
   * treated as absent.
   */
  @NonNull
  public final JCButton purchaseButton;

  @NonNull
  public final JCButton recallButton;

  @NonNull
  public final LinearLayout prospectusLayout;

  @NonNull
  public final LinearLayout purchaseTipsLayout;

  /**
   * Declared as a plain View, so any widget type with the id middle_line satisfies the binding;
   * only its presence is checked. The same holds for divider, bound from v_divide.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final RelativeLayout purchaseAccountLayout;

  @NonNull
  public final RelativeLayout purchaseStateLayout;

  @NonNull
  public final TextView closingDate;

  @NonNull
  public final TextView entranceFee;

  @NonNull
  public final TextView ipoDate;

  @NonNull
  public final TextView prospectusPrice;

  @NonNull
  public final TextView purchaseAccount;

  @NonNull
  public final TextView purchaseState;

  @NonNull
  public final TextView purchaseTips;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this constructor, after every argument has been found, so the constructor just
   * stores the references without checking them again.
   */
  private ItemNewStockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull JCButton purchaseButton, @NonNull JCButton recallButton,
      @NonNull LinearLayout prospectusLayout, @NonNull LinearLayout purchaseTipsLayout,
      @NonNull View middleLine, @NonNull RelativeLayout purchaseAccountLayout,
      @NonNull RelativeLayout purchaseStateLayout, @NonNull TextView closingDate,
      @NonNull TextView entranceFee, @NonNull TextView ipoDate,
      @NonNull TextView prospectusPrice, @NonNull TextView purchaseAccount,
      @NonNull TextView purchaseState, @NonNull TextView purchaseTips,
      @NonNull TextView stockName, @NonNull View divider) {
    this.rootView = rootView;
    this.purchaseButton = purchaseButton;
    this.recallButton = recallButton;
    this.prospectusLayout = prospectusLayout;
    this.purchaseTipsLayout = purchaseTipsLayout;
    this.middleLine = middleLine;
    this.purchaseAccountLayout = purchaseAccountLayout;
    this.purchaseStateLayout = purchaseStateLayout;
    this.closingDate = closingDate;
    this.entranceFee = entranceFee;
    this.ipoDate = ipoDate;
    this.prospectusPrice = prospectusPrice;
    this.purchaseAccount = purchaseAccount;
    this.purchaseState = purchaseState;
    this.purchaseTips = purchaseTips;
    this.stockName = stockName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses the parent to build layout
    // params. Attaching is done by the explicit addView below, which keeps the value passed to
    // bind as the layout's own root in both cases.
    View root = inflater.inflate(R.layout.item_new_stock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStockInfoBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run from btn_purchase down to v_divide. The first miss breaks out of the
    // block, so a layout lacking both btn_recall and v_divide reports only btn_recall.
    missingId: {
      id = R.id.btn_purchase;
      JCButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.btn_recall;
      JCButton recallButton = ViewBindings.findChildViewById(rootView, id);
      if (recallButton == null) {
        break missingId;
      }

      id = R.id.ll_prospectus;
      LinearLayout prospectusLayout = ViewBindings.findChildViewById(rootView, id);
      if (prospectusLayout == null) {
        break missingId;
      }

      id = R.id.ll_purchase_tips;
      LinearLayout purchaseTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTipsLayout == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.rl_purchase_account;
      RelativeLayout purchaseAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAccountLayout == null) {
        break missingId;
      }

      id = R.id.rl_purchase_state;
      RelativeLayout purchaseStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_closing_date;
      TextView closingDate = ViewBindings.findChildViewById(rootView, id);
      if (closingDate == null) {
        break missingId;
      }

      id = R.id.tv_entrance_fee;
      TextView entranceFee = ViewBindings.findChildViewById(rootView, id);
      if (entranceFee == null) {
        break missingId;
      }

      id = R.id.tv_ipo_date;
      TextView ipoDate = ViewBindings.findChildViewById(rootView, id);
      if (ipoDate == null) {
        break missingId;
      }

      id = R.id.tv_prospectus_price;
      TextView prospectusPrice = ViewBindings.findChildViewById(rootView, id);
      if (prospectusPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_account;
      TextView purchaseAccount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAccount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_state;
      TextView purchaseState = ViewBindings.findChildViewById(rootView, id);
      if (purchaseState == null) {
        break missingId;
      }

      id = R.id.tv_purchase_tips;
      TextView purchaseTips = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTips == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments are positional and eight share the TextView type, so swapping two of them would
      // still compile but would bind a field to the wrong view.
      return new ItemNewStockInfoBinding((LinearLayout) rootView, purchaseButton, recallButton,
          prospectusLayout, purchaseTipsLayout, middleLine, purchaseAccountLayout,
          purchaseStateLayout, closingDate, entranceFee, ipoDate, prospectusPrice, purchaseAccount,
          purchaseState, purchaseTips, stockName, divider);
    }
    // getResourceName returns the fully qualified form package:type/entry, so the message ends
    // with something like id/v_divide, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
