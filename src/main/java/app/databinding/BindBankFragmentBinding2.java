/*
 * Wraps the bind_bank_fragment_new layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. inflate creates the tree and delegates to bind. bind
 * resolves twenty-five child views by id in a fixed sequence, stops at the first one that is
 * absent and reports it by resource name. On success the constructor stores every reference, and
 * getRoot returns the RelativeLayout at the top of the tree. The root is exposed twice: as the
 * private rootView and as the public rootLayout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindBankFragmentBinding2 implements ViewBinding {
  /**
   * Backs getRoot, which overrides the interface method with the covariant RelativeLayout return
   * type; holds the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView bindbank;

  @NonNull
  public final LinearLayout contentView;

  /**
   * etBankAccount and etBankIdNum are the only EditText fields. The other et-prefixed fields are
   * declared as TextView, so EditText-specific methods are not available on them without a cast.
   */
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final TextView etBankAccountName;

  @NonNull
  public final EditText etBankIdNum;

  @NonNull
  public final TextView etBankName;

  @NonNull
  public final TextView etBankReserveDocuments;

  @NonNull
  public final ImageView ivChooseIdcard;

  @NonNull
  public final LinearLayout layoutBankAccountTop;

  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final LinearLayout llAtm;

  @NonNull
  public final TextView mBankGuidMessages;

  @NonNull
  public final TextView mBankGuidQA;

  /**
   * Holds the same object as rootView. It is obtained by casting the root rather than by lookup,
   * because findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountName;

  @NonNull
  public final TextView tvBankName;

  /**
   * Typed as LinearLayout rather than TextView, so the element under tv_confirm must be a
   * LinearLayout or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvDepositBankSecurity;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadCertificate;

  /**
   * Declared as plain View, so any view class under view_detail_divide satisfies the lookup.
   */
  @NonNull
  public final View viewDetailDivide;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * rootView and rootLayout receive the same object.
   */
  private BindBankFragmentBinding2(@NonNull RelativeLayout rootView, @NonNull NestedScrollView bindbank,
      @NonNull LinearLayout contentView, @NonNull EditText etBankAccount,
      @NonNull TextView etBankAccountName, @NonNull EditText etBankIdNum,
      @NonNull TextView etBankName, @NonNull TextView etBankReserveDocuments,
      @NonNull ImageView ivChooseIdcard, @NonNull LinearLayout layoutBankAccountTop,
      @NonNull RelativeLayout layoutUpload, @NonNull LinearLayout llAtm,
      @NonNull TextView mBankGuidMessages, @NonNull TextView mBankGuidQA,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountName, @NonNull TextView tvBankName,
      @NonNull LinearLayout tvConfirm, @NonNull TextView tvDepositBankSecurity,
      @NonNull TextView tvHead, @NonNull TextView tvIdNumber, @NonNull TextView tvProtocol,
      @NonNull TextView tvSubhead, @NonNull TextView tvType, @NonNull TextView tvUploadCertificate,
      @NonNull View viewDetailDivide) {
    this.rootView = rootView;
    this.bindbank = bindbank;
    this.contentView = contentView;
    this.etBankAccount = etBankAccount;
    this.etBankAccountName = etBankAccountName;
    this.etBankIdNum = etBankIdNum;
    this.etBankName = etBankName;
    this.etBankReserveDocuments = etBankReserveDocuments;
    this.ivChooseIdcard = ivChooseIdcard;
    this.layoutBankAccountTop = layoutBankAccountTop;
    this.layoutUpload = layoutUpload;
    this.llAtm = llAtm;
    this.mBankGuidMessages = mBankGuidMessages;
    this.mBankGuidQA = mBankGuidQA;
    this.rootLayout = rootLayout;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankName = tvBankName;
    this.tvConfirm = tvConfirm;
    this.tvDepositBankSecurity = tvDepositBankSecurity;
    this.tvHead = tvHead;
    this.tvIdNumber = tvIdNumber;
    this.tvProtocol = tvProtocol;
    this.tvSubhead = tvSubhead;
    this.tvType = tvType;
    this.tvUploadCertificate = tvUploadCertificate;
    this.viewDetailDivide = viewDetailDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's XML layout attributes get no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater build layout params from
    // parent while bind still runs on the same root in both cases. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bind_bank_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankFragmentBinding2 bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break fires, id names exactly the view that
    // failed and every earlier view was found. Example: if et_bank_name is absent, the five
    // lookups before it succeed, and the exception names et_bank_name even if later ids are also
    // absent.
    missingId: {
      id = R.id.bindbank;
      // The result type is inferred from the local variable. If the view with this id is not a
      // NestedScrollView, the implicit cast throws ClassCastException instead of breaking out.
      NestedScrollView bindbank = ViewBindings.findChildViewById(rootView, id);
      if (bindbank == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_account_name;
      TextView etBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccountName == null) {
        break missingId;
      }

      id = R.id.et_bank_id_num;
      EditText etBankIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankIdNum == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_reserve_documents;
      TextView etBankReserveDocuments = ViewBindings.findChildViewById(rootView, id);
      if (etBankReserveDocuments == null) {
        break missingId;
      }

      id = R.id.iv_choose_idcard;
      ImageView ivChooseIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseIdcard == null) {
        break missingId;
      }

      id = R.id.layout_bank_account_top;
      LinearLayout layoutBankAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccountTop == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.ll_atm;
      LinearLayout llAtm = ViewBindings.findChildViewById(rootView, id);
      if (llAtm == null) {
        break missingId;
      }

      id = R.id.mBankGuidMessages;
      TextView mBankGuidMessages = ViewBindings.findChildViewById(rootView, id);
      if (mBankGuidMessages == null) {
        break missingId;
      }

      id = R.id.mBankGuidQA;
      TextView mBankGuidQA = ViewBindings.findChildViewById(rootView, id);
      if (mBankGuidQA == null) {
        break missingId;
      }

      // The root is taken directly because it is the view being searched, not one of its
      // descendants. This cast runs before the remaining twelve lookups, so a non-RelativeLayout
      // root fails with ClassCastException even if later views are missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_name;
      TextView tvBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deposit_bank_security;
      TextView tvDepositBankSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBankSecurity == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload_certificate;
      TextView tvUploadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCertificate == null) {
        break missingId;
      }

      id = R.id.view_detail_divide;
      View viewDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailDivide == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast of rootView here yields the
      // same object already held in rootLayout.
      return new BindBankFragmentBinding2((RelativeLayout) rootView, bindbank, contentView,
          etBankAccount, etBankAccountName, etBankIdNum, etBankName, etBankReserveDocuments,
          ivChooseIdcard, layoutBankAccountTop, layoutUpload, llAtm, mBankGuidMessages, mBankGuidQA,
          rootLayout, tvBankAccount, tvBankAccountName, tvBankName, tvConfirm,
          tvDepositBankSecurity, tvHead, tvIdNumber, tvProtocol, tvSubhead, tvType,
          tvUploadCertificate, viewDetailDivide);
    }
    // getResourceName turns the integer id into a package:type/entry string, for example one
    // ending in id/tv_head. If the id has no name, it throws Resources.NotFoundException instead
    // of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout mismatch as NullPointerException, so a caller catching only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
