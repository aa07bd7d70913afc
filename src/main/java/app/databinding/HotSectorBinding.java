/*
 * Gives typed access to the views of the activity_hotsector layout: title bar, two tab layouts, a
 * view pager, a pull-to-refresh scroll view, a period radio group and a set of text labels.
 * inflate builds the tree and hands it to bind, which looks up twenty-three children one at a time
 * in a fixed order and throws on the first one missing. The constructor receives only views that
 * were all found, so every public field is non-null. rootLayout is never looked up: it is the root
 * view itself, so it and getRoot() return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.ixsaren.jcstock.view.support.PullToRefreshOverScrollableScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotSectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the same object here and as rootLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final FrameLayout flHotsectorTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout llRealTimeLabel;

  @NonNull
  public final PagingEnabledViewPager pager;

  @NonNull
  public final PullToRefreshOverScrollableScrollView pullToRefreshScrollView;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbRealtime;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgPeriod;

  /**
   * Same instance as root, exposed as a public field so callers can reach the root LinearLayout
   * directly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final FrameLayout slipLineChart;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLunchtime;

  @NonNull
  public final TextView tvPlate1;

  @NonNull
  public final TextView tvPlate2;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Private; only bind calls it, after every lookup has succeeded, with root and rootLayout both
   * set to the cast rootView.
   */
  private HotSectorBinding(@NonNull LinearLayout root, @NonNull TextView activityTitle,
      @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout commonTitleId,
      @NonNull FrameLayout contentView, @NonNull FrameLayout flHotsectorTitle,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout llRealTimeLabel,
      @NonNull PagingEnabledViewPager pager,
      @NonNull PullToRefreshOverScrollableScrollView pullToRefreshScrollView,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbRealtime,
      @NonNull RadioButton rbWeek, @NonNull RadioGroup rgPeriod, @NonNull LinearLayout rootLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull FrameLayout slipLineChart,
      @NonNull TextView tvDelay, @NonNull TextView tvEndtime, @NonNull TextView tvLunchtime,
      @NonNull TextView tvPlate1, @NonNull TextView tvPlate2, @NonNull TextView tvRightLabel,
      @NonNull TextView tvStarttime) {
    this.root = root;
    this.activityTitle = activityTitle;
    this.commonTabLayout = commonTabLayout;
    this.commonTitleId = commonTitleId;
    this.contentView = contentView;
    this.flHotsectorTitle = flHotsectorTitle;
    this.ibBack = ibBack;
    this.llRealTimeLabel = llRealTimeLabel;
    this.pager = pager;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbRealtime = rbRealtime;
    this.rbWeek = rbWeek;
    this.rgPeriod = rgPeriod;
    this.rootLayout = rootLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.slipLineChart = slipLineChart;
    this.tvDelay = tvDelay;
    this.tvEndtime = tvEndtime;
    this.tvLunchtime = tvLunchtime;
    this.tvPlate1 = tvPlate1;
    this.tvPlate2 = tvPlate2;
    this.tvRightLabel = tvRightLabel;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only shapes the root's layout parameters; attaching
    // happens below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_hotsector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so a missing child throws only once the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static HotSectorBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // Example: if ib_back is absent, the lookups for activity_title through fl_hotsector_title
    // pass, id is left as R.id.ib_back, no later id is checked, and the exception names ib_back.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_hotsector_title;
      FrameLayout flHotsectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (flHotsectorTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_real_time_label;
      RelativeLayout llRealTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (llRealTimeLabel == null) {
        break missingId;
      }

      id = R.id.pager;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_scroll_view;
      PullToRefreshOverScrollableScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      // Each radio button is looked up from rootView, not from rgPeriod, so the lookups work
      // wherever the buttons sit under the root.
      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_realtime;
      RadioButton rbRealtime = ViewBindings.findChildViewById(rootView, id);
      if (rbRealtime == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rg_period;
      RadioGroup rgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgPeriod == null) {
        break missingId;
      }

      // The cast happens partway through, before the sliding_tab_layout lookup. A root that is not
      // a LinearLayout throws ClassCastException here, so a later missing id such as tv_starttime
      // is never reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.slip_line_chart;
      FrameLayout slipLineChart = ViewBindings.findChildViewById(rootView, id);
      if (slipLineChart == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_lunchtime;
      TextView tvLunchtime = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchtime == null) {
        break missingId;
      }

      id = R.id.tv_plate1;
      TextView tvPlate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate1 == null) {
        break missingId;
      }

      id = R.id.tv_plate2;
      TextView tvPlate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate2 == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null; the root is cast a second time
      // for the root field.
      return new HotSectorBinding((LinearLayout) rootView, activityTitle, commonTabLayout,
          commonTitleId, contentView, flHotsectorTitle, ibBack, llRealTimeLabel, pager,
          pullToRefreshScrollView, rbDay, rbMonth, rbRealtime, rbWeek, rgPeriod, rootLayout,
          slidingTabLayout, slipLineChart, tvDelay, tvEndtime, tvLunchtime, tvPlate1, tvPlate2,
          tvRightLabel, tvStarttime);
    }
    // getResourceName turns the int id into its readable package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
