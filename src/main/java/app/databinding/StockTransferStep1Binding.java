/*
 * Binds step one of the stock transfer form to typed fields. The form has account and broker
 * entries, tip rows, and a nested bottom layout wrapped in its own binding. inflate creates the
 * layout and passes its root to bind. bind walks the fourteen looked-up children in field order
 * and builds the nested BottomLayoutBinding from the view found under layout_bottom. It takes
 * rootLayout from a cast of the root rather than a search. Only when all succeed does it create
 * the instance, whose fields are final and non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockTransferStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named like an input, etAccountName is a TextView, as is etBrokerName; only the three
   * EditText fields accept typing.
   */
  @NonNull
  public final TextView etAccountName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAccountOtherName;

  @NonNull
  public final TextView etBrokerName;

  @NonNull
  public final EditText etBrokerOtherName;

  /**
   * Holds a binding rather than a view: children of the bottom layout are reached through its
   * fields, and its own getRoot is the view found at layout_bottom.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  /**
   * Same object as rootView, since bind casts the root to fill both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llOtherBroker;

  @NonNull
  public final LinearLayout llOtherName;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTransitFeeTips;

  @NonNull
  public final TextView tvTransitTimeTips;

  @NonNull
  public final TextView tvTransitTips;

  private StockTransferStep1Binding(@NonNull LinearLayout rootView, @NonNull TextView etAccountName,
      @NonNull EditText etAccountNumber, @NonNull EditText etAccountOtherName,
      @NonNull TextView etBrokerName, @NonNull EditText etBrokerOtherName,
      @NonNull BottomLayoutBinding layoutBottom, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llOtherBroker, @NonNull LinearLayout llOtherName,
      @NonNull LinearLayout llTips, @NonNull TextView tvAccountName, @NonNull TextView tvBankName,
      @NonNull TextView tvTransitFeeTips, @NonNull TextView tvTransitTimeTips,
      @NonNull TextView tvTransitTips) {
    this.rootView = rootView;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etAccountOtherName = etAccountOtherName;
    this.etBrokerName = etBrokerName;
    this.etBrokerOtherName = etBrokerOtherName;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.llOtherBroker = llOtherBroker;
    this.llOtherName = llOtherName;
    this.llTips = llTips;
    this.tvAccountName = tvAccountName;
    this.tvBankName = tvBankName;
    this.tvTransitFeeTips = tvTransitFeeTips;
    this.tvTransitTimeTips = tvTransitTimeTips;
    this.tvTransitTips = tvTransitTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTransferStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the form's LinearLayout itself, which bind needs; a
    // true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the first required view that was not found; lookups after that
    // point are skipped.
    missingId: {
      id = R.id.et_account_name;
      TextView etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_account_other_name;
      EditText etAccountOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountOtherName == null) {
        break missingId;
      }

      id = R.id.et_broker_name;
      TextView etBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (etBrokerName == null) {
        break missingId;
      }

      id = R.id.et_broker_other_name;
      EditText etBrokerOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etBrokerOtherName == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Found as a plain View because only the nested binding needs its type; the null check comes
      // before the nested bind so that bind is never handed a null root.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs midway through the lookups, so any exception it raises leaves this
      // method before ll_other_broker and the later views are searched.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // findChildViewById never returns the root itself, so the root's own entry comes from a
      // cast; a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_other_broker;
      LinearLayout llOtherBroker = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBroker == null) {
        break missingId;
      }

      id = R.id.ll_other_name;
      LinearLayout llOtherName = ViewBindings.findChildViewById(rootView, id);
      if (llOtherName == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_transit_fee_tips;
      TextView tvTransitFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_transit_time_tips;
      TextView tvTransitTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitTimeTips == null) {
        break missingId;
      }

      // This is the last lookup, so if only tv_transit_tips is missing, all earlier steps,
      // including the nested bind, have already run.
      id = R.id.tv_transit_tips;
      TextView tvTransitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitTips == null) {
        break missingId;
      }

      return new StockTransferStep1Binding((LinearLayout) rootView, etAccountName, etAccountNumber,
          etAccountOtherName, etBrokerName, etBrokerOtherName, binding_layoutBottom, rootLayout,
          llOtherBroker, llOtherName, llTips, tvAccountName, tvBankName, tvTransitFeeTips,
          tvTransitTimeTips, tvTransitTips);
    }
    // The id is turned into a resource name such as package:id/tv_transit_tips so the
    // NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
