/*
 * Wraps the layout_share_my_account_profit layout, a FrameLayout root holding six image views, one
 * of them a CircleImageView avatar, a ConstraintLayout user block and four text views for top
 * content, date, rate and user name. inflate builds the view tree and forwards it to bind, and
 * bind can also be applied to a view inflated elsewhere. bind searches for the eleven children in
 * a fixed order, stops at the first one that is absent, and otherwise passes them positionally to
 * the private constructor. The resulting holder keeps final references, so each field stays tied
 * to the one view found when it was built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareAccountProfitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Filled from the view under iv_account_app_slogan and passed as the constructor's second
   * argument; the field name omits the account part.
   */
  @NonNull
  public final ImageView ivAppSlogan;

  /**
   * Looked up with CircleImageView as the target type, so a view of another class under
   * iv_account_avatar throws a ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivAccountAvatar;

  @NonNull
  public final ImageView ivAccountBack;

  @NonNull
  public final ImageView ivAccountContentImg;

  @NonNull
  public final ImageView ivAccountQrcode;

  @NonNull
  public final ImageView ivAccountTopImg;

  /**
   * Every lookup starts at the root, so a child placed inside this block is still found without
   * first going through this field.
   */
  @NonNull
  public final ConstraintLayout layoutAccountUser;

  @NonNull
  public final TextView tvAccountContentTop;

  @NonNull
  public final TextView tvAccountDate;

  /**
   * Declared as AppCompatTextView, so the view under tv_account_rate must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvAccountRate;

  @NonNull
  public final TextView tvAccountUserName;

  /**
   * Five ImageView parameters and three TextView parameters sit among the twelve; only their
   * position ties each to its field, so bind's call must keep this order.
   */
  private ShareAccountProfitBinding(@NonNull FrameLayout root, @NonNull ImageView ivAppSlogan,
      @NonNull CircleImageView ivAccountAvatar, @NonNull ImageView ivAccountBack,
      @NonNull ImageView ivAccountContentImg, @NonNull ImageView ivAccountQrcode,
      @NonNull ImageView ivAccountTopImg, @NonNull ConstraintLayout layoutAccountUser,
      @NonNull TextView tvAccountContentTop, @NonNull TextView tvAccountDate,
      @NonNull AppCompatTextView tvAccountRate, @NonNull TextView tvAccountUserName) {
    this.root = root;
    this.ivAppSlogan = ivAppSlogan;
    this.ivAccountAvatar = ivAccountAvatar;
    this.ivAccountBack = ivAccountBack;
    this.ivAccountContentImg = ivAccountContentImg;
    this.ivAccountQrcode = ivAccountQrcode;
    this.ivAccountTopImg = ivAccountTopImg;
    this.layoutAccountUser = layoutAccountUser;
    this.tvAccountContentTop = tvAccountContentTop;
    this.tvAccountDate = tvAccountDate;
    this.tvAccountRate = tvAccountRate;
    this.tvAccountUserName = tvAccountUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareAccountProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAccountProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.layout_share_my_account_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAccountProfitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each of the eleven searches so that a break leaves it holding the
      // failing id.
      id = R.id.iv_account_app_slogan;
      ImageView ivAccountAppSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAppSlogan == null) {
        break missingId;
      }

      id = R.id.iv_account_avatar;
      // The first null stops the checks; if both the avatar and tv_account_date were absent, only
      // iv_account_avatar would be named.
      CircleImageView ivAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAvatar == null) {
        break missingId;
      }

      id = R.id.iv_account_back;
      ImageView ivAccountBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountBack == null) {
        break missingId;
      }

      id = R.id.iv_account_content_img;
      ImageView ivAccountContentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountContentImg == null) {
        break missingId;
      }

      id = R.id.iv_account_qrcode;
      ImageView ivAccountQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountQrcode == null) {
        break missingId;
      }

      id = R.id.iv_account_top_img;
      ImageView ivAccountTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountTopImg == null) {
        break missingId;
      }

      id = R.id.layout_account_user;
      // The target is ConstraintLayout, so a different layout class under layout_account_user
      // fails with a ClassCastException.
      ConstraintLayout layoutAccountUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountUser == null) {
        break missingId;
      }

      id = R.id.tv_account_content_top;
      TextView tvAccountContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountContentTop == null) {
        break missingId;
      }

      id = R.id.tv_account_date;
      TextView tvAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDate == null) {
        break missingId;
      }

      id = R.id.tv_account_rate;
      AppCompatTextView tvAccountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRate == null) {
        break missingId;
      }

      id = R.id.tv_account_user_name;
      TextView tvAccountUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountUserName == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups, so a non-FrameLayout root surfaces as a
      // ClassCastException only here.
      return new ShareAccountProfitBinding((FrameLayout) rootView, ivAccountAppSlogan,
          ivAccountAvatar, ivAccountBack, ivAccountContentImg, ivAccountQrcode, ivAccountTopImg,
          layoutAccountUser, tvAccountContentTop, tvAccountDate, tvAccountRate, tvAccountUserName);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in
    // id/iv_account_qrcode when the QR code view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
