/*
 * Binds fragment_with_draw_not_bind_bank: a LinearLayout holding a confirm button inside a frame,
 * two tip texts and an inner LinearLayout with id root_view. inflate builds the tree and hands it
 * to bind. bind looks up each child in order and throws a NullPointerException naming the first
 * absent id, before the private constructor is ever reached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawNotBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout confirmLayout;

  /**
   * This is the child with id root_view, found by lookup, and not the layout root. getRoot returns
   * the separate root field, so keep the two apart when changing the layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final TextView tips;

  private WithdrawNotBindBankBinding(@NonNull LinearLayout root, @NonNull Button confirmButton,
      @NonNull FrameLayout confirmLayout, @NonNull LinearLayout rootView,
      @NonNull TextView bottomTips, @NonNull TextView tips) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawNotBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawNotBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_with_draw_not_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawNotBindBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootLayout because a local named rootView would clash with the parameter, which the
      // remaining lookups and the final cast still need.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // rootView, cast to LinearLayout, becomes root, while rootLayout fills the rootView field;
      // swapping these two LinearLayout arguments would still compile.
      return new WithdrawNotBindBankBinding((LinearLayout) rootView, confirmButton, confirmLayout,
          rootLayout, bottomTips, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
