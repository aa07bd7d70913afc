/*
 * Binds the layout_login_3_way_login resource, exposing a guideline, four icons, a LinearLayout,
 * four text views and four plain views as typed fields. Both inflate overloads inflate the
 * resource without attaching it and then call bind. bind looks up fourteen children one after
 * another and builds the instance only when every one is found. The root is held privately and
 * returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutLogin3WayLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other children and is not drawn.
   * Holding it is useful for moving that position at runtime, for example through its guide
   * percent or begin offset.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView lastModeIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView weiboIcon;

  @NonNull
  public final ImageView weixinIcon;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView divideText;

  /**
   * The three numbered text views map to tv_login_with_other_0, _1 and _2 in that order, so the
   * index in the field name matches the id suffix.
   */
  @NonNull
  public final TextView otherLoginText0;

  @NonNull
  public final TextView otherLoginText1;

  @NonNull
  public final TextView otherLoginText2;

  /**
   * divider1 and divider2 come from v_divide1 and v_divide2, while firstView and secondView come
   * from view1 and view2. All four are plain Views with no widget-specific API.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. The
   * parameter order follows the order of the lookups.
   */
  private LayoutLogin3WayLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView lastModeIcon,
      @NonNull ImageView qqIcon, @NonNull ImageView weiboIcon, @NonNull ImageView weixinIcon,
      @NonNull LinearLayout loginLayout, @NonNull TextView divideText,
      @NonNull TextView otherLoginText0, @NonNull TextView otherLoginText1,
      @NonNull TextView otherLoginText2, @NonNull View divider1, @NonNull View divider2,
      @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.lastModeIcon = lastModeIcon;
    this.qqIcon = qqIcon;
    this.weiboIcon = weiboIcon;
    this.weixinIcon = weixinIcon;
    this.loginLayout = loginLayout;
    this.divideText = divideText;
    this.otherLoginText0 = otherLoginText0;
    this.otherLoginText1 = otherLoginText1;
    this.otherLoginText2 = otherLoginText2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogin3WayLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogin3WayLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so the call returns the
    // layout's root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_login_3_way_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogin3WayLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // With fourteen lookups the message names only the first missing id. Once that view exists, a
    // later run may stop at a later id in this sequence.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_last_mode;
      ImageView lastModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView weiboIcon = ViewBindings.findChildViewById(rootView, id);
      if (weiboIcon == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView weixinIcon = ViewBindings.findChildViewById(rootView, id);
      if (weixinIcon == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView divideText = ViewBindings.findChildViewById(rootView, id);
      if (divideText == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_0;
      TextView otherLoginText0 = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText0 == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_1;
      TextView otherLoginText1 = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText1 == null) {
        break missingId;
      }

      id = R.id.tv_login_with_other_2;
      TextView otherLoginText2 = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText2 == null) {
        break missingId;
      }

      id = R.id.v_divide1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v_divide2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded; if it is not a ConstraintLayout,
      // ClassCastException is thrown here.
      return new LayoutLogin3WayLoginBinding((ConstraintLayout) rootView, guideline, lastModeIcon,
          qqIcon, weiboIcon, weixinIcon, loginLayout, divideText, otherLoginText0, otherLoginText1,
          otherLoginText2, divider1, divider2, firstView, secondView);
    }
    // The id converted here is the one left by the break, which is the first lookup in the
    // sequence that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
