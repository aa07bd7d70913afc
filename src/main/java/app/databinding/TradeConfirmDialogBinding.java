/*
 * Binds the trade confirmation dialog, which holds five label texts, five matching value texts for
 * account, amount, code, name and price, and title, ok and cancel texts. inflate builds the tree
 * from the dialog layout and passes the root to bind. bind checks the thirteen ids in declaration
 * order, labels first. It constructs the binding only when all are present, so code using an
 * instance can read or set any of the texts without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five label_* ids share suffixes with five of the tv_* ids (account, amount, code, name,
   * price), and both sets are required by bind.
   */
  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  /**
   * okText and cancelText are plain TextViews, and nothing in this class attaches click handling
   * to them.
   */
  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private TradeConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView accountLabel,
      @NonNull TextView amountLabel, @NonNull TextView codeLabel, @NonNull TextView nameLabel,
      @NonNull TextView priceLabel, @NonNull TextView accountText, @NonNull TextView amountText,
      @NonNull TextView cancelText, @NonNull TextView codeText, @NonNull TextView nameText,
      @NonNull TextView okText, @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.amountLabel = amountLabel;
    this.codeLabel = codeLabel;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.accountText = accountText;
    this.amountText = amountText;
    this.cancelText = cancelText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.okText = okText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The parent, if given, only
    // shapes the root's layout parameters until addView attaches it below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trade_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup, so after a break it names the absent view and later
      // lookups are skipped. With label_code absent, label_account and label_amount have already
      // been checked and the message names label_code.
      id = R.id.label_account;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All thirteen arguments are TextViews, so the compiler cannot catch a reordering; they must
      // follow the constructor's parameter order exactly. The root must be a LinearLayout for the
      // cast to succeed.
      return new TradeConfirmDialogBinding((LinearLayout) rootView, accountLabel, amountLabel,
          codeLabel, nameLabel, priceLabel, accountText, amountText, cancelText, codeText, nameText,
          okText, priceText, titleText);
    }
    // Converts the failing numeric id to its resource name so the NullPointerException message
    // shows it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
