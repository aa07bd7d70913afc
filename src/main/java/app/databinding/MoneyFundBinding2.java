/*
 * Binds the money fund layout's widgets to typed fields. inflate builds the tree and hands its
 * root to bind, which checks nineteen ids one by one. bind throws naming the first id that has no
 * view, and otherwise constructs the binding. The fields are final and set once, so a binding
 * always refers to the views found at bind time, and a new tree needs a new instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class MoneyFundBinding2 implements ViewBinding {
  /**
   * Held for getRoot. bind fills it with the root it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView annualizedRateText;

  @NonNull
  public final TextView buyAllText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView interestTimeKeyText;

  @NonNull
  public final TextView interestTimeTipsText;

  @NonNull
  public final TextView isinCodeText;

  @NonNull
  public final TextView moneyAmountKeyText;

  @NonNull
  public final TextView moneyFundNameText;

  @NonNull
  public final TextView moreTipsText;

  @NonNull
  public final LinearLayout moreTipsLayout;

  @NonNull
  public final TextView mostBuyAmountText;

  @NonNull
  public final TextView mostBuyAmountKeyText;

  @NonNull
  public final TextView sevenDaysValueText;

  /**
   * The parameter order differs from the lookup order in bind. Most parameters share the TextView
   * type, so a swapped argument would still compile and bind the wrong view; keep the call in step
   * with this signature.
   */
  private MoneyFundBinding2(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull LinearLayout agreementLayout, @NonNull TextView agreeText,
      @NonNull EditText amountEdit, @NonNull TextView annualizedRateText,
      @NonNull TextView buyAllText, @NonNull Button confirmButton,
      @NonNull TextView detailText, @NonNull Guideline guideline,
      @NonNull TextView interestTimeKeyText, @NonNull TextView interestTimeTipsText,
      @NonNull TextView isinCodeText, @NonNull TextView moneyAmountKeyText,
      @NonNull TextView moneyFundNameText, @NonNull TextView moreTipsText,
      @NonNull LinearLayout moreTipsLayout, @NonNull TextView mostBuyAmountText,
      @NonNull TextView mostBuyAmountKeyText, @NonNull TextView sevenDaysValueText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.agreementLayout = agreementLayout;
    this.agreeText = agreeText;
    this.amountEdit = amountEdit;
    this.annualizedRateText = annualizedRateText;
    this.buyAllText = buyAllText;
    this.confirmButton = confirmButton;
    this.detailText = detailText;
    this.guideline = guideline;
    this.interestTimeKeyText = interestTimeKeyText;
    this.interestTimeTipsText = interestTimeTipsText;
    this.isinCodeText = isinCodeText;
    this.moneyAmountKeyText = moneyAmountKeyText;
    this.moneyFundNameText = moneyFundNameText;
    this.moreTipsText = moreTipsText;
    this.moreTipsLayout = moreTipsLayout;
    this.mostBuyAmountText = mostBuyAmountText;
    this.mostBuyAmountKeyText = mostBuyAmountKeyText;
    this.sevenDaysValueText = sevenDaysValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyFundBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFundBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself; attaching by hand afterwards keeps bind working on
    // that root.
    View root = inflater.inflate(R.layout.fragment_money_fund, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFundBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order of name, so tv_7days_value comes before tv_agree
    // because the digit 7 sorts before letters. With both missing, the message names
    // tv_7days_value.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById looks below rootView and returns null if no view has the id. The result
      // is cast to Button here, so a view of a different class under this id throws
      // ClassCastException.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // A plain EditText here, while ApplyForShortBinding binds its et_amount as a
      // TradePlusMinusEditView. The declared type follows each layout file, so the same id name
      // can hold different classes.
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Required like every other view even though it only positions others; if guideline1 is
      // removed from the layout, bind throws naming it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.ll_moretips;
      LinearLayout moreTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_7days_value;
      TextView sevenDaysValueText = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysValueText == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_annualized_rate;
      TextView annualizedRateText = ViewBindings.findChildViewById(rootView, id);
      if (annualizedRateText == null) {
        break missingId;
      }

      id = R.id.tv_buy_all;
      TextView buyAllText = ViewBindings.findChildViewById(rootView, id);
      if (buyAllText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_interest_time_key;
      TextView interestTimeKeyText = ViewBindings.findChildViewById(rootView, id);
      if (interestTimeKeyText == null) {
        break missingId;
      }

      id = R.id.tv_interest_time_tips;
      TextView interestTimeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (interestTimeTipsText == null) {
        break missingId;
      }

      id = R.id.tv_isin_code;
      TextView isinCodeText = ViewBindings.findChildViewById(rootView, id);
      if (isinCodeText == null) {
        break missingId;
      }

      id = R.id.tv_money_amount_key;
      TextView moneyAmountKeyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountKeyText == null) {
        break missingId;
      }

      id = R.id.tv_money_fund_name;
      TextView moneyFundNameText = ViewBindings.findChildViewById(rootView, id);
      if (moneyFundNameText == null) {
        break missingId;
      }

      id = R.id.tv_moretips;
      TextView moreTipsText = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsText == null) {
        break missingId;
      }

      id = R.id.tv_most_buy_amount;
      TextView mostBuyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (mostBuyAmountText == null) {
        break missingId;
      }

      id = R.id.tv_most_buy_amount_key;
      TextView mostBuyAmountKeyText = ViewBindings.findChildViewById(rootView, id);
      if (mostBuyAmountKeyText == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups returned null, so rootView and every field
      // come from the same tree.
      return new MoneyFundBinding2((LinearLayout) rootView, agreeCheckBox, agreementLayout, agreeText,
          amountEdit, annualizedRateText, buyAllText, confirmButton, detailText, guideline,
          interestTimeKeyText, interestTimeTipsText, isinCodeText, moneyAmountKeyText,
          moneyFundNameText, moreTipsText, moreTipsLayout, mostBuyAmountText, mostBuyAmountKeyText,
          sevenDaysValueText);
    }
    // The message names the missing view's full resource name, such as
    // "com.ixsaren.jcstock:id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
