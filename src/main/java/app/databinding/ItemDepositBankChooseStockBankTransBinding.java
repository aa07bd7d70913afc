/*
 * Wraps a bank-choice list item whose root is a LinearLayout, exposing its icon, its name text and
 * two inner LinearLayouts through final fields. inflate builds the tree and hands the root to
 * bind. bind resolves the views by id in declaration order and throws a NullPointerException
 * naming the first one it cannot find. The container field is never looked up, because it is the
 * root itself, so container and getRoot() return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepositBankChooseStockBankTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llBankitem;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvName;

  private ItemDepositBankChooseStockBankTransBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout container, @NonNull LinearLayout llBankitem,
      @NonNull LinearLayout llTips, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.container = container;
    this.llBankitem = llBankitem;
    this.llTips = llTips;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBankChooseStockBankTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBankChooseStockBankTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the root, not the parent, reaches
    // bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_stock_bank_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBankChooseStockBankTransBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never trigger the missing-id error. A root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_bankitem;
      LinearLayout llBankitem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBankitem == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDepositBankChooseStockBankTransBinding((LinearLayout) rootView, ivIcon,
          container, llBankitem, llTips, tvName);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, it
    // holds R.id.ll_tips when iv_icon and ll_bankitem were found but ll_tips was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
