/*
 * Holds typed references to the children of the bind_bank_fragment layout, whose root is a
 * NestedScrollView. inflate creates the layout and passes its root to bind. bind resolves
 * twenty-one required children by id in a fixed order and binds the layout_common_reminder child
 * through CommonReminderBinding. Only then does it call the private constructor, so a built
 * instance has every child field set. Any missing id ends bind with a NullPointerException naming
 * that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BindBankFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText bankAccountEdit;

  /**
   * Found under et_bank_account_name but typed as TextView. An EditText also fits here, since
   * EditText extends TextView.
   */
  @NonNull
  public final TextView bankAccountNameView;

  @NonNull
  public final TextView bankCodeView;

  @NonNull
  public final EditText bankIdNumEdit;

  @NonNull
  public final TextView bankNameView;

  @NonNull
  public final TextView bankReserveDocumentsView;

  @NonNull
  public final ImageView chooseIdCardImage;

  @NonNull
  public final CommonReminderBinding commonReminder;

  @NonNull
  public final RelativeLayout uploadLayout;

  @NonNull
  public final LinearLayout atmLayout;

  @NonNull
  public final LinearLayout hotlineLayout;

  @NonNull
  public final TextView accountPromptMessage;

  @NonNull
  public final TextView bankGuidMessages;

  @NonNull
  public final TextView bankGuidQa;

  @NonNull
  public final ImageView qaImage;

  @NonNull
  public final TextView telNumView;

  @NonNull
  public final TextView protocolView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, and called only from bind, which has null-checked every argument first. Arguments are
   * stored as given, in the order bind passes them.
   */
  private BindBankFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView commitButton,
      @NonNull CheckBox agreeCheckBox, @NonNull LinearLayout contentView,
      @NonNull EditText bankAccountEdit, @NonNull TextView bankAccountNameView,
      @NonNull TextView bankCodeView, @NonNull EditText bankIdNumEdit,
      @NonNull TextView bankNameView, @NonNull TextView bankReserveDocumentsView,
      @NonNull ImageView chooseIdCardImage, @NonNull CommonReminderBinding commonReminder,
      @NonNull RelativeLayout uploadLayout, @NonNull LinearLayout atmLayout,
      @NonNull LinearLayout hotlineLayout, @NonNull TextView accountPromptMessage,
      @NonNull TextView bankGuidMessages, @NonNull TextView bankGuidQa,
      @NonNull ImageView qaImage, @NonNull TextView telNumView,
      @NonNull TextView protocolView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.commitButton = commitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.contentView = contentView;
    this.bankAccountEdit = bankAccountEdit;
    this.bankAccountNameView = bankAccountNameView;
    this.bankCodeView = bankCodeView;
    this.bankIdNumEdit = bankIdNumEdit;
    this.bankNameView = bankNameView;
    this.bankReserveDocumentsView = bankReserveDocumentsView;
    this.chooseIdCardImage = chooseIdCardImage;
    this.commonReminder = commonReminder;
    this.uploadLayout = uploadLayout;
    this.atmLayout = atmLayout;
    this.hotlineLayout = hotlineLayout;
    this.accountPromptMessage = accountPromptMessage;
    this.bankGuidMessages = bankGuidMessages;
    this.bankGuidQa = bankGuidQa;
    this.qaImage = qaImage;
    this.telNumView = telNumView;
    this.protocolView = protocolView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static BindBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // The attach decision is left to the check below.
    View root = inflater.inflate(R.layout.bind_bank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView. It is cast before any lookup, and that cast throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static BindBankFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    NestedScrollView scrollView = (NestedScrollView) rootView;
    // Holds the resource id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.bt_commit;
      // The generic lookup is cast to the declared type on assignment. A view of another type
      // under bt_commit throws ClassCastException rather than taking the missing-view path.
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText bankAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEdit == null) {
        break missingId;
      }

      id = R.id.et_bank_account_name;
      TextView bankAccountNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameView == null) {
        break missingId;
      }

      id = R.id.et_bank_code;
      TextView bankCodeView = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeView == null) {
        break missingId;
      }

      id = R.id.et_bank_id_num;
      EditText bankIdNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankIdNumEdit == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextView bankNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameView == null) {
        break missingId;
      }

      id = R.id.et_bank_reserve_documents;
      TextView bankReserveDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (bankReserveDocumentsView == null) {
        break missingId;
      }

      id = R.id.iv_choose_idcard;
      ImageView chooseIdCardImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdCardImage == null) {
        break missingId;
      }

      id = R.id.layout_common_reminder;
      // Fetched as a plain View because it is handed to CommonReminderBinding.bind below rather
      // than stored directly.
      View commonReminder = ViewBindings.findChildViewById(rootView, id);
      if (commonReminder == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups run; the raw view is not kept in any field.
      CommonReminderBinding binding_commonReminder = CommonReminderBinding.bind(commonReminder);

      id = R.id.layout_upload;
      RelativeLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.ll_atm;
      LinearLayout atmLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmLayout == null) {
        break missingId;
      }

      id = R.id.ll_hotline;
      LinearLayout hotlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotlineLayout == null) {
        break missingId;
      }

      id = R.id.mAccountPromptMessage;
      TextView accountPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptMessage == null) {
        break missingId;
      }

      id = R.id.mBankGuidMessages;
      TextView bankGuidMessages = ViewBindings.findChildViewById(rootView, id);
      if (bankGuidMessages == null) {
        break missingId;
      }

      id = R.id.mBankGuidQA;
      TextView bankGuidQa = ViewBindings.findChildViewById(rootView, id);
      if (bankGuidQa == null) {
        break missingId;
      }

      id = R.id.mQAView;
      ImageView qaImage = ViewBindings.findChildViewById(rootView, id);
      if (qaImage == null) {
        break missingId;
      }

      id = R.id.mTelNum;
      TextView telNumView = ViewBindings.findChildViewById(rootView, id);
      if (telNumView == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is passed twice: once as the
      // private root and once as scrollView.
      return new BindBankFragmentBinding((NestedScrollView) rootView, scrollView, commitButton,
          agreeCheckBox, contentView, bankAccountEdit, bankAccountNameView, bankCodeView,
          bankIdNumEdit, bankNameView, bankReserveDocumentsView, chooseIdCardImage,
          binding_commonReminder, uploadLayout, atmLayout, hotlineLayout, accountPromptMessage,
          bankGuidMessages, bankGuidQa, qaImage, telNumView, protocolView, titleView);
    }
    // For example, if et_bank_code and tv_protocol are both absent, the sequence breaks at
    // et_bank_code. Only its full resource name, as returned by getResourceName, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
