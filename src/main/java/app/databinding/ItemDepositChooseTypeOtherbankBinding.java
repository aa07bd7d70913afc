/*
 * Holds typed references to an inflated view tree with a LinearLayout root that contains two image
 * views and a ConstraintLayout. inflate leads to bind, which looks up the three children by id in
 * order and calls the private constructor only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemDepositChooseTypeOtherbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankDownArrow;

  @NonNull
  public final ImageView bankOther;

  @NonNull
  public final ConstraintLayout layoutHead;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups succeed.
   */
  private ItemDepositChooseTypeOtherbankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankDownArrow, @NonNull ImageView bankOther,
      @NonNull ConstraintLayout layoutHead) {
    this.rootView = rootView;
    this.bankDownArrow = bankDownArrow;
    this.bankOther = bankOther;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositChooseTypeOtherbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositChooseTypeOtherbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the layout root for bind. When
    // attachToParent is true the view is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_deposit_choose_type_otherbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositChooseTypeOtherbankBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // Each step assigns id before searching, so a break leaves id on the first view not found, and
    // no later id is tried.
    missingId: {
      id = R.id.iv_bank_downarrow;
      ImageView bankDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (bankDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_bank_other;
      ImageView bankOther = ViewBindings.findChildViewById(rootView, id);
      if (bankOther == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      // rootView is cast only here; a root that is not a LinearLayout throws a ClassCastException.
      return new ItemDepositChooseTypeOtherbankBinding((LinearLayout) rootView, bankDownArrow,
          bankOther, layoutHead);
    }
    // For example, this gives "com.ixsaren.jcstock:id/layout_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
