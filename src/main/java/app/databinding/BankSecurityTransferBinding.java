/*
 * Holds direct references to the views of the bank-security transfer layout so callers avoid
 * repeated id lookups. A caller gets an instance from inflate, which builds the layout and then
 * delegates to bind, or from bind on a view that is already inflated; the private constructor is
 * reached only through bind. bind checks each required id in turn and throws on the first one
 * absent, so a returned binding always has every field set. The root view must be a LinearLayout,
 * and the container field refers to that same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BankSecurityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView depositMoneyFeeText;

  @NonNull
  public final TextView depositMoneyTypeText;

  @NonNull
  public final EditText inputMoneyEdit;

  /**
   * Same object as root: bind casts the root view once for this field and again for the
   * constructor's root argument.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView bankIconImage;

  private BankSecurityTransferBinding(@NonNull LinearLayout root, @NonNull TextView commitButton,
      @NonNull TextView bankNameText, @NonNull TextView depositMoneyFeeText,
      @NonNull TextView depositMoneyTypeText, @NonNull EditText inputMoneyEdit,
      @NonNull LinearLayout container, @NonNull ImageView bankIconImage) {
    this.root = root;
    this.bankNameText = bankNameText;
    this.commitButton = commitButton;
    this.depositMoneyFeeText = depositMoneyFeeText;
    this.depositMoneyTypeText = depositMoneyTypeText;
    this.inputMoneyEdit = inputMoneyEdit;
    this.container = container;
    this.bankIconImage = bankIconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankSecurityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSecurityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the new root from the
    // parent's layout parameters, while attachment is left to the step below; if attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_security_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSecurityTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so only the first missing view in this order is reported; with both bt_commit and
    // mBankNameText absent, the message names bt_commit.
    missingId: {
      id = R.id.bt_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mBankIconImage;
      ImageView bankIconImage = ViewBindings.findChildViewById(rootView, id);
      if (bankIconImage == null) {
        break missingId;
      }

      id = R.id.mBankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.mDepositMoneyFee;
      TextView depositMoneyFeeText = ViewBindings.findChildViewById(rootView, id);
      if (depositMoneyFeeText == null) {
        break missingId;
      }

      id = R.id.mDepositMoneyType;
      TextView depositMoneyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (depositMoneyTypeText == null) {
        break missingId;
      }

      id = R.id.mInputMoneyEdit;
      EditText inputMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyEdit == null) {
        break missingId;
      }

      return new BankSecurityTransferBinding((LinearLayout) rootView, commitButton, bankNameText,
          depositMoneyFeeText, depositMoneyTypeText, inputMoneyEdit, container, bankIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
