/*
 * Gives typed access to the views of the bank-choosing item layout, including a nested binding for
 * an included section. Both inflate overloads end in bind, which checks each required child in a
 * fixed order and throws with the first missing id. The included section is found as a plain view
 * and handed to ItemDepositBankAddBinding.bind, so the nested holder is built before the remaining
 * lookups. Apart from the references set in the constructor, the class keeps no state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBankChooseBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView ivShowMore;

  /**
   * A binding, not a view: it wraps the view found under layout_bind_bank, so callers go through
   * it to reach that included section.
   */
  @NonNull
  public final ItemDepositBankAddBinding bindBank;

  /**
   * Set to the root view itself by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout marketIndexContainer;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSupportBank;

  @NonNull
  public final TextView tvTipsDescribe;

  @NonNull
  public final TextView tvTipsTop;

  private DepositBankChooseBankBinding(@NonNull LinearLayout root, @NonNull ImageView ivQa,
      @NonNull ImageView ivRightArrow, @NonNull TextView ivShowMore,
      @NonNull ItemDepositBankAddBinding bindBank, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout marketIndexContainer,
      @NonNull RecyclerView recycleView, @NonNull TextView tvHead, @NonNull TextView tvHead2,
      @NonNull TextView tvRecommend, @NonNull TextView tvSupportBank,
      @NonNull TextView tvTipsDescribe, @NonNull TextView tvTipsTop) {
    this.root = root;
    this.ivQa = ivQa;
    this.ivRightArrow = ivRightArrow;
    this.ivShowMore = ivShowMore;
    this.bindBank = bindBank;
    this.rootContainer = rootContainer;
    this.llTitle = llTitle;
    this.marketIndexContainer = marketIndexContainer;
    this.recycleView = recycleView;
    this.tvHead = tvHead;
    this.tvHead2 = tvHead2;
    this.tvRecommend = tvRecommend;
    this.tvSupportBank = tvSupportBank;
    this.tvTipsDescribe = tvTipsDescribe;
    this.tvTipsTop = tvTipsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositBankChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params and never auto-attached. Attaching is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_bank_securities_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankChooseBankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow this order, so the error names the first missing id checked, iv_qa before the
    // rest.
    missingId: {
      id = R.id.iv_qa;
      // findChildViewById returns whatever type the variable asks for. A view of another class
      // under this id fails with ClassCastException at the assignment rather than being reported
      // as missing.
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      TextView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.layout_bind_bank;
      // Looked up as a plain View because it is the root of an included layout. The null check
      // here reports layout_bind_bank itself before any nested binding is tried.
      View layoutBindBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindBank == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method unchanged and the id variable
      // is not used for any message.
      ItemDepositBankAddBinding bindBank = ItemDepositBankAddBinding.bind(layoutBindBank);

      // The root cast comes after the nested bind, so a root that is not a LinearLayout fails only
      // once the earlier lookups have passed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.market_index_container;
      RelativeLayout marketIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexContainer == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_support_bank;
      TextView tvSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportBank == null) {
        break missingId;
      }

      id = R.id.tv_tips_describe;
      TextView tvTipsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_tips_top;
      TextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      return new DepositBankChooseBankBinding((LinearLayout) rootView, ivQa, ivRightArrow,
          ivShowMore, bindBank, rootContainer, llTitle, marketIndexContainer, recycleView, tvHead,
          tvHead2, tvRecommend, tvSupportBank, tvTipsDescribe, tvTipsTop);
    }
    // Only reached by break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
