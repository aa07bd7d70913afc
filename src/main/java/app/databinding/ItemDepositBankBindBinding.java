/*
 * Binds one row of the item_deposit_bank_bind layout, whose root is a SwipeLayout from the swipe
 * library, to eleven public view fields. These are two ImageViews, six TextViews, two
 * LinearLayouts, and the SwipeLayout root itself. The inflate overloads inflate the row and call
 * bind. bind resolves ten children by id in the order they are declared and takes the last field
 * from the root, so a constructed binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemDepositBankBindBinding implements ViewBinding {
  /**
   * This is the same object as swipeLayout. getRoot returns it typed as SwipeLayout, so callers
   * need no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView failImage;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankIdText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bindingFailReasonText;

  @NonNull
  public final LinearLayout bindingFailLayout;

  @NonNull
  public final LinearLayout bindingStatusLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView inMoneyText;

  @NonNull
  public final TextView userNameText;

  /**
   * This field is not found by id; bind fills it from the cast root, so it is the object returned
   * by getRoot.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Only bind calls this constructor, once all ten id lookups have passed and the root cast has
   * succeeded.
   */
  private ItemDepositBankBindBinding(@NonNull SwipeLayout rootView, @NonNull ImageView failImage,
      @NonNull ImageView bankIcon, @NonNull TextView bankIdText, @NonNull TextView bankNameText,
      @NonNull TextView bindingFailReasonText, @NonNull LinearLayout bindingFailLayout,
      @NonNull LinearLayout bindingStatusLayout, @NonNull TextView deleteText,
      @NonNull TextView inMoneyText, @NonNull TextView userNameText,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.failImage = failImage;
    this.bankIcon = bankIcon;
    this.bankIdText = bankIdText;
    this.bankNameText = bankNameText;
    this.bindingFailReasonText = bindingFailReasonText;
    this.bindingFailLayout = bindingFailLayout;
    this.bindingStatusLayout = bindingStatusLayout;
    this.deleteText = deleteText;
    this.inMoneyText = inMoneyText;
    this.userNameText = userNameText;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBankBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView after a detached inflate. attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_deposit_bank_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBankBindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are searched in the order ivFail, mBankIconImage, mBankIdView, mBankNameText,
    // mBindingFailReasonView, mBindingFailView, mBindingStatusView, mDelView, mInMoneyView,
    // mUserNameText. The first absent id stops the search. For example, a row lacking both
    // mDelView and mUserNameText reports mDelView.
    missingId: {
      id = R.id.ivFail;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.mBankIconImage;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.mBankIdView;
      TextView bankIdText = ViewBindings.findChildViewById(rootView, id);
      if (bankIdText == null) {
        break missingId;
      }

      id = R.id.mBankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.mBindingFailReasonView;
      TextView bindingFailReasonText = ViewBindings.findChildViewById(rootView, id);
      if (bindingFailReasonText == null) {
        break missingId;
      }

      id = R.id.mBindingFailView;
      LinearLayout bindingFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingFailLayout == null) {
        break missingId;
      }

      id = R.id.mBindingStatusView;
      LinearLayout bindingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingStatusLayout == null) {
        break missingId;
      }

      id = R.id.mDelView;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.mInMoneyView;
      TextView inMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (inMoneyText == null) {
        break missingId;
      }

      id = R.id.mUserNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups pass. A root that is not a SwipeLayout then
      // throws ClassCastException instead of the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemDepositBankBindBinding((SwipeLayout) rootView, failImage, bankIcon, bankIdText,
          bankNameText, bindingFailReasonText, bindingFailLayout, bindingStatusLayout, deleteText,
          inMoneyText, userNameText, swipeLayout);
    }
    // id still holds the failing lookup's value, which is turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
