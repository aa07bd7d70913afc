/*
 * Binds the layout_register_3_way_login layout, rooted at a ConstraintLayout, to three image
 * views, three text views and a plain divider View. inflate creates the tree under an optional
 * parent and delegates to bind. bind resolves the seven ids in a fixed order and constructs the
 * binding only after all are found. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Register3WayLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvLoginWithOther0;

  @NonNull
  public final TextView tvLoginWithOther1;

  /**
   * Kept as a plain View, so any view type under v_divide satisfies bind.
   */
  @NonNull
  public final View vDivide;

  private Register3WayLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivWeibo, @NonNull ImageView ivWeixin, @NonNull TextView tvDivide,
      @NonNull TextView tvLoginWithOther0, @NonNull TextView tvLoginWithOther1,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
    this.tvDivide = tvDivide;
    this.tvLoginWithOther0 = tvLoginWithOther0;
    this.tvLoginWithOther1 = tvLoginWithOther1;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Register3WayLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Register3WayLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_register_3_way_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Register3WayLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView tvDivide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_0;
      TextView tvLoginWithOther0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithOther0 == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_1;
      TextView tvLoginWithOther1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithOther1 == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // Unlike the other lookups, this result is not cast, so it can fail only when the view is
      // absent, never on its type.
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Each of the seven arguments was checked non-null above. The root cast restricts bind to
      // this layout's ConstraintLayout top view.
      return new Register3WayLoginBinding((ConstraintLayout) rootView, ivQq, ivWeibo, ivWeixin,
          tvDivide, tvLoginWithOther0, tvLoginWithOther1, vDivide);
    }
    // For example, with the three image views and tv_divide found but tv_login_with_other_0
    // missing, id holds R.id.tv_login_with_other_0. The last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
