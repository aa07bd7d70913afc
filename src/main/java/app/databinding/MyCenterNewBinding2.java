/*
 * Gives typed access to the views of the fragment_mycenter_new layout, whose root is a ScrollView.
 * The inflate methods inflate that layout and pass the root to bind, or a caller can call bind on
 * a root it already has. bind casts the root, then resolves thirty required descendants by id:
 * banners, images, containers and text views. The first id it cannot find stops the lookups and
 * raises an exception naming that id. A returned instance therefore holds a non-null view in every
 * field, each final and set once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.banner.BannerView;
import com.meg7.widget.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_mycenter_new} layout.
 */
public final class MyCenterNewBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root object here and to scrollView, so both
   * fields refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not looked up by id: it is the root itself, so no lookup can fail for it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * BannerView is the app's own view type. As with every lookup in bind, the view found is cast to
   * the declared type when it is assigned. A view of another class under that id throws
   * ClassCastException instead of being skipped.
   */
  @NonNull
  public final BannerView banner1;

  @NonNull
  public final BannerView banner2;

  @NonNull
  public final FrameLayout goldAccountLayout;

  /**
   * Typed as CircleImageView from an external widget library, so the element with id iv_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView myAwardIcon;

  @NonNull
  public final ImageView myGoldIcon;

  @NonNull
  public final ImageView myInviteIcon;

  @NonNull
  public final ImageView myLevel2Icon;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Field names here do not follow the id pattern. messageIcon is bound to iv_icon_my_message.
   * messageDotIcon is bound to iv_new_message_message, and messageAwardIcon through
   * messageLevel2Icon to the iv_new_message_my_ ids. Check bind before choosing which field a
   * caller uses.
   */
  @NonNull
  public final ImageView messageDotIcon;

  @NonNull
  public final ImageView messageAwardIcon;

  @NonNull
  public final ImageView messageGoldIcon;

  @NonNull
  public final ImageView messageInviteIcon;

  @NonNull
  public final ImageView messageLevel2Icon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout centerVipLayout;

  @NonNull
  public final LinearLayout activityCenterLayout;

  /**
   * avatarLayout (ll_avatar) and avatarRelativeLayout (rl_avatar) are two separate views.
   */
  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout freeCommissionLayout;

  @NonNull
  public final LinearLayout myAwardLayout;

  @NonNull
  public final LinearLayout myInviteLayout;

  @NonNull
  public final LinearLayout myLevel2Layout;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout avatarRelativeLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView awardDescription;

  @NonNull
  public final TextView goldDescription;

  @NonNull
  public final TextView inviteDescription;

  @NonNull
  public final TextView level2Description;

  @NonNull
  public final TextView nicknameText;

  /**
   * Takes the root twice, as rootView and as scrollView; bind supplies the same object for both.
   */
  private MyCenterNewBinding2(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull BannerView banner1, @NonNull BannerView banner2,
      @NonNull FrameLayout goldAccountLayout, @NonNull CircleImageView avatar,
      @NonNull ImageView myAwardIcon, @NonNull ImageView myGoldIcon,
      @NonNull ImageView myInviteIcon, @NonNull ImageView myLevel2Icon,
      @NonNull ImageView messageIcon, @NonNull ImageView messageDotIcon,
      @NonNull ImageView messageAwardIcon, @NonNull ImageView messageGoldIcon,
      @NonNull ImageView messageInviteIcon, @NonNull ImageView messageLevel2Icon,
      @NonNull ImageView rightArrow, @NonNull LinearLayout centerVipLayout,
      @NonNull LinearLayout activityCenterLayout, @NonNull LinearLayout avatarLayout,
      @NonNull LinearLayout freeCommissionLayout, @NonNull LinearLayout myAwardLayout,
      @NonNull LinearLayout myInviteLayout, @NonNull LinearLayout myLevel2Layout,
      @NonNull RelativeLayout accountLayout, @NonNull RelativeLayout avatarRelativeLayout,
      @NonNull RelativeLayout messageLayout, @NonNull TextView awardDescription,
      @NonNull TextView goldDescription, @NonNull TextView inviteDescription,
      @NonNull TextView level2Description, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.goldAccountLayout = goldAccountLayout;
    this.avatar = avatar;
    this.myAwardIcon = myAwardIcon;
    this.myGoldIcon = myGoldIcon;
    this.myInviteIcon = myInviteIcon;
    this.myLevel2Icon = myLevel2Icon;
    this.messageIcon = messageIcon;
    this.messageDotIcon = messageDotIcon;
    this.messageAwardIcon = messageAwardIcon;
    this.messageGoldIcon = messageGoldIcon;
    this.messageInviteIcon = messageInviteIcon;
    this.messageLevel2Icon = messageLevel2Icon;
    this.rightArrow = rightArrow;
    this.centerVipLayout = centerVipLayout;
    this.activityCenterLayout = activityCenterLayout;
    this.avatarLayout = avatarLayout;
    this.freeCommissionLayout = freeCommissionLayout;
    this.myAwardLayout = myAwardLayout;
    this.myInviteLayout = myInviteLayout;
    this.myLevel2Layout = myLevel2Layout;
    this.accountLayout = accountLayout;
    this.avatarRelativeLayout = avatarRelativeLayout;
    this.messageLayout = messageLayout;
    this.awardDescription = awardDescription;
    this.goldDescription = goldDescription;
    this.inviteDescription = inviteDescription;
    this.level2Description = level2Description;
    this.nicknameText = nicknameText;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCenterNewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root ScrollView gets no layout params from its layout_
    // attributes until the caller adds it to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCenterNewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here because an attaching inflate returns the parent instead of
    // the ScrollView that bind needs. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mycenter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCenterNewBinding2 bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ScrollView fails with ClassCastException
    // before any id is searched.
    ScrollView scrollView = (ScrollView) rootView;
    int id;
    // Every step sets id before searching. A break therefore leaves id holding the id of the view
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.banner_view_1;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // none of these ids can match the ScrollView.
      BannerView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner_view_2;
      BannerView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.fl_gold_account;
      FrameLayout goldAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldAccountLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_my_award;
      ImageView myAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_my_gold;
      ImageView myGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (myGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_my_invite;
      ImageView myInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (myInviteIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_my_level2;
      ImageView myLevel2Icon = ViewBindings.findChildViewById(rootView, id);
      if (myLevel2Icon == null) {
        break missingId;
      }

      id = R.id.iv_icon_my_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_message_message;
      ImageView messageDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageDotIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_message_my_award;
      ImageView messageAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageAwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_message_my_gold;
      ImageView messageGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_message_my_invite;
      ImageView messageInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_message_my_level2;
      ImageView messageLevel2Icon = ViewBindings.findChildViewById(rootView, id);
      if (messageLevel2Icon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.layout_center_vip;
      LinearLayout centerVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerVipLayout == null) {
        break missingId;
      }

      id = R.id.ll_activity_center;
      LinearLayout activityCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The id keeps the spelling commision; it must match the layout resource exactly, or this
      // lookup fails at runtime.
      id = R.id.ll_get_free_commision;
      LinearLayout freeCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeCommissionLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_award;
      LinearLayout myAwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAwardLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_invite;
      LinearLayout myInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInviteLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_level2;
      LinearLayout myLevel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (myLevel2Layout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout avatarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_message;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe_my_award;
      TextView awardDescription = ViewBindings.findChildViewById(rootView, id);
      if (awardDescription == null) {
        break missingId;
      }

      id = R.id.tv_describe_my_gold;
      TextView goldDescription = ViewBindings.findChildViewById(rootView, id);
      if (goldDescription == null) {
        break missingId;
      }

      id = R.id.tv_describe_my_invite;
      TextView inviteDescription = ViewBindings.findChildViewById(rootView, id);
      if (inviteDescription == null) {
        break missingId;
      }

      id = R.id.tv_describe_my_level2;
      TextView level2Description = ViewBindings.findChildViewById(rootView, id);
      if (level2Description == null) {
        break missingId;
      }

      // Last lookup. The order of these blocks decides which id is reported when several are
      // absent. For example, if both iv_avatar and tv_nickname are missing, only iv_avatar is
      // named.
      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // Every local is non-null here, because each null result broke out of the block first. This
      // cast repeats the one at the top of bind and cannot fail by now.
      return new MyCenterNewBinding2((ScrollView) rootView, scrollView, banner1, banner2,
          goldAccountLayout, avatar, myAwardIcon, myGoldIcon, myInviteIcon, myLevel2Icon,
          messageIcon, messageDotIcon, messageAwardIcon, messageGoldIcon, messageInviteIcon,
          messageLevel2Icon, rightArrow, centerVipLayout, activityCenterLayout, avatarLayout,
          freeCommissionLayout, myAwardLayout, myInviteLayout, myLevel2Layout, accountLayout,
          avatarRelativeLayout, messageLayout, awardDescription, goldDescription, inviteDescription,
          level2Description, nicknameText);
    }
    // Reached only through a break, with id still set by the failing step; getResourceName turns
    // it into the package-qualified name for the message. This local shares its name with the
    // label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
