/*
 * Holds typed references to each view of the activity_deposit_info_new layout, so callers can fill
 * texts and show or hide rows without repeated id lookups. Instances come only from bind, which
 * both inflate overloads reach after inflating the layout. bind looks up each required child by id
 * in a fixed order, stops at the first one absent, and throws with that id's resource name, so no
 * partial binding is ever returned. The bottom and title sections are wrapped in their own binding
 * objects rather than kept as raw views. All references are final and never looked up again, so
 * the binding reflects the view tree as it stood when bind ran.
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
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot;
 * the other views are read directly from the public final fields.
 */
public final class DepositInfoBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the bound tree, kept private because the ViewBinding interface
   * exposes it through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout abaNo;

  @NonNull
  public final LinearLayout bankCode;

  @NonNull
  public final LinearLayout bankCodeBranch;

  /**
   * Nested binding over the view with id layout_bottom; that section's own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final BottomLayoutBinding bottomBinding;

  @NonNull
  public final LinearLayout receivingAccountAddress;

  @NonNull
  public final LinearLayout receivingAccountNumber;

  @NonNull
  public final LinearLayout receivingBankAddress;

  @NonNull
  public final LinearLayout swiftCode;

  /**
   * Nested binding over the view with id layout_title, built the same way as bottomBinding and
   * reached only through that object.
   */
  @NonNull
  public final FragmentTitleBinding titleBinding;

  @NonNull
  public final LinearLayout topContent;

  /**
   * FrameLayout found under id root_view; it is a descendant of root, not root itself, so adding
   * or removing views on one does not affect the other in the same way.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvAbaNo;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTips;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankCodeBranch;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBanknameKey;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvReceivingAccountAddress;

  @NonNull
  public final TextView tvReceivingAccountNumber;

  @NonNull
  public final TextView tvReceivingBankAddress;

  @NonNull
  public final TextView tvReceivingBankName;

  @NonNull
  public final TextView tvSwiftCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvTopSubinfo;

  @NonNull
  public final TextView tvWarnTips;

  private DepositInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout abaNo,
      @NonNull LinearLayout bankCode, @NonNull LinearLayout bankCodeBranch,
      @NonNull BottomLayoutBinding bottomBinding, @NonNull LinearLayout receivingAccountAddress,
      @NonNull LinearLayout receivingAccountNumber, @NonNull LinearLayout receivingBankAddress,
      @NonNull LinearLayout swiftCode, @NonNull FragmentTitleBinding titleBinding,
      @NonNull LinearLayout topContent, @NonNull FrameLayout rootFrame, @NonNull TextView tvAbaNo,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNameTips,
      @NonNull TextView tvBankCode, @NonNull TextView tvBankCodeBranch,
      @NonNull TextView tvBankname, @NonNull TextView tvBanknameKey, @NonNull TextView tvCurrency,
      @NonNull TextView tvReceivingAccountAddress, @NonNull TextView tvReceivingAccountNumber,
      @NonNull TextView tvReceivingBankAddress, @NonNull TextView tvReceivingBankName,
      @NonNull TextView tvSwiftCode, @NonNull TextView tvTips, @NonNull TextView tvTopInfo,
      @NonNull TextView tvTopSubinfo, @NonNull TextView tvWarnTips) {
    this.root = root;
    this.abaNo = abaNo;
    this.bankCode = bankCode;
    this.bankCodeBranch = bankCodeBranch;
    this.bottomBinding = bottomBinding;
    this.receivingAccountAddress = receivingAccountAddress;
    this.receivingAccountNumber = receivingAccountNumber;
    this.receivingBankAddress = receivingBankAddress;
    this.swiftCode = swiftCode;
    this.titleBinding = titleBinding;
    this.topContent = topContent;
    this.rootFrame = rootFrame;
    this.tvAbaNo = tvAbaNo;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTips = tvAccountNameTips;
    this.tvBankCode = tvBankCode;
    this.tvBankCodeBranch = tvBankCodeBranch;
    this.tvBankname = tvBankname;
    this.tvBanknameKey = tvBanknameKey;
    this.tvCurrency = tvCurrency;
    this.tvReceivingAccountAddress = tvReceivingAccountAddress;
    this.tvReceivingAccountNumber = tvReceivingAccountNumber;
    this.tvReceivingBankAddress = tvReceivingBankAddress;
    this.tvReceivingBankName = tvReceivingBankName;
    this.tvSwiftCode = tvSwiftCode;
    this.tvTips = tvTips;
    this.tvTopInfo = tvTopInfo;
    this.tvTopSubinfo = tvTopSubinfo;
    this.tvWarnTips = tvWarnTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView, which is the view callers
    // attach or display.
    return root;
  }

  @NonNull
  public static DepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: a non-null parent is still used by the inflater to build
    // matching layout params, and because attaching is done separately below, inflate returns the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_deposit_info_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, not only one produced by inflate;
   * rootView itself must be a LinearLayout, which is checked only by the cast at the end, after
   * every lookup has succeeded.
   */
  @NonNull
  public static DepositInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, never rootView itself. For example, if
      // layout_aba_no is found but layout_bank_code is not, the break leaves id at
      // R.id.layout_bank_code and none of the later views are looked up.
      id = R.id.layout_aba_no;
      LinearLayout abaNo = ViewBindings.findChildViewById(rootView, id);
      if (abaNo == null) {
        break missingId;
      }

      id = R.id.layout_bank_code;
      LinearLayout bankCode = ViewBindings.findChildViewById(rootView, id);
      if (bankCode == null) {
        break missingId;
      }

      id = R.id.layout_bank_code_branch;
      LinearLayout bankCodeBranch = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeBranch == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Kept as a plain View and handed to BottomLayoutBinding.bind, so any checks on that
      // section's contents happen there, and only after the three lookups above have passed.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      BottomLayoutBinding bottomBinding = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_receiving_account_address;
      LinearLayout receivingAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountAddress == null) {
        break missingId;
      }

      id = R.id.layout_receiving_account_number;
      LinearLayout receivingAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountNumber == null) {
        break missingId;
      }

      id = R.id.layout_receiving_bank_address;
      LinearLayout receivingBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (receivingBankAddress == null) {
        break missingId;
      }

      id = R.id.layout_swift_code;
      LinearLayout swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Same pattern as layout_bottom: found as a plain View here, then wrapped by
      // FragmentTitleBinding.bind.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentTitleBinding titleBinding = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.layout_top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Despite the id root_view, this is a child FrameLayout; the outer view of the binding is
      // rootView.
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.tv_aba_no;
      TextView tvAbaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAbaNo == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_name_tips;
      TextView tvAccountNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTips == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_code_branch;
      TextView tvBankCodeBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCodeBranch == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_bankname_key;
      TextView tvBanknameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameKey == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_address;
      TextView tvReceivingAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_number;
      TextView tvReceivingAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_address;
      TextView tvReceivingBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_name;
      TextView tvReceivingBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingBankName == null) {
        break missingId;
      }

      id = R.id.tv_swift_code;
      TextView tvSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwiftCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_top_subinfo;
      TextView tvTopSubinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubinfo == null) {
        break missingId;
      }

      id = R.id.tv_warn_tips;
      TextView tvWarnTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTips == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DepositInfoBinding((LinearLayout) rootView, abaNo, bankCode, bankCodeBranch,
          bottomBinding, receivingAccountAddress, receivingAccountNumber, receivingBankAddress,
          swiftCode, titleBinding, topContent, rootFrame, tvAbaNo, tvAccountName, tvAccountNameTips,
          tvBankCode, tvBankCodeBranch, tvBankname, tvBanknameKey, tvCurrency,
          tvReceivingAccountAddress, tvReceivingAccountNumber, tvReceivingBankAddress,
          tvReceivingBankName, tvSwiftCode, tvTips, tvTopInfo, tvTopSubinfo, tvWarnTips);
    }
    // getResourceName turns the int id into its full name, for the case above
    // package:id/layout_bank_code, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
