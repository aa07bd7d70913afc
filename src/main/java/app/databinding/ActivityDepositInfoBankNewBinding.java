/*
 * Binds the deposit bank form layout: inflate turns the layout resource into views, and bind looks
 * up each required child by id and hands all of them to the private constructor. Lookups run in a
 * fixed order inside one labeled block, and each one first sets the shared id variable. The first
 * child not found stops the search, and bind throws an exception that names that id. Three
 * children are included layouts, top divider, bottom layout and title, and each is wrapped in its
 * own binding so its inner views are reached through that binding. The root RelativeLayout is
 * stored twice, as root and as rootContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * A view binding class for the layout file {@code activity_deposit_info_bank_new.xml}.
 */
public final class ActivityDepositInfoBankNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot; rootContainer holds
   * the same object.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Bank scroll view
   */
  @NonNull
  public final NestedScrollView bankScrollView;

  /**
   * Bottom divider
   */
  @NonNull
  public final View bottomDivide;

  /**
   * Top divider
   */
  @NonNull
  public final NewDividerBinding topDivide;

  /**
   * Content view
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * account name
   */
  @NonNull
  public final TextView accountName;

  /**
   * account name other
   */
  @NonNull
  public final EditText accountNameOther;

  /**
   * account number
   */
  @NonNull
  public final EditText accountNum;

  /**
   * bank name
   */
  @NonNull
  public final TextView bankName;

  /**
   * bank name other
   */
  @NonNull
  public final EditText bankNameOther;

  /**
   * bank account top layout
   */
  @NonNull
  public final LinearLayout bankAccountTop;

  /**
   * Made by BottomLayoutBinding.bind from the view with id layout_bottom, so the views inside that
   * included layout are reached through this field.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  /**
   * The view with id layout_common_bank, looked up and required like every other child.
   */
  @NonNull
  public final ConstraintLayout commonBankLayout;

  /**
   * Made by FragmentTitleBinding.bind from the view with id layout_title, so the included title
   * layout's own views are reached through it.
   */
  @NonNull
  public final FragmentTitleBinding titleLayout;

  /**
   * bank layout
   */
  @NonNull
  public final LinearLayout bankLayout;

  /**
   * bank other layout
   */
  @NonNull
  public final LinearLayout bankOtherLayout;

  /**
   * account name other layout
   */
  @NonNull
  public final LinearLayout nameOtherLayout;

  /**
   * Root container
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * account name title
   */
  @NonNull
  public final TextView accountNameLabel;

  /**
   * bank account title
   */
  @NonNull
  public final TextView bankAccountLabel;

  /**
   * bank name title
   */
  @NonNull
  public final TextView bankNameLabel;

  /**
   * The TextView with id tv_bank_used; bind throws if the layout lacks it.
   */
  @NonNull
  public final TextView bankUsed;

  /**
   * head title
   */
  @NonNull
  public final TextView head;

  /**
   * subhead title
   */
  @NonNull
  public final TextView subhead;

  /**
   * second subhead title
   */
  @NonNull
  public final TextView subhead2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; it
   * only stores the references it is given.
   */
  private ActivityDepositInfoBankNewBinding(@NonNull RelativeLayout root,
      @NonNull NestedScrollView bankScrollView, @NonNull View bottomDivide,
      @NonNull NewDividerBinding topDivide, @NonNull LinearLayout contentView,
      @NonNull TextView accountName, @NonNull EditText accountNameOther,
      @NonNull EditText accountNum, @NonNull TextView bankName,
      @NonNull EditText bankNameOther, @NonNull LinearLayout bankAccountTop,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull ConstraintLayout commonBankLayout,
      @NonNull FragmentTitleBinding titleLayout, @NonNull LinearLayout bankLayout,
      @NonNull LinearLayout bankOtherLayout, @NonNull LinearLayout nameOtherLayout,
      @NonNull RelativeLayout rootContainer, @NonNull TextView accountNameLabel,
      @NonNull TextView bankAccountLabel, @NonNull TextView bankNameLabel,
      @NonNull TextView bankUsed, @NonNull TextView head, @NonNull TextView subhead,
      @NonNull TextView subhead2) {
    this.root = root;
    this.bankScrollView = bankScrollView;
    this.bottomDivide = bottomDivide;
    this.topDivide = topDivide;
    this.contentView = contentView;
    this.accountName = accountName;
    this.accountNameOther = accountNameOther;
    this.accountNum = accountNum;
    this.bankName = bankName;
    this.bankNameOther = bankNameOther;
    this.bankAccountTop = bankAccountTop;
    this.bottomLayout = bottomLayout;
    this.commonBankLayout = commonBankLayout;
    this.titleLayout = titleLayout;
    this.bankLayout = bankLayout;
    this.bankOtherLayout = bankOtherLayout;
    this.nameOtherLayout = nameOtherLayout;
    this.rootContainer = rootContainer;
    this.accountNameLabel = accountNameLabel;
    this.bankAccountLabel = bankAccountLabel;
    this.bankNameLabel = bankNameLabel;
    this.bankUsed = bankUsed;
    this.head = head;
    this.subhead = subhead;
    this.subhead2 = subhead2;
  }

  /**
   * Returns the root view given to bind, which callers add to their window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater makes no layout
   * parameters for the root, so the caller sets them when it adds the view.
   */
  @NonNull
  public static ActivityDepositInfoBankNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositInfoBankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_deposit_info_bank_new, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a returned binding always has every
    // field set.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. The root must be a RelativeLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityDepositInfoBankNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.bindbank;
      NestedScrollView bankScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bankScrollView == null) {
        break missingId;
      }

      id = R.id.common_bank_bottom_divide;
      View bottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivide == null) {
        break missingId;
      }

      id = R.id.common_bank_top_divide;
      View topDivide = ViewBindings.findChildViewById(rootView, id);
      if (topDivide == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw its own missing
      // view error before the lookups below run.
      NewDividerBinding bindingTopDivide = NewDividerBinding.bind(topDivide);

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.et_account_name_other;
      EditText accountNameOther = ViewBindings.findChildViewById(rootView, id);
      if (accountNameOther == null) {
        break missingId;
      }

      id = R.id.et_account_num;
      EditText accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.et_bank_name_other;
      EditText bankNameOther = ViewBindings.findChildViewById(rootView, id);
      if (bankNameOther == null) {
        break missingId;
      }

      id = R.id.layout_bank_account_top;
      LinearLayout bankAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      BottomLayoutBinding bindingBottomLayout = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_common_bank;
      ConstraintLayout commonBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBankLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentTitleBinding bindingTitleLayout = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.ll_bank;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.ll_bank_other;
      LinearLayout bankOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankOtherLayout == null) {
        break missingId;
      }

      id = R.id.ll_name_other;
      LinearLayout nameOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameOtherLayout == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so no id check applies to it.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_account_name;
      TextView accountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView bankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_used;
      TextView bankUsed = ViewBindings.findChildViewById(rootView, id);
      if (bankUsed == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView subhead = ViewBindings.findChildViewById(rootView, id);
      if (subhead == null) {
        break missingId;
      }

      id = R.id.tv_subhead2;
      TextView subhead2 = ViewBindings.findChildViewById(rootView, id);
      if (subhead2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as root and as
      // rootContainer.
      return new ActivityDepositInfoBankNewBinding((RelativeLayout) rootView, bankScrollView,
          bottomDivide, bindingTopDivide, contentView, accountName, accountNameOther, accountNum,
          bankName, bankNameOther, bankAccountTop, bindingBottomLayout, commonBankLayout,
          bindingTitleLayout, bankLayout, bankOtherLayout, nameOtherLayout, rootContainer,
          accountNameLabel, bankAccountLabel, bankNameLabel, bankUsed, head, subhead, subhead2);
    }
    // Turns the int id into its resource name for the message. Example: if tv_head is absent,
    // every earlier lookup passes, id is tv_head at the break, and the message names tv_head;
    // tv_subhead and tv_subhead2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time, instead of returning a binding with a null field, keeps every
    // field usable without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
