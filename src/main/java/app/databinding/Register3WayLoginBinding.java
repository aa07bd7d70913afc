package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_register_3_way_login: three image views, three text views and one plain view, all
 * required.
 */
public final class Register3WayLoginBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView ivQq;

  @i0_2
  public final ImageView ivWeibo;

  @i0_2
  public final ImageView ivWeixin;

  @i0_2
  public final TextView tvDivide;

  @i0_2
  public final TextView tvLoginWithOther0;

  @i0_2
  public final TextView tvLoginWithOther1;

  /**
   * Typed as View, so any widget with id v_divide satisfies it.
   */
  @i0_2
  public final View vDivide;

  private Register3WayLoginBinding(@i0_2 ConstraintLayout rootView, @i0_2 ImageView ivQq,
      @i0_2 ImageView ivWeibo, @i0_2 ImageView ivWeixin, @i0_2 TextView tvDivide,
      @i0_2 TextView tvLoginWithOther0, @i0_2 TextView tvLoginWithOther1,
      @i0_2 View vDivide) {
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
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static Register3WayLoginBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static Register3WayLoginBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching separately keeps bind on the inflated
    // root, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_register_3_way_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static Register3WayLoginBinding bind(@i0_2 View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) d_2.a(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = (ImageView) d_2.a(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = (ImageView) d_2.a(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView tvDivide = (TextView) d_2.a(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_0;
      TextView tvLoginWithOther0 = (TextView) d_2.a(rootView, id);
      if (tvLoginWithOther0 == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_1;
      TextView tvLoginWithOther1 = (TextView) d_2.a(rootView, id);
      if (tvLoginWithOther1 == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // Unlike the other lookups there is no cast here; only absence fails.
      View vDivide = d_2.a(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new Register3WayLoginBinding((ConstraintLayout) rootView, ivQq, ivWeibo, ivWeixin,
          tvDivide, tvLoginWithOther0, tvLoginWithOther1, vDivide);
    }
    // Names only the first missing id in lookup order: iv_qq, iv_weibo, iv_weixin, tv_divide, the
    // two tv_login_with_other ids, then v_divide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
