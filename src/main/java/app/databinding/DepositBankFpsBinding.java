/*
 * Binds the item_deposit_bank_choose_bank_fps layout to typed fields for its LinearLayout root and
 * six required children. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child id in order and throws at the first one that is absent. Otherwise it passes
 * all of them to the private constructor, so every public field is non-null on any instance.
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

public final class DepositBankFpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fpsIcon;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final TextView head2Text;

  /**
   * Private, so bind, which has null-checked every child, is the only path to an instance.
   */
  private DepositBankFpsBinding(@NonNull LinearLayout rootView, @NonNull ImageView fpsIcon,
      @NonNull LinearLayout bankLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView feeText, @NonNull TextView headText, @NonNull TextView head2Text) {
    this.rootView = rootView;
    this.fpsIcon = fpsIcon;
    this.bankLayout = bankLayout;
    this.titleLayout = titleLayout;
    this.feeText = feeText;
    this.headText = headText;
    this.head2Text = head2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBankFpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand afterwards; parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_bank_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankFpsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after any break it names the first child not found, and the
    // throw below reports exactly that one.
    missingId: {
      id = R.id.iv_fps;
      ImageView fpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpsIcon == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView head2Text = ViewBindings.findChildViewById(rootView, id);
      if (head2Text == null) {
        break missingId;
      }

      return new DepositBankFpsBinding((LinearLayout) rootView, fpsIcon, bankLayout, titleLayout,
          feeText, headText, head2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
