/*
 * Gives typed access to the views of layout_share_my_achievement: a RelativeLayout tree with an
 * image, a CircleImageView, two LinearLayouts, an MPAndroidChart LineChart, an AutoSizeTextView
 * and nine TextViews. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves fifteen children by id in a fixed order and hands them to the private constructor. The
 * first child that cannot be found ends binding with a NullPointerException carrying its resource
 * name. The class only holds references and sets no content on any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;
import com.meg7.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareAchievementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Unlike the public fields, it is the layout root
   * itself rather than a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfitBg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * bind finds the chart like any other child. A view of another class under net_asset_chart_share
   * would fail the assignment in bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LineChart netAssetChartShare;

  @NonNull
  public final LinearLayout pmsPerformanceLlShare;

  @NonNull
  public final TextView tableHs300;

  @NonNull
  public final TextView tableProfitrate;

  @NonNull
  public final TextView tvDescripe;

  @NonNull
  public final TextView tvMininginfo;

  @NonNull
  public final AutoSizeTextView tvRelative;

  @NonNull
  public final TextView tvShareDatafromValue;

  @NonNull
  public final TextView tvShareStatisticcycleValue;

  @NonNull
  public final TextView tvShareTableAchivement;

  @NonNull
  public final TextView tvShareTag;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Called only from bind with all sixteen references non-null. The fields are final, so a binding
   * never points at a different view later.
   */
  private ShareAchievementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProfitBg,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull LineChart netAssetChartShare, @NonNull LinearLayout pmsPerformanceLlShare,
      @NonNull TextView tableHs300, @NonNull TextView tableProfitrate, @NonNull TextView tvDescripe,
      @NonNull TextView tvMininginfo, @NonNull AutoSizeTextView tvRelative,
      @NonNull TextView tvShareDatafromValue, @NonNull TextView tvShareStatisticcycleValue,
      @NonNull TextView tvShareTableAchivement, @NonNull TextView tvShareTag,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.imgProfitBg = imgProfitBg;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.netAssetChartShare = netAssetChartShare;
    this.pmsPerformanceLlShare = pmsPerformanceLlShare;
    this.tableHs300 = tableHs300;
    this.tableProfitrate = tableProfitrate;
    this.tvDescripe = tvDescripe;
    this.tvMininginfo = tvMininginfo;
    this.tvRelative = tvRelative;
    this.tvShareDatafromValue = tvShareDatafromValue;
    this.tvShareStatisticcycleValue = tvShareStatisticcycleValue;
    this.tvShareTableAchivement = tvShareTableAchivement;
    this.tvShareTag = tvShareTag;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is detached: the result has no parent until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params and bind receives the
    // RelativeLayout root rather than parent. Attaching happens by hand just after, and fails with
    // a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_share_my_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was not found. Later
    // lookups are skipped once one fails.
    missingId: {
      id = R.id.img_profit_bg;
      ImageView imgProfitBg = ViewBindings.findChildViewById(rootView, id);
      if (imgProfitBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.net_asset_chart_share;
      LineChart netAssetChartShare = ViewBindings.findChildViewById(rootView, id);
      if (netAssetChartShare == null) {
        break missingId;
      }

      id = R.id.pms_performance_ll_share;
      LinearLayout pmsPerformanceLlShare = ViewBindings.findChildViewById(rootView, id);
      if (pmsPerformanceLlShare == null) {
        break missingId;
      }

      id = R.id.table_hs300;
      TextView tableHs300 = ViewBindings.findChildViewById(rootView, id);
      if (tableHs300 == null) {
        break missingId;
      }

      id = R.id.table_profitrate;
      TextView tableProfitrate = ViewBindings.findChildViewById(rootView, id);
      if (tableProfitrate == null) {
        break missingId;
      }

      id = R.id.tv_descripe;
      TextView tvDescripe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripe == null) {
        break missingId;
      }

      id = R.id.tv_mininginfo;
      TextView tvMininginfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMininginfo == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      // tvRelative uses the project's AutoSizeTextView type, so a plain TextView under tv_relative
      // would throw ClassCastException here.
      AutoSizeTextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_share_datafrom_value;
      TextView tvShareDatafromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDatafromValue == null) {
        break missingId;
      }

      id = R.id.tv_share_statisticcycle_value;
      TextView tvShareStatisticcycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStatisticcycleValue == null) {
        break missingId;
      }

      id = R.id.tv_share_table_achivement;
      TextView tvShareTableAchivement = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTableAchivement == null) {
        break missingId;
      }

      id = R.id.tv_share_tag;
      TextView tvShareTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTag == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fifteen lookups. A wrong root type
      // therefore surfaces as ClassCastException only when every child was found.
      return new ShareAchievementBinding((RelativeLayout) rootView, imgProfitBg, ivAvatar,
          llContent, netAssetChartShare, pmsPerformanceLlShare, tableHs300, tableProfitrate,
          tvDescripe, tvMininginfo, tvRelative, tvShareDatafromValue,
          tvShareStatisticcycleValue, tvShareTableAchivement, tvShareTag, tvShareTitle);
    }
    // If only tv_share_tag is missing, the thirteen lookups before it succeed and id holds
    // R.id.tv_share_tag at the break. getResourceName then turns that id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
