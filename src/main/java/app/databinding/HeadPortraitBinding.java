/*
 * Binds include_layout_head_portrait, a ConstraintLayout with an avatar, nickname and account
 * texts, several icon images and an inner ConstraintLayout. inflate always ends in bind, which
 * looks up each child in a fixed order. bind stops at the first absent child with a
 * NullPointerException naming its id; only when all are present does it cast the root and call the
 * private constructor. Field declarations, constructor parameters and lookup order each follow a
 * different sequence. When editing, keep the constructor call in bind aligned with the parameter
 * list, not with the fields.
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
import com.meg7.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadPortraitBinding implements ViewBinding {
  /**
   * Declared first, but filled from the last constructor argument and looked up last in bind,
   * after every other child has been found.
   */
  @NonNull
  public final ImageView verifiedView;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView rightOneIcon;

  @NonNull
  public final ImageView rightZeroIcon;

  @NonNull
  public final CircleImageView avatar;

  /**
   * A nested ConstraintLayout child, separate from the layout root held in root.
   */
  @NonNull
  public final ConstraintLayout centerVipLayout;

  @NonNull
  public final TextView fundAccount;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView openGoldAccount;

  /**
   * verifiedView comes last here although it is declared first. The constructor call in bind also
   * passes it last, and swapping it with any other ImageView argument would still compile.
   */
  private HeadPortraitBinding(@NonNull ConstraintLayout root, @NonNull ImageView vipIcon,
      @NonNull ImageView rightOneIcon, @NonNull ImageView rightZeroIcon,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout centerVipLayout,
      @NonNull TextView fundAccount, @NonNull TextView nickname,
      @NonNull TextView openGoldAccount, @NonNull ImageView verifiedView) {
    this.verifiedView = verifiedView;
    this.root = root;
    this.vipIcon = vipIcon;
    this.rightOneIcon = rightOneIcon;
    this.rightZeroIcon = rightZeroIcon;
    this.avatar = avatar;
    this.centerVipLayout = centerVipLayout;
    this.fundAccount = fundAccount;
    this.nickname = nickname;
    this.openGoldAccount = openGoldAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params. The view is attached afterwards by addView,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_head_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a layout lacking both tv_nickname and iv_verified, the lookups stop at
   * tv_nickname, so the message names that id and the verified-icon lookup never runs.
   */
  @NonNull
  public static HeadPortraitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_icon_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.img_right_one;
      ImageView rightOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightOneIcon == null) {
        break missingId;
      }

      id = R.id.img_right_zero;
      ImageView rightZeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightZeroIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_center_vip;
      ConstraintLayout centerVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerVipLayout == null) {
        break missingId;
      }

      id = R.id.tv_fund_account;
      TextView fundAccount = ViewBindings.findChildViewById(rootView, id);
      if (fundAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_open_gold_account;
      TextView openGoldAccount = ViewBindings.findChildViewById(rootView, id);
      if (openGoldAccount == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have passed.

      id = R.id.iv_verified;
      ImageView verifiedView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedView == null) {
        break missingId;
      }

      return new HeadPortraitBinding((ConstraintLayout) rootView, vipIcon, rightOneIcon,
          rightZeroIcon, avatar, centerVipLayout, fundAccount, nickname, openGoldAccount, verifiedView);
    }
    // Reached only after a break, since the successful path returns from inside the block; the
    // failed id is resolved to its resource name just for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
