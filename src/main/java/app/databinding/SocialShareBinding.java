/*
 * Holds typed references to the eleven required child views of the activity_social_share layout,
 * whose root is a LinearLayout. inflate builds that tree and passes its root to bind. bind checks
 * each id in turn and either returns an instance holding all of them or throws a
 * NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SocialShareBinding implements ViewBinding {
  /**
   * Private top view returned by getRoot. bind fills it by casting the supplied view to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final RadioGroup layoutChooseType;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as AppCompatTextView, not TextView. The generic lookup result is cast on assignment, so
   * a view of a different class under tv_share_tips fails with ClassCastException when bind runs.
   */
  @NonNull
  public final AppCompatTextView tvShareTips;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found.
   */
  private SocialShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivFriend, @NonNull ImageView ivQq, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivWeibo, @NonNull RadioGroup layoutChooseType,
      @NonNull RelativeLayout layoutContent, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvShareTips) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivFriend = ivFriend;
    this.ivQq = ivQq;
    this.ivTwitter = ivTwitter;
    this.ivWeibo = ivWeibo;
    this.layoutChooseType = layoutChooseType;
    this.layoutContent = layoutContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvCancel = tvCancel;
    this.tvShareTips = tvShareTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Adding the view here instead of through the
    // inflater keeps the inflated root, not the parent, as the value handed to bind. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup so that a break carries the failed view's id to the
    // error below. For example, a missing rb_2 with all earlier views present leaves id equal to
    // R.id.rb_2.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.layout_choose_type;
      RadioGroup layoutChooseType = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseType == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_tips;
      AppCompatTextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups returned null.
      return new SocialShareBinding((LinearLayout) rootView, ivCircle, ivFriend, ivQq, ivTwitter,
          ivWeibo, layoutChooseType, layoutContent, rb1, rb2, tvCancel, tvShareTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
