/*
 * Binds the activity_money_payment layout, rooted in a LinearLayout, to twenty-five typed fields:
 * one button, frame containers, image views, linear and relative layouts, and text views. Both
 * inflate overloads build the view tree and hand it to bind. bind looks the views up one id at a
 * time, in the same order as the fields. At the first view it cannot find, it stops and throws a
 * NullPointerException naming that id's resource. The fields are final and set once by the private
 * constructor, so a returned binding always has every view present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class MoneyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final FrameLayout flChoose;

  @NonNull
  public final ImageView ivAgreeProtocol;

  @NonNull
  public final ImageView ivChooseAlipay;

  @NonNull
  public final ImageView ivChooseWeixin;

  @NonNull
  public final ImageView ivMounth;

  @NonNull
  public final ImageView ivObtainBroker;

  @NonNull
  public final ImageView ivSeason;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llWeixinpay;

  @NonNull
  public final RelativeLayout rlMounth;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvAgreeProtocol;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvGoldMounth;

  @NonNull
  public final TextView tvGoldSeason;

  @NonNull
  public final TextView tvGoldYear;

  @NonNull
  public final TextView tvMainland;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvServicePeriodEnd;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all
   * twenty-five null checks have passed.
   */
  private MoneyPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmPayment,
      @NonNull FrameLayout contentView, @NonNull FrameLayout flChoose,
      @NonNull ImageView ivAgreeProtocol, @NonNull ImageView ivChooseAlipay,
      @NonNull ImageView ivChooseWeixin, @NonNull ImageView ivMounth,
      @NonNull ImageView ivObtainBroker, @NonNull ImageView ivSeason, @NonNull ImageView ivYear,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llWeixinpay, @NonNull RelativeLayout rlMounth,
      @NonNull RelativeLayout rlSeason, @NonNull RelativeLayout rlYear,
      @NonNull TextView tvAgreeProtocol, @NonNull TextView tvGlobal,
      @NonNull TextView tvGoldMounth, @NonNull TextView tvGoldSeason,
      @NonNull TextView tvGoldYear, @NonNull TextView tvMainland, @NonNull TextView tvProductName,
      @NonNull TextView tvServicePeriodEnd, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.contentView = contentView;
    this.flChoose = flChoose;
    this.ivAgreeProtocol = ivAgreeProtocol;
    this.ivChooseAlipay = ivChooseAlipay;
    this.ivChooseWeixin = ivChooseWeixin;
    this.ivMounth = ivMounth;
    this.ivObtainBroker = ivObtainBroker;
    this.ivSeason = ivSeason;
    this.ivYear = ivYear;
    this.llAlipay = llAlipay;
    this.llChoose = llChoose;
    this.llWeixinpay = llWeixinpay;
    this.rlMounth = rlMounth;
    this.rlSeason = rlSeason;
    this.rlYear = rlYear;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvGlobal = tvGlobal;
    this.tvGoldMounth = tvGoldMounth;
    this.tvGoldSeason = tvGoldSeason;
    this.tvGoldYear = tvGoldYear;
    this.tvMainland = tvMainland;
    this.tvProductName = tvProductName;
    this.tvServicePeriodEnd = tvServicePeriodEnd;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the root do not produce layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflated root, not the parent, is what
    // bind receives. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_money_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id at the failing view. For
    // example, with every view present except tv_gold_season, nineteen lookups succeed, id is
    // R.id.tv_gold_season, and the exception names it. Views after the first gap are never
    // checked, so supplying one missing view can expose the next.
    missingId: {
      id = R.id.btn_confirm_payment;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; the null checks rely on that.
      Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      // R.id.content_view is also used by HotSectorActivityBinding, but this lookup only searches
      // under this rootView, so only this layout's view can be returned.
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_choose;
      FrameLayout flChoose = ViewBindings.findChildViewById(rootView, id);
      if (flChoose == null) {
        break missingId;
      }

      id = R.id.iv_agree_protocol;
      ImageView ivAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.iv_choose_alipay;
      ImageView ivChooseAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAlipay == null) {
        break missingId;
      }

      id = R.id.iv_choose_weixin;
      ImageView ivChooseWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseWeixin == null) {
        break missingId;
      }

      id = R.id.iv_mounth;
      ImageView ivMounth = ViewBindings.findChildViewById(rootView, id);
      if (ivMounth == null) {
        break missingId;
      }

      id = R.id.iv_obtain_broker;
      ImageView ivObtainBroker = ViewBindings.findChildViewById(rootView, id);
      if (ivObtainBroker == null) {
        break missingId;
      }

      id = R.id.iv_season;
      ImageView ivSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivSeason == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_weixinpay;
      LinearLayout llWeixinpay = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinpay == null) {
        break missingId;
      }

      id = R.id.rl_mounth;
      RelativeLayout rlMounth = ViewBindings.findChildViewById(rootView, id);
      if (rlMounth == null) {
        break missingId;
      }

      id = R.id.rl_season;
      RelativeLayout rlSeason = ViewBindings.findChildViewById(rootView, id);
      if (rlSeason == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView tvAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_gold_mounth;
      TextView tvGoldMounth = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldMounth == null) {
        break missingId;
      }

      id = R.id.tv_gold_season;
      TextView tvGoldSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldSeason == null) {
        break missingId;
      }

      id = R.id.tv_gold_year;
      TextView tvGoldYear = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldYear == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView tvMainland = ViewBindings.findChildViewById(rootView, id);
      if (tvMainland == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_service_period_end;
      TextView tvServicePeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePeriodEnd == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is handed a root of another
      // type, even if every child id was found.
      return new MoneyPaymentBinding((LinearLayout) rootView, btnConfirmPayment, contentView,
          flChoose, ivAgreeProtocol, ivChooseAlipay, ivChooseWeixin, ivMounth, ivObtainBroker,
          ivSeason, ivYear, llAlipay, llChoose, llWeixinpay, rlMounth, rlSeason, rlYear,
          tvAgreeProtocol, tvGlobal, tvGoldMounth, tvGoldSeason, tvGoldYear, tvMainland,
          tvProductName, tvServicePeriodEnd, tvTips);
    }
    // Reached only through a break. getResourceName gives the package:id/name form for the
    // message, or throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
