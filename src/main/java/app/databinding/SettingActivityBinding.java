/*
 * Binds the settings screen layout to typed, final view references: a logout Button and twelve
 * UserCenterItem views. inflate inflates the layout and passes its root to bind. bind looks up
 * each required id in a fixed order and throws a NullPointerException naming the first one
 * missing. One entry differs: a divider view is found as a plain View and then passed to
 * DividerMargin20Binding2.bind, and the mailWechatDivider field keeps the resulting nested
 * binding, not the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.UserCenterItem;

/**
 * 设置
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final UserCenterItem clearCacheRl;

  @NonNull
  public final UserCenterItem rlAbout;

  @NonNull
  public final UserCenterItem rlAccountAddSecurity;

  @NonNull
  public final UserCenterItem rlChangeLanguage;

  @NonNull
  public final UserCenterItem rlMailWechatSetting;

  /**
   * Holds a DividerMargin20Binding2 built in bind from the divider view, not the view itself.
   */
  @NonNull
  public final DividerMargin20Binding2 mailWechatDivider;

  @NonNull
  public final UserCenterItem rlOpenSkin;

  @NonNull
  public final UserCenterItem rlPositionSetting;

  @NonNull
  public final UserCenterItem rlPushSetting;

  @NonNull
  public final UserCenterItem rlRefreshFrequency;

  @NonNull
  public final UserCenterItem rlSetRiseColor;

  @NonNull
  public final UserCenterItem rlTradeSetting;

  @NonNull
  public final UserCenterItem softwareUpdateRl;

  /**
   * Only bind calls this, after each lookup has passed its null check. Most parameters are
   * UserCenterItem, so a reordered call would compile and silently swap rows.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btLogout,
      @NonNull UserCenterItem clearCacheRl, @NonNull UserCenterItem rlAbout,
      @NonNull UserCenterItem rlAccountAddSecurity, @NonNull UserCenterItem rlChangeLanguage,
      @NonNull UserCenterItem rlMailWechatSetting, @NonNull DividerMargin20Binding2 mailWechatDivider,
      @NonNull UserCenterItem rlOpenSkin, @NonNull UserCenterItem rlPositionSetting,
      @NonNull UserCenterItem rlPushSetting, @NonNull UserCenterItem rlRefreshFrequency,
      @NonNull UserCenterItem rlSetRiseColor, @NonNull UserCenterItem rlTradeSetting,
      @NonNull UserCenterItem softwareUpdateRl) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.clearCacheRl = clearCacheRl;
    this.rlAbout = rlAbout;
    this.rlAccountAddSecurity = rlAccountAddSecurity;
    this.rlChangeLanguage = rlChangeLanguage;
    this.rlMailWechatSetting = rlMailWechatSetting;
    this.mailWechatDivider = mailWechatDivider;
    this.rlOpenSkin = rlOpenSkin;
    this.rlPositionSetting = rlPositionSetting;
    this.rlPushSetting = rlPushSetting;
    this.rlRefreshFrequency = rlRefreshFrequency;
    this.rlSetRiseColor = rlSetRiseColor;
    this.rlTradeSetting = rlTradeSetting;
    this.softwareUpdateRl = softwareUpdateRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the root;
   * inflate is told not to attach so that it returns the layout root that bind casts.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so if both bt_logout and rl_about
      // are absent, the message names bt_logout.
      id = R.id.bt_logout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      UserCenterItem clearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.rl_about;
      UserCenterItem rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account_add_security;
      UserCenterItem rlAccountAddSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountAddSecurity == null) {
        break missingId;
      }

      id = R.id.rl_change_language;
      UserCenterItem rlChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeLanguage == null) {
        break missingId;
      }

      id = R.id.rl_mail_wechat_setting;
      UserCenterItem rlMailWechatSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMailWechatSetting == null) {
        break missingId;
      }

      id = R.id.rl_mail_wechat_setting_divide;
      // Fetched as a plain View, since only its presence is tested here; wrapping it in a typed
      // binding happens once the null check passes.
      View mailWechatDivider = ViewBindings.findChildViewById(rootView, id);
      if (mailWechatDivider == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Any exception it raises propagates straight out of this method rather than through the
      // missing-id message below.
      DividerMargin20Binding2 binding_mailWechatDivider = DividerMargin20Binding2.bind(mailWechatDivider);

      id = R.id.rl_open_skin;
      UserCenterItem rlOpenSkin = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenSkin == null) {
        break missingId;
      }

      id = R.id.rl_position_setting;
      UserCenterItem rlPositionSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionSetting == null) {
        break missingId;
      }

      id = R.id.rl_push_setting;
      UserCenterItem rlPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSetting == null) {
        break missingId;
      }

      id = R.id.rl_refresh_frequency;
      UserCenterItem rlRefreshFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlRefreshFrequency == null) {
        break missingId;
      }

      id = R.id.rl_setrisecolor;
      UserCenterItem rlSetRiseColor = ViewBindings.findChildViewById(rootView, id);
      if (rlSetRiseColor == null) {
        break missingId;
      }

      id = R.id.rl_trade_setting;
      UserCenterItem rlTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlTradeSetting == null) {
        break missingId;
      }

      id = R.id.software_update_rl;
      UserCenterItem softwareUpdateRl = ViewBindings.findChildViewById(rootView, id);
      if (softwareUpdateRl == null) {
        break missingId;
      }

      // Passes the nested binding, not the divider view, in the mailWechatDivider slot; the root
      // is cast to LinearLayout here with no earlier type check.
      return new SettingActivityBinding((LinearLayout) rootView, btLogout, clearCacheRl, rlAbout,
          rlAccountAddSecurity, rlChangeLanguage, rlMailWechatSetting, binding_mailWechatDivider,
          rlOpenSkin, rlPositionSetting, rlPushSetting, rlRefreshFrequency, rlSetRiseColor,
          rlTradeSetting, softwareUpdateRl);
    }
    // Builds the message from the id left by the break, so the exception names the resource rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
