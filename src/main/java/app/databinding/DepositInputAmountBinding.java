/*
 * Binds the activity_deposit_input_amount layout: an amount field, an included title, a content
 * container, two TradeKeyBoard views and three text views. The inflate overloads produce the root
 * and pass it to bind. bind checks eight ids in order and, for the title, hands the found view to
 * CommonTitleBinding.bind, so layoutTitle is a nested binding rather than a bare view. Any id that
 * finds nothing ends in a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.hktrade.trade.keyboard.TradeKeyBoard;

public final class DepositInputAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * Nested binding for the included title. The title's own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CommonTitleBinding layoutTitle;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TradeKeyBoard tradeKeyboardView;

  /**
   * A second TradeKeyBoard under its own id. It is required just as strictly as tradeKeyboardView,
   * so a layout without it fails to bind.
   */
  @NonNull
  public final TradeKeyBoard tradeKeyboardViewBackup;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTips;

  private DepositInputAmountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAmount, @NonNull CommonTitleBinding layoutTitle,
      @NonNull ConstraintLayout llContent, @NonNull TradeKeyBoard tradeKeyboardView,
      @NonNull TradeKeyBoard tradeKeyboardViewBackup, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrency, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.tradeKeyboardView = tradeKeyboardView;
    this.tradeKeyboardViewBackup = tradeKeyboardViewBackup;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root comes back. If attaching is requested, it
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit_input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositInputAmountBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because its typed wrapper is built from it on the next step.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Anything CommonTitleBinding.bind throws propagates from here, before ll_content and the
      // later ids are checked.
      CommonTitleBinding binding_layoutTitle = CommonTitleBinding.bind(layoutTitle);

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view;
      TradeKeyBoard tradeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardView == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view_backup;
      TradeKeyBoard tradeKeyboardViewBackup = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardViewBackup == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The nested title binding, not the raw layoutTitle view, goes into the constructor. The
      // LinearLayout cast comes last, so a root of the wrong type gives ClassCastException only
      // after all eight lookups succeed.
      return new DepositInputAmountBinding((LinearLayout) rootView, etAmount, binding_layoutTitle,
          llContent, tradeKeyboardView, tradeKeyboardViewBackup, tvConfirm, tvCurrency, tvTips);
    }
    // id still holds the last id tried, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
