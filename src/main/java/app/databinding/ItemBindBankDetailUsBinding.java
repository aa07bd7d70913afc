/*
 * Gives typed access to an inflated view tree with a LinearLayout root and eighteen public fields:
 * three image views, one BindBankStatusUsLayout, four LinearLayouts (one of them the root itself),
 * nine text views and one plain view. Both inflate overloads end in bind, which checks seventeen
 * ids in a fixed order and only then calls the private constructor. The first id not found ends
 * bind with a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.BindBankStatusUsLayout;

public final class ItemBindBankDetailUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView statusIconRight;

  /**
   * Typed as BindBankStatusUsLayout, so the generic lookup in bind is cast to that class. A view
   * of another class under that id throws a ClassCastException.
   */
  @NonNull
  public final BindBankStatusUsLayout bankStatusLayout;

  /**
   * This is the root again; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView abaNo;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNum;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView failText;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final TextView statusText;

  /**
   * Held as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private: the only caller is bind, once all seventeen lookups have succeeded.
   */
  private ItemBindBankDetailUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView editIcon,
      @NonNull ImageView statusIcon, @NonNull ImageView statusIconRight,
      @NonNull BindBankStatusUsLayout bankStatusLayout, @NonNull LinearLayout content,
      @NonNull LinearLayout llBtnContainer, @NonNull TextView btnText,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout statusRow, @NonNull TextView abaNo,
      @NonNull TextView accountName, @NonNull TextView accountNum, @NonNull TextView accountType,
      @NonNull TextView editText, @NonNull TextView failText, @NonNull TextView failReason,
      @NonNull TextView statusText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.statusIcon = statusIcon;
    this.statusIconRight = statusIconRight;
    this.bankStatusLayout = bankStatusLayout;
    this.content = content;
    this.llBtnContainer = llBtnContainer;
    this.btnText = btnText;
    this.editLayout = editLayout;
    this.statusRow = statusRow;
    this.abaNo = abaNo;
    this.accountName = accountName;
    this.accountNum = accountNum;
    this.accountType = accountType;
    this.editText = editText;
    this.failText = failText;
    this.failReason = failReason;
    this.statusText = statusText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindBankDetailUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindBankDetailUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own root. When attachToParent is true
    // the view is added to parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bind_bank_detail_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindBankDetailUsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // Lookups follow this fixed order and each sets id first, so a break leaves id on the first
    // missing view and none after it are searched. Reordering the steps changes which id is
    // reported for a layout with several missing views.
    missingId: {
      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_right;
      ImageView statusIconRight = ViewBindings.findChildViewById(rootView, id);
      if (statusIconRight == null) {
        break missingId;
      }

      id = R.id.layout_status;
      BindBankStatusUsLayout bankStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankStatusLayout == null) {
        break missingId;
      }

      // No id lookup here: the root is cast, which throws a ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.ll_btn;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      // llBtn is a different id from ll_btn used just above. The first must resolve to a TextView,
      // the second to a LinearLayout, and both must be present.
      id = R.id.llBtn;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.tv_aba_no;
      TextView abaNo = ViewBindings.findChildViewById(rootView, id);
      if (abaNo == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.v_topdivide;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemBindBankDetailUsBinding((LinearLayout) rootView, editIcon, statusIcon,
          statusIconRight, bankStatusLayout, content, llBtnContainer, btnText, editLayout,
          statusRow, abaNo, accountName, accountNum, accountType, editText, failText, failReason,
          statusText, topDivider);
    }
    // For example, this gives "com.ixsaren.jcstock:id/tv_fail_reason".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
