/*
 * Binds the 30 child views of the activity_stock_early_warning layout, plus its LinearLayout root,
 * to public final fields so callers need no lookups of their own. Either inflate overload inflates
 * the layout detached and passes the root to bind. bind looks each child up by id in a fixed order
 * and stops at the first absent one. Only when all 30 are found does it call the private
 * constructor, which copies each reference into its field, so every field of a returned instance
 * is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockEarlyWarningBinding implements ViewBinding {
  /**
   * rootView stays private and is reached through getRoot(), whose LinearLayout return type
   * narrows the interface's View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * commonTitle is bound from R.id.common_title_id; bind matches by id only, so renaming the field
   * does not change which view it gets, and renaming the id in the layout needs the lookup changed
   * too.
   */
  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final EditText etStockDayDownto;

  @NonNull
  public final EditText etStockDayUpto;

  @NonNull
  public final EditText etStockPriceDownto;

  @NonNull
  public final EditText etStockPriceUpto;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImportantInfo;

  /**
   * This field and the other three ending in Edit come from ids without that suffix, here
   * R.id.iv_stock_day_downto. Nothing links a field name to its id except the lookup in bind.
   */
  @NonNull
  public final ImageView ivStockDaydowntoEdit;

  @NonNull
  public final ImageView ivStockDayuptoEdit;

  @NonNull
  public final ImageView ivStockPricedowntoEdit;

  @NonNull
  public final ImageView ivStockPriceuptoEdit;

  @NonNull
  public final ImageView ivStockWarning;

  @NonNull
  public final LinearLayout llConcern;

  @NonNull
  public final LinearLayout llStockInfo;

  @NonNull
  public final LinearLayout llWarningFrequency;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvFallpercent;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvLatestRiseFall;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvMoneyType0;

  @NonNull
  public final TextView tvMoneyType1;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRisepercent;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWarningFrequency;

  /**
   * Parameters come in the same order as the lookups in bind, which is alphabetical by id. Only
   * bind calls this private constructor, and it has already checked each argument for null.
   */
  private StockEarlyWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle2,
      @NonNull FrameLayout commonTitle2, @NonNull EditText etStockDayDownto,
      @NonNull EditText etStockDayUpto, @NonNull EditText etStockPriceDownto,
      @NonNull EditText etStockPriceUpto, @NonNull ImageButton ibBack,
      @NonNull ImageView ivImportantInfo, @NonNull ImageView ivStockDaydowntoEdit,
      @NonNull ImageView ivStockDayuptoEdit, @NonNull ImageView ivStockPricedowntoEdit,
      @NonNull ImageView ivStockPriceuptoEdit, @NonNull ImageView ivStockWarning,
      @NonNull LinearLayout llConcern, @NonNull LinearLayout llStockInfo,
      @NonNull LinearLayout llWarningFrequency, @NonNull ProgressBar progressBar3,
      @NonNull ImageButton refresh, @NonNull RelativeLayout titleBar, @NonNull TextView tvFallpercent,
      @NonNull TextView tvLatestPrice, @NonNull TextView tvLatestRiseFall, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvMoneyType0, @NonNull TextView tvMoneyType1, @NonNull TextView tvRightLabel,
      @NonNull TextView tvRisepercent, @NonNull TextView tvStockName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWarningFrequency) {
    this.rootView = rootView;
    this.activityTitle = activityTitle2;
    this.commonTitle = commonTitle2;
    this.etStockDayDownto = etStockDayDownto;
    this.etStockDayUpto = etStockDayUpto;
    this.etStockPriceDownto = etStockPriceDownto;
    this.etStockPriceUpto = etStockPriceUpto;
    this.ibBack = ibBack;
    this.ivImportantInfo = ivImportantInfo;
    this.ivStockDaydowntoEdit = ivStockDaydowntoEdit;
    this.ivStockDayuptoEdit = ivStockDayuptoEdit;
    this.ivStockPricedowntoEdit = ivStockPricedowntoEdit;
    this.ivStockPriceuptoEdit = ivStockPriceuptoEdit;
    this.ivStockWarning = ivStockWarning;
    this.llConcern = llConcern;
    this.llStockInfo = llStockInfo;
    this.llWarningFrequency = llWarningFrequency;
    this.progressBar3 = progressBar3;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvFallpercent = tvFallpercent;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLatestRiseFall = tvLatestRiseFall;
    this.tvLeftLabel = tvLeftLabel;
    this.tvMoneyType0 = tvMoneyType0;
    this.tvMoneyType1 = tvMoneyType1;
    this.tvRightLabel = tvRightLabel;
    this.tvRisepercent = tvRisepercent;
    this.tvStockName = tvStockName;
    this.tvSubtitle = tvSubtitle;
    this.tvWarningFrequency = tvWarningFrequency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would return parent instead of the layout root, and bind
    // would then search parent and cast it to LinearLayout. Inflating detached and calling addView
    // afterwards avoids that.
    View root = inflater.inflate(R.layout.activity_stock_early_warning, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockEarlyWarningBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, throw with its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, so with several views missing the exception
      // names the first in that order. For example, if both ib_back and tv_subtitle are absent,
      // the search stops at ib_back and never reaches tv_subtitle.
      id = R.id.activity_title;
      // findChildViewById is generic, and the declared type on the left decides the cast. A view
      // under activity_title that is not a TextView throws ClassCastException on this line instead
      // of yielding null.
      TextView activityTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle2 == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle2 == null) {
        break missingId;
      }

      // The four EditText lookups from here on are each required. bind has no optional views, so a
      // layout that lacks any one of them cannot be bound at all.
      id = R.id.et_stock_day_downto;
      EditText etStockDayDownto = ViewBindings.findChildViewById(rootView, id);
      if (etStockDayDownto == null) {
        break missingId;
      }

      id = R.id.et_stock_day_upto;
      EditText etStockDayUpto = ViewBindings.findChildViewById(rootView, id);
      if (etStockDayUpto == null) {
        break missingId;
      }

      id = R.id.et_stock_price_downto;
      EditText etStockPriceDownto = ViewBindings.findChildViewById(rootView, id);
      if (etStockPriceDownto == null) {
        break missingId;
      }

      id = R.id.et_stock_price_upto;
      EditText etStockPriceUpto = ViewBindings.findChildViewById(rootView, id);
      if (etStockPriceUpto == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_important_info;
      ImageView ivImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantInfo == null) {
        break missingId;
      }

      id = R.id.iv_stock_day_downto;
      ImageView ivStockDaydowntoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStockDaydowntoEdit == null) {
        break missingId;
      }

      id = R.id.iv_stock_day_upto;
      ImageView ivStockDayuptoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStockDayuptoEdit == null) {
        break missingId;
      }

      id = R.id.iv_stock_price_downto;
      ImageView ivStockPricedowntoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStockPricedowntoEdit == null) {
        break missingId;
      }

      id = R.id.iv_stock_price_upto;
      ImageView ivStockPriceuptoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStockPriceuptoEdit == null) {
        break missingId;
      }

      id = R.id.iv_stock_warning;
      ImageView ivStockWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivStockWarning == null) {
        break missingId;
      }

      id = R.id.ll_concern;
      LinearLayout llConcern = ViewBindings.findChildViewById(rootView, id);
      if (llConcern == null) {
        break missingId;
      }

      id = R.id.ll_stock_info;
      LinearLayout llStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStockInfo == null) {
        break missingId;
      }

      id = R.id.ll_warning_frequency;
      LinearLayout llWarningFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llWarningFrequency == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The search covers the whole subtree under each child of rootView, not just direct
      // children, so title_bar is found however deeply it is nested; the same holds for every
      // lookup in this method.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fallpercent;
      TextView tvFallpercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFallpercent == null) {
        break missingId;
      }

      id = R.id.tv_latest_price;
      TextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tv_latest_rise_fall;
      TextView tvLatestRiseFall = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRiseFall == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      // tv_money_type_0 and tv_money_type_1 are checked separately. If only the second is missing,
      // the first lookup succeeds and the message names tv_money_type_1.
      id = R.id.tv_money_type_0;
      TextView tvMoneyType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType0 == null) {
        break missingId;
      }

      id = R.id.tv_money_type_1;
      TextView tvMoneyType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType1 == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_risepercent;
      TextView tvRisepercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRisepercent == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_frequency;
      TextView tvWarningFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFrequency == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The eleven TextViews from
      // tvFallpercent onward share one type, so swapping two of them still compiles but puts the
      // wrong view in a field.
      return new StockEarlyWarningBinding((LinearLayout) rootView, activityTitle2, commonTitle2,
          etStockDayDownto, etStockDayUpto, etStockPriceDownto, etStockPriceUpto, ibBack,
          ivImportantInfo, ivStockDaydowntoEdit, ivStockDayuptoEdit, ivStockPricedowntoEdit,
          ivStockPriceuptoEdit, ivStockWarning, llConcern, llStockInfo, llWarningFrequency,
          progressBar3, refresh, titleBar, tvFallpercent, tvLatestPrice, tvLatestRiseFall, tvLeftLabel,
          tvMoneyType0, tvMoneyType1, tvRightLabel, tvRisepercent, tvStockName, tvSubtitle,
          tvWarningFrequency);
    }
    // id holds the id whose lookup returned null, because every step assigns id before searching.
    // If only the last lookup fails, the message ends in id/tv_warning_frequency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
