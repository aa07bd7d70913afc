/*
 * Exposes the bank icon, bank name and head container of the item_deposit_choose_type_content
 * layout as final fields on a binding with a LinearLayout root. inflate creates the views and
 * passes the root to bind. bind checks three ids in order: iv_bank_icon, layout_head,
 * tv_bank_name. It throws naming the first one that is absent, so a returned object has all three
 * set.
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

public final class ItemDepositChooseTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  /**
   * Bound to R.id.layout_head. Each of the three children is looked up from the root, not from
   * this container, so bind finds a view wherever it sits below the root.
   */
  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView bankName;

  private ItemDepositChooseTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankIcon, @NonNull ConstraintLayout layoutHead,
      @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.layoutHead = layoutHead;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositChooseTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositChooseTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the inflated root instead of the
    // parent. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_deposit_choose_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositChooseTypeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here even when all
      // three children were found.
      return new ItemDepositChooseTypeContentBinding((LinearLayout) rootView, bankIcon, layoutHead,
          bankName);
    }
    // Example: if iv_bank_icon is found but layout_head is not, id holds R.id.layout_head. The
    // message names layout_head even if tv_bank_name is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
