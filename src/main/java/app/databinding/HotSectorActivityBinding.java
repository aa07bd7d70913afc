/*
 * Binds the activity_hotsector2022 layout, rooted in a LinearLayout, to nineteen typed public view
 * fields. These include a SegmentTabLayout, a SmartRefreshLayout, a JCListView, an ImageButton,
 * and several frames and text views. The inflate overloads build the tree and pass it to bind.
 * bind resolves each id in turn and either returns a complete instance or throws an exception
 * naming the first id it could not find. Several fields carry names unlike their ids, so the
 * lookups in bind, not the field names, show which view each one holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HotSectorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout detailContentView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout flHotsectorTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final JCListView lvHotSector;

  /**
   * Declared as a RelativeLayout despite its ll prefix, and the bound view must be one for the
   * assignment to hold.
   */
  @NonNull
  public final RelativeLayout llRealTimeLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the same object that getRoot returns, exposed again as a public field.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final FrameLayout slipLineChart;

  @NonNull
  public final SegmentTabLayout tablayoutPeriod;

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

  private HotSectorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull FrameLayout detailContentView, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout flHotsectorTitle, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llDate, @NonNull JCListView lvHotSector,
      @NonNull RelativeLayout llRealTimeLabel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootContainer, @NonNull FrameLayout slipLineChart,
      @NonNull SegmentTabLayout tablayoutPeriod, @NonNull TextView tvDelay,
      @NonNull TextView tvEndtime, @NonNull TextView tvLunchtime, @NonNull TextView tvPlate1,
      @NonNull TextView tvPlate2, @NonNull TextView tvRightLabel, @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.detailContentView = detailContentView;
    this.fragmentContainer = fragmentContainer;
    this.flHotsectorTitle = flHotsectorTitle;
    this.ibBack = ibBack;
    this.llDate = llDate;
    this.lvHotSector = lvHotSector;
    this.llRealTimeLabel = llRealTimeLabel;
    this.refreshLayout = refreshLayout;
    this.rootContainer = rootContainer;
    this.slipLineChart = slipLineChart;
    this.tablayoutPeriod = tablayoutPeriod;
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
    return rootView;
  }

  @NonNull
  public static HotSectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent afterwards, so bind always wraps
    // the inflated root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_hotsector2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so after any break it names the view that was
    // absent. For example, if list_view is missing, the six lookups before it succeed, id is left
    // at R.id.list_view, and the exception message carries that resource's full name. The checks
    // run in this order and stop at the first failure.
    missingId: {
      // The title text view is found under activity_title. The next fields likewise map to ids
      // with different names: detailContentView to common_title_id, fragmentContainer to
      // content_view, llDate to layout_stock and lvHotSector to list_view.
      id = R.id.activity_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout detailContentView = ViewBindings.findChildViewById(rootView, id);
      if (detailContentView == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.layout_stock;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.list_view;
      JCListView lvHotSector = ViewBindings.findChildViewById(rootView, id);
      if (lvHotSector == null) {
        break missingId;
      }

      id = R.id.ll_real_time_label;
      RelativeLayout llRealTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (llRealTimeLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById returns null when nothing matches, and each null check turns that into a
      // break out of the labeled block.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById only searches descendants of rootView
      // and would never match the root's own id. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.slip_line_chart;
      FrameLayout slipLineChart = ViewBindings.findChildViewById(rootView, id);
      if (slipLineChart == null) {
        break missingId;
      }

      id = R.id.tablayout_period;
      SegmentTabLayout tablayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPeriod == null) {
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

      return new HotSectorActivityBinding((LinearLayout) rootView, tvTitle,
          detailContentView, fragmentContainer, flHotsectorTitle, ibBack, llDate, lvHotSector,
          llRealTimeLabel, refreshLayout, rootContainer, slipLineChart, tablayoutPeriod, tvDelay,
          tvEndtime, tvLunchtime, tvPlate1, tvPlate2, tvRightLabel, tvStarttime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string for the message, and throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
