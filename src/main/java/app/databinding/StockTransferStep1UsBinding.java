/*
 * Binds the first step of the US stock transfer form. It holds its edit fields, label and name
 * texts, optional-section layouts, a tips area and a nested bottom bar binding. inflate builds the
 * layout and passes it to bind, which also accepts a view inflated elsewhere. bind resolves each
 * required id in order and stops at the first absent one with a NullPointerException naming it.
 * The root LinearLayout is exposed both as getRoot and as the container field.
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

public final class StockTransferStep1UsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up under et_account_name but declared as TextView; the lookup result is cast on
   * assignment, so the view under that id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final EditText accountNumberEdit;

  @NonNull
  public final EditText accountOtherNameEdit;

  /**
   * A nested binding built from the included bottom layout's root, so its children are reached
   * through this object rather than directly.
   */
  @NonNull
  public final BottomLayoutBinding bottomBar;

  @NonNull
  public final TextView accountNameLabel;

  @NonNull
  public final TextView bankNameLabel;

  @NonNull
  public final TextView brokerNameText;

  @NonNull
  public final EditText brokerOtherNameEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText contactPhoneEdit;

  @NonNull
  public final EditText dtcNoEdit;

  @NonNull
  public final LinearLayout otherBrokerLayout;

  @NonNull
  public final LinearLayout otherNameLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  /**
   * Sixteen positional parameters, many of them sharing the EditText or TextView type; the call in
   * bind must keep this order, since a swap compiles but wires the wrong views.
   */
  private StockTransferStep1UsBinding(@NonNull LinearLayout root, @NonNull TextView accountNameText,
      @NonNull EditText accountNumberEdit, @NonNull EditText accountOtherNameEdit,
      @NonNull BottomLayoutBinding bottomBar, @NonNull TextView accountNameLabel,
      @NonNull TextView bankNameLabel, @NonNull TextView brokerNameText,
      @NonNull EditText brokerOtherNameEdit, @NonNull LinearLayout container,
      @NonNull EditText contactPhoneEdit, @NonNull EditText dtcNoEdit,
      @NonNull LinearLayout otherBrokerLayout, @NonNull LinearLayout otherNameLayout,
      @NonNull LinearLayout tipsLayout, @NonNull TextView tipsText) {
    this.root = root;
    this.accountNameText = accountNameText;
    this.accountNumberEdit = accountNumberEdit;
    this.accountOtherNameEdit = accountOtherNameEdit;
    this.bottomBar = bottomBar;
    this.accountNameLabel = accountNameLabel;
    this.bankNameLabel = bankNameLabel;
    this.brokerNameText = brokerNameText;
    this.brokerOtherNameEdit = brokerOtherNameEdit;
    this.container = container;
    this.contactPhoneEdit = contactPhoneEdit;
    this.dtcNoEdit = dtcNoEdit;
    this.otherBrokerLayout = otherBrokerLayout;
    this.otherNameLayout = otherNameLayout;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockTransferStep1UsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferStep1UsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params; it is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_step1_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferStep1UsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in the order the ids are written here; a break at any step jumps past the return
    // to the error code, with id left at the view that was not found.
    missingId: {
      id = R.id.et_account_name;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText accountNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_account_other_name;
      EditText accountOtherNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountOtherNameEdit == null) {
        break missingId;
      }

      id = R.id.et_broker_name;
      // Like the account name, this et_ id is declared as a TextView; any view class that extends
      // TextView satisfies the cast.
      TextView brokerNameText = ViewBindings.findChildViewById(rootView, id);
      if (brokerNameText == null) {
        break missingId;
      }

      id = R.id.et_broker_other_name;
      EditText brokerOtherNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (brokerOtherNameEdit == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText contactPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneEdit == null) {
        break missingId;
      }

      id = R.id.et_dtc_no;
      EditText dtcNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (dtcNoEdit == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Typed as plain View because it is handed to the nested binding rather than stored.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar is bound right after its root is found, so the layouts and texts checked
      // after it are resolved only once this nested bind returns.
      BottomLayoutBinding bottomBarBinding = BottomLayoutBinding.bind(bottomBar);

      // container needs no lookup; it is the root cast to LinearLayout and is the same object that
      // getRoot returns.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_other_broker;
      LinearLayout otherBrokerLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherBrokerLayout == null) {
        break missingId;
      }

      id = R.id.ll_other_name;
      LinearLayout otherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      // The tv_account_name label is separate from the et_account_name view looked up first; the
      // two fields hold different views with similar names.
      TextView accountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order, and the root
      // cast requires the layout's root element to be a LinearLayout.
      return new StockTransferStep1UsBinding((LinearLayout) rootView, accountNameText,
          accountNumberEdit, accountOtherNameEdit, bottomBarBinding, accountNameLabel, bankNameLabel,
          brokerNameText, brokerOtherNameEdit, container, contactPhoneEdit, dtcNoEdit,
          otherBrokerLayout, otherNameLayout, tipsLayout, tipsText);
    }
    // If tv_bank_name is absent, every earlier lookup, the nested bottom bar bind included,
    // completed, and the message names tv_bank_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
