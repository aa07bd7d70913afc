/*
 * Binds the trade_confirm layout: a LinearLayout root with eleven required TextViews. Five are
 * label fields (account, amount, code, name, price) and six are tv fields, which add tvCurrency.
 * inflate builds the tree and hands it to bind. bind looks up all five labels first and then the
 * six tv views. The first one not found stops bind with a NullPointerException naming its id, so a
 * constructed instance has every field set.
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

public final class TradeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Label fields hold the views found under the label_ ids. Each has a tv counterpart except
   * tvCurrency, which has no label field.
   */
  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  /**
   * Only tv field without a matching label field among the views this class binds.
   */
  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter order matches the lookup order in bind: root, the five labels, then the six tv
   * views. A new view has to be added consistently in the field list, here and in the final
   * constructor call.
   */
  private TradeConfirmBinding(@NonNull LinearLayout root, @NonNull TextView labelAccount,
      @NonNull TextView labelAmount, @NonNull TextView labelCode, @NonNull TextView labelName,
      @NonNull TextView labelPrice, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvCode, @NonNull TextView tvCurrency, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.labelAccount = labelAccount;
    this.labelAmount = labelAmount;
    this.labelCode = labelCode;
    this.labelName = labelName;
    this.labelPrice = labelPrice;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent true, the addView call below cannot succeed, so
    // callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.trade_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Labels are checked before values. For example, with label_price and tv_account both
      // absent, the break at label_price comes first and that id is reported.
      id = R.id.label_account;
      TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView labelCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // tv_currency sits between tv_code and tv_name in the lookup order. Moving lookups changes
      // which id is reported when several are missing.
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is changed away from
      // LinearLayout.
      return new TradeConfirmBinding((LinearLayout) rootView, labelAccount, labelAmount, labelCode,
          labelName, labelPrice, tvAccount, tvAmount, tvCode, tvCurrency, tvName, tvPrice);
    }
    // The message carries the full resource name from getResourceName, such as one ending in
    // id/tv_price, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
