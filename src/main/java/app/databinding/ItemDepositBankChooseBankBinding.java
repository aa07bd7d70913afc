/*
 * Binds the item_deposit_bank_choose_bank layout to typed fields: an ImageView, an inner
 * LinearLayout and a TextView under a LinearLayout root. inflate creates the layout and routes its
 * root through bind, the single place that resolves the children, so both entry points apply the
 * same checks. bind either returns a binding with all fields set or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemDepositBankChooseBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvName;

  private ItemDepositBankChooseBankBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBank, @NonNull TextView tvName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.llBank = llBank;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDepositBankChooseBankBinding bind(@NonNull View view) {
    int id;
    // Lookups run in the order iv_icon, ll_bank, tv_name, and id follows along. For example, with
    // iv_icon present and ll_bank absent, the break leaves id on ll_bank and the message names it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(view, R.id.ll_bank);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a top view of another class throws
      // ClassCastException instead of the missing-id message.
      return new ItemDepositBankChooseBankBinding((LinearLayout) view, ivIcon, llBank, tvName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDepositBankChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's top view are not turned into layout
    // params, so the caller decides sizing when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBankChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
