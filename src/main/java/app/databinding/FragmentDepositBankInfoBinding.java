/*
 * Binds the views of the fragment_deposit_bank_info layout so callers can reach each one through a
 * final field instead of looking it up again. The inflate methods turn the layout into a view tree
 * and pass its top view to bind. bind finds each required child by id in a fixed order and, if
 * every one is present, passes them all to the private constructor. If any is absent it throws a
 * NullPointerException naming the first id it could not find. After construction nothing changes,
 * so one binding stays tied to one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDepositBankInfoBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to LinearLayout, and is what getRoot returns. It
   * is a different field from the public rootView, which is a child found by its own id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGetAccount;

  @NonNull
  public final FrameLayout flBankChoose;

  @NonNull
  public final ImageView ivBankChoose;

  /**
   * line1 through line16 are kept as plain View, since nothing here needs a narrower type. bind
   * looks them up in the order line_1, line_10 to line_16, then line_2 to line_9, and that order
   * decides which one is reported when several are absent.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * The four ll_bank_* containers and ll_effect_date are typed LinearLayout. A view with one of
   * these ids but a different class would make the assignment in bind throw ClassCastException
   * rather than take the missing-view path.
   */
  @NonNull
  public final LinearLayout llBankCounterHk;

  @NonNull
  public final LinearLayout llBankHk;

  @NonNull
  public final LinearLayout llBankOnlineHk;

  @NonNull
  public final LinearLayout llBankPrc;

  @NonNull
  public final LinearLayout llEffectDate;

  /**
   * llGroup1 through llGroup16 follow the same sorted-text order as the line fields: ll_group_1,
   * then 10 to 16, then 2 to 9.
   */
  @NonNull
  public final LinearLayout llGroup1;

  @NonNull
  public final LinearLayout llGroup10;

  @NonNull
  public final LinearLayout llGroup11;

  @NonNull
  public final LinearLayout llGroup12;

  @NonNull
  public final LinearLayout llGroup13;

  @NonNull
  public final LinearLayout llGroup14;

  @NonNull
  public final LinearLayout llGroup15;

  @NonNull
  public final LinearLayout llGroup16;

  @NonNull
  public final LinearLayout llGroup2;

  @NonNull
  public final LinearLayout llGroup3;

  @NonNull
  public final LinearLayout llGroup4;

  @NonNull
  public final LinearLayout llGroup5;

  @NonNull
  public final LinearLayout llGroup6;

  @NonNull
  public final LinearLayout llGroup7;

  @NonNull
  public final LinearLayout llGroup8;

  @NonNull
  public final LinearLayout llGroup9;

  /**
   * Filled from the view with id ll_no_accout, so that exact id must stay in the layout or bind
   * fails at this step.
   */
  @NonNull
  public final LinearLayout llNoAccount;

  /**
   * A LinearLayout child found by the id root_view, not the top view of the tree. Inside bind it
   * is held in a local called rootView_ because the parameter already uses the name rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * textView12, textView14, textView15 and textView16 keep their layout ids unchanged as field
   * names.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * From here on, the TextView fields drop the tv_ prefix of their ids. For example, accountNameHk
   * comes from tv_account_name_hk and bankName from tv_bankname.
   */
  @NonNull
  public final TextView accountNameHk;

  @NonNull
  public final TextView bankAccountWarning;

  @NonNull
  public final TextView bankCounterHk;

  @NonNull
  public final TextView bankOnlineHk;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView effectDate;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView receivingAccountAddressHk;

  @NonNull
  public final TextView receivingAccountChineseName;

  @NonNull
  public final TextView receivingAccountEnglishName;

  @NonNull
  public final TextView receivingAccountName;

  @NonNull
  public final TextView receivingAccountNumber;

  @NonNull
  public final TextView receivingAccountNumberHk;

  @NonNull
  public final TextView receivingBankAddress;

  @NonNull
  public final TextView receivingBankAddressHk;

  @NonNull
  public final TextView receivingBankHk;

  @NonNull
  public final TextView receivingEnBankHk;

  @NonNull
  public final TextView strReceivingAccountAddress;

  @NonNull
  public final TextView swiftCode;

  @NonNull
  public final TextView swiftCodeHk;

  /**
   * The last view bind looks up. Once it is found, construction follows.
   */
  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type (View, LinearLayout, TextView), so swapping two of the same type
   * here or in the call in bind would still compile but wire the wrong views. The parameter order
   * and the call's argument order must be kept in step.
   */
  private FragmentDepositBankInfoBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull Button btnGetAccount, @NonNull FrameLayout flBankChoose,
      @NonNull ImageView ivBankChoose, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull LinearLayout llBankCounterHk,
      @NonNull LinearLayout llBankHk, @NonNull LinearLayout llBankOnlineHk,
      @NonNull LinearLayout llBankPrc, @NonNull LinearLayout llEffectDate,
      @NonNull LinearLayout llGroup1, @NonNull LinearLayout llGroup10,
      @NonNull LinearLayout llGroup11, @NonNull LinearLayout llGroup12,
      @NonNull LinearLayout llGroup13, @NonNull LinearLayout llGroup14,
      @NonNull LinearLayout llGroup15, @NonNull LinearLayout llGroup16,
      @NonNull LinearLayout llGroup2, @NonNull LinearLayout llGroup3,
      @NonNull LinearLayout llGroup4, @NonNull LinearLayout llGroup5,
      @NonNull LinearLayout llGroup6, @NonNull LinearLayout llGroup7,
      @NonNull LinearLayout llGroup8, @NonNull LinearLayout llGroup9,
      @NonNull LinearLayout llNoAccount, @NonNull LinearLayout rootView,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView accountNameHk,
      @NonNull TextView bankAccountWarning, @NonNull TextView bankCounterHk,
      @NonNull TextView bankOnlineHk, @NonNull TextView bankName, @NonNull TextView currency,
      @NonNull TextView effectDate, @NonNull TextView fee,
      @NonNull TextView receivingAccountAddressHk,
      @NonNull TextView receivingAccountChineseName,
      @NonNull TextView receivingAccountEnglishName, @NonNull TextView receivingAccountName,
      @NonNull TextView receivingAccountNumber, @NonNull TextView receivingAccountNumberHk,
      @NonNull TextView receivingBankAddress, @NonNull TextView receivingBankAddressHk,
      @NonNull TextView receivingBankHk, @NonNull TextView receivingEnBankHk,
      @NonNull TextView strReceivingAccountAddress, @NonNull TextView swiftCode,
      @NonNull TextView swiftCodeHk, @NonNull TextView time) {
    // Every field is final and assigned exactly once here, so the references cannot be replaced
    // after construction.
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnGetAccount = btnGetAccount;
    this.flBankChoose = flBankChoose;
    this.ivBankChoose = ivBankChoose;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llBankCounterHk = llBankCounterHk;
    this.llBankHk = llBankHk;
    this.llBankOnlineHk = llBankOnlineHk;
    this.llBankPrc = llBankPrc;
    this.llEffectDate = llEffectDate;
    this.llGroup1 = llGroup1;
    this.llGroup10 = llGroup10;
    this.llGroup11 = llGroup11;
    this.llGroup12 = llGroup12;
    this.llGroup13 = llGroup13;
    this.llGroup14 = llGroup14;
    this.llGroup15 = llGroup15;
    this.llGroup16 = llGroup16;
    this.llGroup2 = llGroup2;
    this.llGroup3 = llGroup3;
    this.llGroup4 = llGroup4;
    this.llGroup5 = llGroup5;
    this.llGroup6 = llGroup6;
    this.llGroup7 = llGroup7;
    this.llGroup8 = llGroup8;
    this.llGroup9 = llGroup9;
    this.llNoAccount = llNoAccount;
    this.rootView = rootView;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.accountNameHk = accountNameHk;
    this.bankAccountWarning = bankAccountWarning;
    this.bankCounterHk = bankCounterHk;
    this.bankOnlineHk = bankOnlineHk;
    this.bankName = bankName;
    this.currency = currency;
    this.effectDate = effectDate;
    this.fee = fee;
    this.receivingAccountAddressHk = receivingAccountAddressHk;
    this.receivingAccountChineseName = receivingAccountChineseName;
    this.receivingAccountEnglishName = receivingAccountEnglishName;
    this.receivingAccountName = receivingAccountName;
    this.receivingAccountNumber = receivingAccountNumber;
    this.receivingAccountNumberHk = receivingAccountNumberHk;
    this.receivingBankAddress = receivingBankAddress;
    this.receivingBankAddressHk = receivingBankAddressHk;
    this.receivingBankHk = receivingBankHk;
    this.receivingEnBankHk = receivingEnBankHk;
    this.strReceivingAccountAddress = strReceivingAccountAddress;
    this.swiftCode = swiftCode;
    this.swiftCodeHk = swiftCodeHk;
    this.time = time;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, which is also the view inflate
   * produced. It is not the root_view child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater has nothing to
   * build layout params from, so the top view's layout attributes are not applied until a caller
   * adds the view to a container.
   */
  @NonNull
  public static FragmentDepositBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the top view; attaching is done by hand
   * afterwards. When attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentDepositBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToParent keeps the return value as the newly inflated top view. With
    // true, LayoutInflater returns the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_deposit_bank_info, parent, false);
    // Reached only when the caller asked to attach. The new view is added as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so a layout that lacks any required id fails here with the
    // NullPointerException thrown at the end of bind.
    return bind(root);
  }

  /**
   * Success returns from inside the labelled block, so the code after the block runs only after a
   * break. rootView must be a LinearLayout; the cast happens only in the final return, after every
   * lookup has succeeded, and a different class throws ClassCastException there.
   */
  @NonNull
  public static FragmentDepositBankInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its resource name is reported.
    int id;
    // id is set just before each lookup, so at a break it still holds the id that failed. For
    // example, if btn_confirm is present and btn_get_account is absent, id holds the
    // btn_get_account id when control leaves the block, and the thrown message carries that id's
    // resource name.
    missingId: {
      id = R.id.btn_confirm;
      // ViewBindings.findChildViewById returns null when nothing under rootView has this id. The
      // result's type is inferred from the variable, so the cast to Button happens at this
      // assignment.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_account;
      Button btnGetAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAccount == null) {
        break missingId;
      }

      id = R.id.fl_bank_choose;
      FrameLayout flBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (flBankChoose == null) {
        break missingId;
      }

      id = R.id.iv_bank_choose;
      ImageView ivBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivBankChoose == null) {
        break missingId;
      }

      // Sixteen View lookups follow with no type narrowing, so any view class with these ids
      // passes, as long as it exists.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line_11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line_12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line_13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line_14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line_15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line_16;
      View line16 = ViewBindings.findChildViewById(rootView, id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line_9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // These LinearLayout lookups fill the five containers. A null for any of them breaks out
      // with id set to that container's id.
      id = R.id.ll_bank_counter_hk;
      LinearLayout llBankCounterHk = ViewBindings.findChildViewById(rootView, id);
      if (llBankCounterHk == null) {
        break missingId;
      }

      id = R.id.ll_bank_hk;
      LinearLayout llBankHk = ViewBindings.findChildViewById(rootView, id);
      if (llBankHk == null) {
        break missingId;
      }

      id = R.id.ll_bank_online_hk;
      LinearLayout llBankOnlineHk = ViewBindings.findChildViewById(rootView, id);
      if (llBankOnlineHk == null) {
        break missingId;
      }

      id = R.id.ll_bank_prc;
      LinearLayout llBankPrc = ViewBindings.findChildViewById(rootView, id);
      if (llBankPrc == null) {
        break missingId;
      }

      id = R.id.ll_effect_date;
      LinearLayout llEffectDate = ViewBindings.findChildViewById(rootView, id);
      if (llEffectDate == null) {
        break missingId;
      }

      // The llGroup lookups use the same break-on-null pattern. Reordering these steps changes
      // only which id is reported when several are absent, not the resulting binding.
      id = R.id.ll_group_1;
      LinearLayout llGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup1 == null) {
        break missingId;
      }

      id = R.id.ll_group_10;
      LinearLayout llGroup10 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup10 == null) {
        break missingId;
      }

      id = R.id.ll_group_11;
      LinearLayout llGroup11 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup11 == null) {
        break missingId;
      }

      id = R.id.ll_group_12;
      LinearLayout llGroup12 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup12 == null) {
        break missingId;
      }

      id = R.id.ll_group_13;
      LinearLayout llGroup13 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup13 == null) {
        break missingId;
      }

      id = R.id.ll_group_14;
      LinearLayout llGroup14 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup14 == null) {
        break missingId;
      }

      id = R.id.ll_group_15;
      LinearLayout llGroup15 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup15 == null) {
        break missingId;
      }

      id = R.id.ll_group_16;
      LinearLayout llGroup16 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup16 == null) {
        break missingId;
      }

      id = R.id.ll_group_2;
      LinearLayout llGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup2 == null) {
        break missingId;
      }

      id = R.id.ll_group_3;
      LinearLayout llGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup3 == null) {
        break missingId;
      }

      id = R.id.ll_group_4;
      LinearLayout llGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup4 == null) {
        break missingId;
      }

      id = R.id.ll_group_5;
      LinearLayout llGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup5 == null) {
        break missingId;
      }

      id = R.id.ll_group_6;
      LinearLayout llGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup6 == null) {
        break missingId;
      }

      id = R.id.ll_group_7;
      LinearLayout llGroup7 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup7 == null) {
        break missingId;
      }

      id = R.id.ll_group_8;
      LinearLayout llGroup8 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup8 == null) {
        break missingId;
      }

      id = R.id.ll_group_9;
      LinearLayout llGroup9 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup9 == null) {
        break missingId;
      }

      // The id spelled ll_no_accout is the one searched for. The result is stored under the name
      // llNoAccount.
      id = R.id.ll_no_accout;
      LinearLayout llNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (llNoAccount == null) {
        break missingId;
      }

      // A separate lookup for a child with id root_view. It gives a distinct view from the
      // parameter rootView, which becomes the binding's root.
      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The four textView lookups come before the tv_ lookups in the same sorted-text order that
      // the constructor parameters use.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The tv_ lookups fill the TextView fields. As with the other steps, a view of a
      // non-TextView class under one of these ids throws ClassCastException at the assignment
      // instead of returning null.
      id = R.id.tv_account_name_hk;
      TextView accountNameHk = ViewBindings.findChildViewById(rootView, id);
      if (accountNameHk == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_warning;
      TextView bankAccountWarning = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountWarning == null) {
        break missingId;
      }

      id = R.id.tv_bank_counter_hk;
      TextView bankCounterHk = ViewBindings.findChildViewById(rootView, id);
      if (bankCounterHk == null) {
        break missingId;
      }

      id = R.id.tv_bank_online_hk;
      TextView bankOnlineHk = ViewBindings.findChildViewById(rootView, id);
      if (bankOnlineHk == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_effect_date;
      TextView effectDate = ViewBindings.findChildViewById(rootView, id);
      if (effectDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_address_hk;
      TextView receivingAccountAddressHk = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountAddressHk == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_chinese_name;
      TextView receivingAccountChineseName = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountChineseName == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_english_name;
      TextView receivingAccountEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_name;
      TextView receivingAccountName = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountName == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_number;
      TextView receivingAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_number_hk;
      TextView receivingAccountNumberHk = ViewBindings.findChildViewById(rootView, id);
      if (receivingAccountNumberHk == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_address;
      TextView receivingBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (receivingBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_address_hk;
      TextView receivingBankAddressHk = ViewBindings.findChildViewById(rootView, id);
      if (receivingBankAddressHk == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_hk;
      TextView receivingBankHk = ViewBindings.findChildViewById(rootView, id);
      if (receivingBankHk == null) {
        break missingId;
      }

      id = R.id.tv_receiving_en_bank_hk;
      TextView receivingEnBankHk = ViewBindings.findChildViewById(rootView, id);
      if (receivingEnBankHk == null) {
        break missingId;
      }

      id = R.id.tv_str_receiving_account_address;
      TextView strReceivingAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (strReceivingAccountAddress == null) {
        break missingId;
      }

      id = R.id.tv_swift_code;
      TextView swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.tv_swift_code_hk;
      TextView swiftCodeHk = ViewBindings.findChildViewById(rootView, id);
      if (swiftCodeHk == null) {
        break missingId;
      }

      // The last required lookup. Only after it succeeds does control reach the constructor call
      // below.
      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Every local passed here has been checked non-null. Arguments are listed in the
      // constructor's parameter order, with the cast top view first and rootView_, the root_view
      // child, in the rootView slot.
      return new FragmentDepositBankInfoBinding((LinearLayout) rootView, btnConfirm, btnGetAccount,
          flBankChoose, ivBankChoose, line1, line10, line11, line12, line13, line14, line15, line16,
          line2, line3, line4, line5, line6, line7, line8, line9, llBankCounterHk, llBankHk,
          llBankOnlineHk, llBankPrc, llEffectDate, llGroup1, llGroup10, llGroup11, llGroup12,
          llGroup13, llGroup14, llGroup15, llGroup16, llGroup2, llGroup3, llGroup4, llGroup5,
          llGroup6, llGroup7, llGroup8, llGroup9, llNoAccount, rootView_, textView12, textView14,
          textView15, textView16, accountNameHk, bankAccountWarning, bankCounterHk, bankOnlineHk,
          bankName, currency, effectDate, fee, receivingAccountAddressHk, receivingAccountChineseName,
          receivingAccountEnglishName, receivingAccountName, receivingAccountNumber,
          receivingAccountNumberHk, receivingBankAddress, receivingBankAddressHk, receivingBankHk,
          receivingEnBankHk, strReceivingAccountAddress, swiftCode, swiftCodeHk, time);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // converts that int into its full resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled. Callers either get all views or this exception,
    // and the message names only the first absent view even when others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
