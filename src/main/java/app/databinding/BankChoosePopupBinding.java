/*
 * Wraps the bank-choice popup layout, whose root is a LinearLayout, and exposes its close image,
 * bank list and add-card row as typed fields. inflate creates the view tree and passes its root to
 * bind. bind can also be called on a view inflated elsewhere. bind looks up the three children in
 * a fixed order and calls the private constructor only when all of them are found. The object
 * keeps no state beyond these final view references, which are set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BankChoosePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView bankList;

  @NonNull
  public final LinearLayout addBankCard;

  private BankChoosePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ListView bankList, @NonNull LinearLayout addBankCard) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.bankList = bankList;
    this.addBankCard = addBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the parent only shapes the root's
    // layout params. The explicit addView below does the attaching, so passing attachToParent as
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.popupwindow_deout_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankChoosePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labelled block, past the return, and reaches the throw
    // while id still holds the ID that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.ll_add_bankcard;
      LinearLayout addBankCard = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      return new BankChoosePopupBinding((LinearLayout) rootView, ivClose, bankList, addBankCard);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
