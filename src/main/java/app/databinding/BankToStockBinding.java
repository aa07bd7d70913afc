/*
 * Wraps the fragment_bank_to_stock layout: a RelativeLayout root plus fourteen child views, among
 * them two EditTexts, a PullToRefreshScrollView and a JCListView. inflate builds the tree and
 * passes it to bind. bind resolves every child id in the order the fields are declared and either
 * returns a fully filled object or throws naming the first id it could not find. All fields are
 * final and set once, so no instance ever holds a partial set of views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class BankToStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBankFinish;

  /**
   * tvBankName is typed TextView but is filled from the et_bank_name id, so the view under that id
   * must stay a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final EditText etBankPassword;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final PullToRefreshScrollView fragmentBankToStockScrollview;

  /**
   * linePassword is held as a plain View, so a view of any type under line_password satisfies
   * bind.
   */
  @NonNull
  public final View linePassword;

  @NonNull
  public final LinearLayout llBankPassword;

  @NonNull
  public final JCListView lvTransferList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEmptyOrder;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvTransferInValue;

  @NonNull
  public final TextView tvTransferOut;

  @NonNull
  public final TextView tvTransferOutValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private BankToStockBinding(@NonNull RelativeLayout rootView, @NonNull Button btBankFinish,
      @NonNull TextView tvBankName, @NonNull EditText etBankPassword,
      @NonNull EditText etMoneyAmount, @NonNull PullToRefreshScrollView fragmentBankToStockScrollview,
      @NonNull View linePassword, @NonNull LinearLayout llBankPassword,
      @NonNull JCListView lvTransferList, @NonNull TextView tvAmount,
      @NonNull TextView tvEmptyOrder, @NonNull TextView tvTransferIn,
      @NonNull TextView tvTransferInValue, @NonNull TextView tvTransferOut,
      @NonNull TextView tvTransferOutValue) {
    this.rootView = rootView;
    this.btBankFinish = btBankFinish;
    this.tvBankName = tvBankName;
    this.etBankPassword = etBankPassword;
    this.etMoneyAmount = etMoneyAmount;
    this.fragmentBankToStockScrollview = fragmentBankToStockScrollview;
    this.linePassword = linePassword;
    this.llBankPassword = llBankPassword;
    this.lvTransferList = lvTransferList;
    this.tvAmount = tvAmount;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferInValue = tvTransferInValue;
    this.tvTransferOut = tvTransferOut;
    this.tvTransferOutValue = tvTransferOutValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankToStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankToStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params without
    // attaching it. attachToParent set to true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bank_to_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankToStockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores its id before the lookup, so on a break id still names the view that was
    // missing. Later lookups are skipped, and only the first miss is reported.
    missingId: {
      id = R.id.bt_bank_finish;
      Button btBankFinish = ViewBindings.findChildViewById(rootView, id);
      if (btBankFinish == null) {
        break missingId;
      }

      // The id here is et_bank_name although the field is tvBankName, so a missing view is
      // reported under et_bank_name.
      id = R.id.et_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_password;
      EditText etBankPassword = ViewBindings.findChildViewById(rootView, id);
      if (etBankPassword == null) {
        break missingId;
      }

      id = R.id.et_money_amount;
      EditText etMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyAmount == null) {
        break missingId;
      }

      id = R.id.fragment_bank_to_stock_scrollview;
      // findChildViewById is generic, so the declared type decides an unchecked cast. A view of
      // another type under this id fails with ClassCastException at the assignment, not with the
      // missing-view error.
      PullToRefreshScrollView fragmentBankToStockScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBankToStockScrollview == null) {
        break missingId;
      }

      id = R.id.line_password;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.ll_bank_password;
      LinearLayout llBankPassword = ViewBindings.findChildViewById(rootView, id);
      if (llBankPassword == null) {
        break missingId;
      }

      id = R.id.lv_transfer_list;
      JCListView lvTransferList = ViewBindings.findChildViewById(rootView, id);
      if (lvTransferList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in;
      TextView tvTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in_value;
      TextView tvTransferInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferInValue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out;
      TextView tvTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOut == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out_value;
      TextView tvTransferOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOutValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. Any other type throws
      // ClassCastException here instead of the missing-view error.
      return new BankToStockBinding((RelativeLayout) rootView, btBankFinish, tvBankName,
          etBankPassword, etMoneyAmount, fragmentBankToStockScrollview, linePassword,
          llBankPassword, lvTransferList, tvAmount, tvEmptyOrder, tvTransferIn, tvTransferInValue,
          tvTransferOut, tvTransferOutValue);
    }
    // If only tv_transfer_out_value is absent, thirteen lookups pass and the message ends with the
    // resource name of tv_transfer_out_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
