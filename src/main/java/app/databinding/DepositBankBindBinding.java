/*
 * Wraps one inflated bank row, whose root is a ConstraintLayout, and holds direct references to
 * its four child views so callers need not look them up again. Both inflate methods end in bind,
 * and an existing row view can also be passed straight to bind. bind resolves the children in a
 * fixed order and builds the object only when all four are present; otherwise it throws an
 * exception naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBankBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final ImageView mBankIconImage;

  @NonNull
  public final TextView mBankNameText;

  @NonNull
  public final ImageView mBindingView;

  private DepositBankBindBinding(@NonNull ConstraintLayout rootView, @NonNull View content,
      @NonNull ImageView mBankIconImage, @NonNull TextView mBankNameText,
      @NonNull ImageView mBindingView) {
    this.rootView = rootView;
    this.content = content;
    this.mBankIconImage = mBankIconImage;
    this.mBankNameText = mBankNameText;
    this.mBindingView = mBindingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBankBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attachToRoot is
    // false, so attaching happens solely through the explicit addView below.
    View root = inflater.inflate(R.layout.item_deposit_bank_bind_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankBindBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves the first missing
    // child's id ready for the message. For example, if mBankNameText is absent, content and
    // mBankIconImage are found, mBindingView is never checked, and the message names
    // mBankNameText.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mBankIconImage;
      ImageView mBankIconImage = ViewBindings.findChildViewById(rootView, id);
      if (mBankIconImage == null) {
        break missingId;
      }

      id = R.id.mBankNameText;
      TextView mBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (mBankNameText == null) {
        break missingId;
      }

      id = R.id.mBindingView;
      ImageView mBindingView = ViewBindings.findChildViewById(rootView, id);
      if (mBindingView == null) {
        break missingId;
      }

      return new DepositBankBindBinding((ConstraintLayout) rootView, content, mBankIconImage,
          mBankNameText, mBindingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
