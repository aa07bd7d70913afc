/*
 * Gives typed access to the bank icon, head layout and three text views of the
 * item_deposit_choose_type_edda_content layout, whose top view is a LinearLayout. inflate and
 * inflateAndAttach both end in bind, which either returns a binding with every child found or
 * throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositEddaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is bind, after each child argument has been
   * checked for null.
   */
  private DepositEddaItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivBankIcon,
      @NonNull ConstraintLayout layoutHead, @NonNull TextView tvBankName,
      @NonNull TextView tvUserAccount, @NonNull TextView tvUserName) {
    this.root = root;
    this.ivBankIcon = ivBankIcon;
    this.layoutHead = layoutHead;
    this.tvBankName = tvBankName;
    this.tvUserAccount = tvUserAccount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositEddaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DepositEddaItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If bind throws after attachToParent was true, the root has already been added to parent and
    // stays there.
    View root = inflater.inflate(R.layout.item_deposit_choose_type_edda_content, parent, false);
    if(attachToParent){
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositEddaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bank_icon;
      // findChildViewById returns null when no view under rootView has the id; the assignment
      // casts the found view to the declared type, so a view of another type throws
      // ClassCastException instead of reaching the null check.
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a LinearLayout this throws
      // ClassCastException even though every child was found.
      return new DepositEddaItemBinding((LinearLayout) rootView, ivBankIcon, layoutHead,
          tvBankName, tvUserAccount, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
