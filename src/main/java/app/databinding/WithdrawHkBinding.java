/*
 * Gives typed access to the many children of the fragment_with_draw_hk_new2022 layout, whose top
 * view is a FrameLayout, including one child bound through its own BottomLayoutBinding. inflate
 * delegates to inflateAndAttach, which inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind looks up each child by id in a fixed order, stops at the first one
 * missing and throws with its resource name, and otherwise passes everything to the private
 * constructor. The resulting binding is immutable: each field is final and assigned once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * Holds two references to the top FrameLayout, the private root and the public rootFrame, plus a
 * separate public rootView field that is a child found by id, not the top view.
 */
public final class WithdrawHkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View divideAba;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final FrameLayout flBank;

  @NonNull
  public final ImageView ivHkDollar;

  @NonNull
  public final ImageView ivObtainBroker;

  @NonNull
  public final ImageView ivRmbDollar;

  @NonNull
  public final ImageView ivUsDollar;

  @NonNull
  public final ImageView ivWithdrawAmount;

  @NonNull
  public final LinearLayout layoutAba;

  @NonNull
  public final LinearLayout layoutAmountOfWithdraw;

  /**
   * A nested binding, not a view: bind finds the child with id layout_bottom, passes it to
   * BottomLayoutBinding.bind and stores the result here.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final LinearLayout llAddBankcard;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llBankInfoDetails;

  @NonNull
  public final LinearLayout llHkDollar;

  @NonNull
  public final LinearLayout llHkdWithdraw;

  @NonNull
  public final LinearLayout llRmbDollar;

  @NonNull
  public final LinearLayout llRmbWithdraw;

  @NonNull
  public final LinearLayout llTotalWithdraw;

  @NonNull
  public final LinearLayout llUsDollar;

  @NonNull
  public final LinearLayout llUsdWithdraw;

  /**
   * Same object as root: bind fills both from the view it was given, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Not the top view: bind fills this from the child whose id is root_view, so it is a different
   * FrameLayout from root and rootFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as EditText, like tvReceivingAccountAddress, tvReceivingBankAddress and tvSwiftCode,
   * while the other tv fields are TextView; the views with these ids must be EditText or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText tvAbaNo;

  @NonNull
  public final TextView tvBankLocation;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvHkdWithdraw;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final EditText tvReceivingAccountAddress;

  @NonNull
  public final EditText tvReceivingBankAddress;

  @NonNull
  public final TextView tvRmbWithdraw;

  @NonNull
  public final EditText tvSwiftCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalWithdraw;

  @NonNull
  public final TextView tvUsdWithdraw;

  /**
   * Private and called only from bind; argument order must match the call there, since many
   * arguments share a type and a swap would still compile.
   */
  private WithdrawHkBinding(@NonNull FrameLayout root, @NonNull View divideAba,
      @NonNull EditText etComment, @NonNull EditText etMoneyAmount, @NonNull FrameLayout flBank,
      @NonNull ImageView ivHkDollar, @NonNull ImageView ivObtainBroker,
      @NonNull ImageView ivRmbDollar, @NonNull ImageView ivUsDollar,
      @NonNull ImageView ivWithdrawAmount, @NonNull LinearLayout layoutAba,
      @NonNull LinearLayout layoutAmountOfWithdraw, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull LinearLayout llAddBankcard, @NonNull LinearLayout llBankInfo,
      @NonNull LinearLayout llBankInfoDetails, @NonNull LinearLayout llHkDollar,
      @NonNull LinearLayout llHkdWithdraw, @NonNull LinearLayout llRmbDollar,
      @NonNull LinearLayout llRmbWithdraw, @NonNull LinearLayout llTotalWithdraw,
      @NonNull LinearLayout llUsDollar, @NonNull LinearLayout llUsdWithdraw,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout rootView, @NonNull EditText tvAbaNo,
      @NonNull TextView tvBankLocation, @NonNull TextView tvBankName, @NonNull TextView tvCardNum,
      @NonNull TextView tvHkdWithdraw, @NonNull TextView tvMoneyAll,
      @NonNull TextView tvPayeeName, @NonNull EditText tvReceivingAccountAddress,
      @NonNull EditText tvReceivingBankAddress, @NonNull TextView tvRmbWithdraw,
      @NonNull EditText tvSwiftCode, @NonNull TextView tvTips, @NonNull TextView tvTotalWithdraw,
      @NonNull TextView tvUsdWithdraw) {
    this.root = root;
    this.divideAba = divideAba;
    this.etComment = etComment;
    this.etMoneyAmount = etMoneyAmount;
    this.flBank = flBank;
    this.ivHkDollar = ivHkDollar;
    this.ivObtainBroker = ivObtainBroker;
    this.ivRmbDollar = ivRmbDollar;
    this.ivUsDollar = ivUsDollar;
    this.ivWithdrawAmount = ivWithdrawAmount;
    this.layoutAba = layoutAba;
    this.layoutAmountOfWithdraw = layoutAmountOfWithdraw;
    this.layoutBottom = layoutBottom;
    this.llAddBankcard = llAddBankcard;
    this.llBankInfo = llBankInfo;
    this.llBankInfoDetails = llBankInfoDetails;
    this.llHkDollar = llHkDollar;
    this.llHkdWithdraw = llHkdWithdraw;
    this.llRmbDollar = llRmbDollar;
    this.llRmbWithdraw = llRmbWithdraw;
    this.llTotalWithdraw = llTotalWithdraw;
    this.llUsDollar = llUsDollar;
    this.llUsdWithdraw = llUsdWithdraw;
    this.rootFrame = rootFrame;
    this.rootView = rootView;
    this.tvAbaNo = tvAbaNo;
    this.tvBankLocation = tvBankLocation;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
    this.tvHkdWithdraw = tvHkdWithdraw;
    this.tvMoneyAll = tvMoneyAll;
    this.tvPayeeName = tvPayeeName;
    this.tvReceivingAccountAddress = tvReceivingAccountAddress;
    this.tvReceivingBankAddress = tvReceivingBankAddress;
    this.tvRmbWithdraw = tvRmbWithdraw;
    this.tvSwiftCode = tvSwiftCode;
    this.tvTips = tvTips;
    this.tvTotalWithdraw = tvTotalWithdraw;
    this.tvUsdWithdraw = tvUsdWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top FrameLayout, the same object as rootFrame.
    return root;
  }

  @NonNull
  public static WithdrawHkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static WithdrawHkBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater never attaches; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_with_draw_hk_new2022, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException; if
    // bind then throws, the root remains added to parent.
    if(attachToParent){
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHkBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block; success returns from inside, so the two
    // statements after the block run only on failure.
    missingId: {
      id = R.id.divide_aba;
      // divideAba is typed View, so a view of any kind with this id is accepted; the typed lookups
      // below cast at assignment and throw ClassCastException on a type mismatch.
      View divideAba = ViewBindings.findChildViewById(rootView, id);
      if (divideAba == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_money_amount;
      EditText etMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyAmount == null) {
        break missingId;
      }

      id = R.id.fl_bank;
      FrameLayout flBank = ViewBindings.findChildViewById(rootView, id);
      if (flBank == null) {
        break missingId;
      }

      id = R.id.iv_HK_dollar;
      ImageView ivHkDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivHkDollar == null) {
        break missingId;
      }

      id = R.id.iv_obtain_broker;
      ImageView ivObtainBroker = ViewBindings.findChildViewById(rootView, id);
      if (ivObtainBroker == null) {
        break missingId;
      }

      id = R.id.iv_RMB_dollar;
      ImageView ivRmbDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivRmbDollar == null) {
        break missingId;
      }

      id = R.id.iv_US_dollar;
      ImageView ivUsDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivUsDollar == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_amount;
      ImageView ivWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.layout_aba;
      // Lookups follow this fixed sequence, so when several ids are missing the message names the
      // one earliest in it, for example layout_aba before tv_swift_code.
      LinearLayout layoutAba = ViewBindings.findChildViewById(rootView, id);
      if (layoutAba == null) {
        break missingId;
      }

      id = R.id.layout_amount_of_withdraw;
      LinearLayout layoutAmountOfWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountOfWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Found as a plain View because it is only handed to BottomLayoutBinding.bind and never
      // stored itself.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Runs as soon as layout_bottom is found, before the remaining lookups; any exception from
      // this nested bind propagates out of this method, leaving later missing ids unreported.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.ll_add_bankcard;
      LinearLayout llAddBankcard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankcard == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_bank_info_details;
      LinearLayout llBankInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfoDetails == null) {
        break missingId;
      }

      id = R.id.ll_HK_dollar;
      LinearLayout llHkDollar = ViewBindings.findChildViewById(rootView, id);
      if (llHkDollar == null) {
        break missingId;
      }

      id = R.id.ll_hkd_withdraw;
      LinearLayout llHkdWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llHkdWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_RMB_dollar;
      LinearLayout llRmbDollar = ViewBindings.findChildViewById(rootView, id);
      if (llRmbDollar == null) {
        break missingId;
      }

      id = R.id.ll_rmb_withdraw;
      LinearLayout llRmbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llRmbWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_total_withdraw;
      LinearLayout llTotalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llTotalWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_US_dollar;
      LinearLayout llUsDollar = ViewBindings.findChildViewById(rootView, id);
      if (llUsDollar == null) {
        break missingId;
      }

      id = R.id.ll_usd_withdraw;
      LinearLayout llUsdWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llUsdWithdraw == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so a root that is not a FrameLayout throws
      // ClassCastException midway, before ids such as root_view and tv_aba_no are checked. id is
      // not changed by this step.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.root_view;
      // Named rootViewLayout because the parameter already has the name rootView; it becomes the
      // rootView field. findChildViewById searches only below the given view, so a top view with
      // id root_view would not match here.
      FrameLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_aba_no;
      EditText tvAbaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAbaNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_location;
      TextView tvBankLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLocation == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_hkd_withdraw;
      TextView tvHkdWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHkdWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money_all;
      TextView tvMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_address;
      EditText tvReceivingAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_address;
      EditText tvReceivingBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_rmb_withdraw;
      TextView tvRmbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_swift_code;
      EditText tvSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwiftCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_withdraw;
      TextView tvTotalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_usd_withdraw;
      // The last lookup; if it succeeds every child is non-null and control reaches the
      // constructor call.
      TextView tvUsdWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdWithdraw == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and rootFrame hold the same object
      // while rootViewLayout fills the separate rootView field.
      return new WithdrawHkBinding((FrameLayout) rootView, divideAba, etComment, etMoneyAmount,
          flBank, ivHkDollar, ivObtainBroker, ivRmbDollar, ivUsDollar, ivWithdrawAmount, layoutAba,
          layoutAmountOfWithdraw, binding_layoutBottom, llAddBankcard, llBankInfo,
          llBankInfoDetails, llHkDollar, llHkdWithdraw, llRmbDollar, llRmbWithdraw,
          llTotalWithdraw, llUsDollar, llUsdWithdraw, rootFrame, rootViewLayout, tvAbaNo,
          tvBankLocation, tvBankName, tvCardNum, tvHkdWithdraw, tvMoneyAll, tvPayeeName,
          tvReceivingAccountAddress, tvReceivingBankAddress, tvRmbWithdraw, tvSwiftCode, tvTips,
          tvTotalWithdraw, tvUsdWithdraw);
    }
    // id holds the last id assigned, which is the one that failed: if every lookup through tv_tips
    // succeeds but tv_total_withdraw is missing, the message names R.id.tv_total_withdraw in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
