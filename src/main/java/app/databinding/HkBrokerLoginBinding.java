/*
 * Binds the widgets of the activity_hkbroker_login layout to typed final fields, so callers can
 * reach each one without their own findViewById calls. An instance comes from one of the inflate
 * overloads, which build the view tree from that layout, or from bind when the tree already
 * exists; every path ends in bind. bind looks up each required child by id and wraps the view at
 * layout_no_mobile in its own ModifyMobileBinding2. Only after all lookups succeed does it call
 * the private constructor, so a built instance never holds a null field. A missing child stops
 * binding with a NullPointerException that names the id, and no partial binding is ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.banner.BannerView;

public final class HkBrokerLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type holds because bind casts
   * the root view before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Where Java expects a type, ScrollView means
   * android.widget.ScrollView, and in an expression it means this field.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final FrameLayout activityLoginTilte;

  @NonNull
  public final TextView activityTitle;

  /**
   * Found by id like the platform widgets. If the view at that id is not a BannerView, bind fails
   * with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout downArrow;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText etDynamiccode;

  @NonNull
  public final EditText etVerifycodeBrokelogin;

  @NonNull
  public final LinearLayout fragmentTradeTilte;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivBrokerLogo;

  @NonNull
  public final ImageView ivKeepOnlineTenMinutes;

  @NonNull
  public final ImageView ivResetAccount;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivVerifycode;

  /**
   * Holds a nested binding object, not a View, so the included layout's widgets are reached
   * through it; its root is the view found at layout_no_mobile.
   */
  @NonNull
  public final ModifyMobileBinding2 layoutNoMobile;

  /**
   * Typed as plain View, like line4 and lineverifycode, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineverifycode;

  @NonNull
  public final LinearLayout llDynamicTime;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final LinearLayout llOnlineTime;

  /**
   * Declared as a RelativeLayout despite the ll prefix its neighbours use for LinearLayouts. A
   * caller that casts it to LinearLayout would fail at run time.
   */
  @NonNull
  public final RelativeLayout llRememberKeep;

  @NonNull
  public final LinearLayout llVerifycode;

  @NonNull
  public final RelativeLayout rlBrokerName;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final TextView tvActualTrade;

  @NonNull
  public final TextView tvCapitalAccount;

  @NonNull
  public final TextView tvDynamicCountdown;

  @NonNull
  public final TextView tvDynamiccodePlease;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvHkstockTrade;

  @NonNull
  public final TextView tvKeepOnlineTenMinutes;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final TextView tvOpenAccountTips;

  @NonNull
  public final TextView tvSimulationTrade;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final TextView tvTradersPassword;

  @NonNull
  public final TextView tvVerifycode;

  /**
   * Private, so only bind can build an instance, and it stores each argument unchanged. Many
   * parameters share a type: swapping two TextView arguments in the call from bind would still
   * compile but silently cross the fields. Add, remove or reorder parameters only together with
   * that call.
   */
  private HkBrokerLoginBinding(@NonNull LinearLayout rootView, @NonNull ScrollView ScrollView,
      @NonNull FrameLayout activityLoginTilte, @NonNull TextView activityTitle,
      @NonNull BannerView bannerView, @NonNull Button button, @NonNull FrameLayout commonTitleId,
      @NonNull LinearLayout content, @NonNull RelativeLayout contentView,
      @NonNull RelativeLayout downArrow, @NonNull EditText editTextAccount,
      @NonNull EditText editTextPassword, @NonNull EditText etDynamiccode,
      @NonNull EditText etVerifycodeBrokelogin, @NonNull LinearLayout fragmentTradeTilte,
      @NonNull ImageButton ibBack, @NonNull ImageView ivBrokerLogo,
      @NonNull ImageView ivKeepOnlineTenMinutes, @NonNull ImageView ivResetAccount,
      @NonNull ImageView ivResetPassword, @NonNull ImageView ivSeePassword,
      @NonNull ImageView ivVerifycode, @NonNull ModifyMobileBinding2 layoutNoMobile,
      @NonNull View line3, @NonNull View line4, @NonNull View lineverifycode,
      @NonNull LinearLayout llDynamicTime, @NonNull LinearLayout llForgetPassword,
      @NonNull LinearLayout llOnlineTime, @NonNull RelativeLayout llRememberKeep,
      @NonNull LinearLayout llVerifycode, @NonNull RelativeLayout rlBrokerName,
      @NonNull RelativeLayout rlDynamic, @NonNull TextView tvActualTrade,
      @NonNull TextView tvCapitalAccount, @NonNull TextView tvDynamicCountdown,
      @NonNull TextView tvDynamiccodePlease, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvHkstockTrade, @NonNull TextView tvKeepOnlineTenMinutes,
      @NonNull TextView tvOpenAccount, @NonNull TextView tvOpenAccountTips,
      @NonNull TextView tvSimulationTrade, @NonNull TextView tvTradeTitle,
      @NonNull TextView tvTradersPassword, @NonNull TextView tvVerifycode) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.activityLoginTilte = activityLoginTilte;
    this.activityTitle = activityTitle;
    this.bannerView = bannerView;
    this.button = button;
    this.commonTitleId = commonTitleId;
    this.content = content;
    this.contentView = contentView;
    this.downArrow = downArrow;
    this.editTextAccount = editTextAccount;
    this.editTextPassword = editTextPassword;
    this.etDynamiccode = etDynamiccode;
    this.etVerifycodeBrokelogin = etVerifycodeBrokelogin;
    this.fragmentTradeTilte = fragmentTradeTilte;
    this.ibBack = ibBack;
    this.ivBrokerLogo = ivBrokerLogo;
    this.ivKeepOnlineTenMinutes = ivKeepOnlineTenMinutes;
    this.ivResetAccount = ivResetAccount;
    this.ivResetPassword = ivResetPassword;
    this.ivSeePassword = ivSeePassword;
    this.ivVerifycode = ivVerifycode;
    this.layoutNoMobile = layoutNoMobile;
    this.line3 = line3;
    this.line4 = line4;
    this.lineverifycode = lineverifycode;
    this.llDynamicTime = llDynamicTime;
    this.llForgetPassword = llForgetPassword;
    this.llOnlineTime = llOnlineTime;
    this.llRememberKeep = llRememberKeep;
    this.llVerifycode = llVerifycode;
    this.rlBrokerName = rlBrokerName;
    this.rlDynamic = rlDynamic;
    this.tvActualTrade = tvActualTrade;
    this.tvCapitalAccount = tvCapitalAccount;
    this.tvDynamicCountdown = tvDynamicCountdown;
    this.tvDynamiccodePlease = tvDynamiccodePlease;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHkstockTrade = tvHkstockTrade;
    this.tvKeepOnlineTenMinutes = tvKeepOnlineTenMinutes;
    this.tvOpenAccount = tvOpenAccount;
    this.tvOpenAccountTips = tvOpenAccountTips;
    this.tvSimulationTrade = tvSimulationTrade;
    this.tvTradeTitle = tvTradeTitle;
    this.tvTradersPassword = tvTradersPassword;
    this.tvVerifycode = tvVerifycode;
  }

  /**
   * Returns the same root view that bind received or inflate created, for use with setContentView
   * or as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so LayoutInflater has nothing to build layout params from, and the root
   * element's layout_ attributes are ignored. Use the three-argument overload when the view will
   * go into a known container.
   */
  @NonNull
  public static HkBrokerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * without a check before bind runs.
   */
  @NonNull
  public static HkBrokerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. Inflating with true would
    // return the parent instead of the layout's root, and bind would then cast the wrong view to
    // LinearLayout. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_hkbroker_login, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root as the layout's own LinearLayout
      // while giving the same result as an attached inflate.
      parent.addView(root);
    }
    // Both inflate overloads end here, so every lookup and failure rule of bind applies to freshly
    // inflated views as well.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one a fragment or adapter
   * produced. rootView itself must be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static HkBrokerLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // A labeled block is used as a jump target. Each break leaves it with id still set to the
    // lookup that failed, and because the block ends in a return, the code after it runs only
    // after a break.
    missingId: {
      id = R.id.ScrollView;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id. The result is cast to the declared local type.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.activity_login_tilte;
      FrameLayout activityLoginTilte = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTilte == null) {
        break missingId;
      }

      // For example, if the tree has ScrollView and activity_login_tilte but no activity_title,
      // the first two checks pass, this lookup returns null and the break leaves id equal to
      // R.id.activity_title, which the exception message then names.
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Lookups run one by one in declaration order, so when several views are missing, only the
      // first one in this order is reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      RelativeLayout downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.editText_account;
      EditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.editText_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.et_dynamiccode;
      EditText etDynamiccode = ViewBindings.findChildViewById(rootView, id);
      if (etDynamiccode == null) {
        break missingId;
      }

      id = R.id.et_verifycode_brokelogin;
      EditText etVerifycodeBrokelogin = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycodeBrokelogin == null) {
        break missingId;
      }

      id = R.id.fragment_trade_tilte;
      LinearLayout fragmentTradeTilte = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTradeTilte == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_broker_logo;
      ImageView ivBrokerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerLogo == null) {
        break missingId;
      }

      id = R.id.iv_keep_online_ten_minutes;
      ImageView ivKeepOnlineTenMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepOnlineTenMinutes == null) {
        break missingId;
      }

      id = R.id.iv_reset_account;
      ImageView ivResetAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivResetAccount == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.iv_verifycode;
      ImageView ivVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifycode == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because it is handed straight to the nested
      // binding rather than stored.
      id = R.id.layout_no_mobile;
      View layoutNoMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMobile == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Nothing here
      // catches what it throws, so its own failure leaves this method directly.
      ModifyMobileBinding2 binding_layoutNoMobile = ModifyMobileBinding2.bind(layoutNoMobile);

      // Lookups resume after the nested binding. If a later view is missing, the
      // ModifyMobileBinding2 built above is dropped with the rest of the partial work.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lineverifycode;
      View lineverifycode = ViewBindings.findChildViewById(rootView, id);
      if (lineverifycode == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_time;
      LinearLayout llDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicTime == null) {
        break missingId;
      }

      id = R.id.ll_forget_password;
      LinearLayout llForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.ll_online_time;
      LinearLayout llOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineTime == null) {
        break missingId;
      }

      // The local type must match the field's RelativeLayout type. A LinearLayout in the XML at
      // this id would fail the cast here.
      id = R.id.ll_remember_keep;
      RelativeLayout llRememberKeep = ViewBindings.findChildViewById(rootView, id);
      if (llRememberKeep == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      LinearLayout llVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifycode == null) {
        break missingId;
      }

      id = R.id.rl_broker_name;
      RelativeLayout rlBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (rlBrokerName == null) {
        break missingId;
      }

      // Like the other lookups, this id is searched across the whole subtree. If an id occurs more
      // than once, the first match found is the one used.
      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.tv_actual_trade;
      TextView tvActualTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTrade == null) {
        break missingId;
      }

      id = R.id.tv_capital_account;
      TextView tvCapitalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalAccount == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_countdown;
      TextView tvDynamicCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCountdown == null) {
        break missingId;
      }

      id = R.id.tv_dynamiccode_please;
      TextView tvDynamiccodePlease = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamiccodePlease == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_hkstock_trade;
      TextView tvHkstockTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHkstockTrade == null) {
        break missingId;
      }

      id = R.id.tv_keep_online_ten_minutes;
      TextView tvKeepOnlineTenMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepOnlineTenMinutes == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_open_account_tips;
      TextView tvOpenAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccountTips == null) {
        break missingId;
      }

      id = R.id.tv_simulation_trade;
      TextView tvSimulationTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_traders_password;
      TextView tvTradersPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTradersPassword == null) {
        break missingId;
      }

      id = R.id.tv_verifycode;
      TextView tvVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifycode == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which keeps the constructor's @NonNull
      // promises. The argument order here must track the constructor's parameter list exactly.
      return new HkBrokerLoginBinding((LinearLayout) rootView, ScrollView, activityLoginTilte,
          activityTitle, bannerView, button, commonTitleId, content, contentView, downArrow,
          editTextAccount, editTextPassword, etDynamiccode, etVerifycodeBrokelogin,
          fragmentTradeTilte, ibBack, ivBrokerLogo, ivKeepOnlineTenMinutes, ivResetAccount,
          ivResetPassword, ivSeePassword, ivVerifycode, binding_layoutNoMobile, line3, line4,
          lineverifycode, llDynamicTime, llForgetPassword, llOnlineTime, llRememberKeep,
          llVerifycode, rlBrokerName, rlDynamic, tvActualTrade, tvCapitalAccount, tvDynamicCountdown,
          tvDynamiccodePlease, tvForgetPassword, tvHkstockTrade, tvKeepOnlineTenMinutes,
          tvOpenAccount, tvOpenAccountTips, tvSimulationTrade, tvTradeTitle, tvTradersPassword,
          tvVerifycode);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full package:id/entry form, which makes the log line name the exact view. This local String
    // shares its name with the label, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here, rather than returning null, keeps bind and both inflate overloads true
    // to their @NonNull return annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
