/*
 * Turns the layout_adapter_hotsector_chart tree into typed fields. inflate creates the tree, and
 * bind finds a RelativeLayout, a FrameLayout, a SegmentTabLayout and five TextViews by ID, then
 * stores them with the LinearLayout root. Callers read the public final fields and getRoot. A
 * missing child aborts binding with a NullPointerException naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class HotSectorChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView lunchTime;

    @NonNull
    public final TextView plate1;

    @NonNull
    public final TextView plate2;

    @NonNull
    public final RelativeLayout realTimeLabel;

    /**
     * The lookup of tablayout_period throws ClassCastException in bind if the layout places a view
     * of another type under that ID.
     */
    @NonNull
    public final SegmentTabLayout periodTabs;

    /**
     * Declared only as a FrameLayout; whatever is placed inside it is not bound here.
     */
    @NonNull
    public final FrameLayout slipLineChart;

    @NonNull
    public final TextView startTime;

    private HotSectorChartBinding(@NonNull LinearLayout root, @NonNull TextView endTime,
                                  @NonNull TextView lunchTime, @NonNull TextView plate1,
                                  @NonNull TextView plate2, @NonNull RelativeLayout realTimeLabel,
                                  @NonNull SegmentTabLayout periodTabs, @NonNull FrameLayout slipLineChart,
                                  @NonNull TextView startTime) {
        this.root = root;
        this.endTime = endTime;
        this.lunchTime = lunchTime;
        this.plate1 = plate1;
        this.plate2 = plate2;
        this.realTimeLabel = realTimeLabel;
        this.periodTabs = periodTabs;
        this.slipLineChart = slipLineChart;
        this.startTime = startTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotSectorChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSectorChartBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the item root is returned and bound. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_adapter_hotsector_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only below rootView via ViewBindings.findChildViewById. Fields are resolved in ID
     * order, not field order: ll_real_time_label, slip_line_chart, tablayout_period, then the text
     * IDs. So if both slip_line_chart and tv_plate1 are absent, the message names slip_line_chart.
     */
    @NonNull
    public static HotSectorChartBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported below.
        int id;
        missingId: {
            id = R.id.ll_real_time_label;
            RelativeLayout realTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (realTimeLabel == null) {
                break missingId;
            }

            id = R.id.slip_line_chart;
            FrameLayout slipLineChart = ViewBindings.findChildViewById(rootView, id);
            if (slipLineChart == null) {
                break missingId;
            }

            id = R.id.tablayout_period;
            SegmentTabLayout periodTabs = ViewBindings.findChildViewById(rootView, id);
            if (periodTabs == null) {
                break missingId;
            }

            id = R.id.tv_endtime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.tv_lunchtime;
            TextView lunchTime = ViewBindings.findChildViewById(rootView, id);
            if (lunchTime == null) {
                break missingId;
            }

            id = R.id.tv_plate1;
            TextView plate1 = ViewBindings.findChildViewById(rootView, id);
            if (plate1 == null) {
                break missingId;
            }

            id = R.id.tv_plate2;
            TextView plate2 = ViewBindings.findChildViewById(rootView, id);
            if (plate2 == null) {
                break missingId;
            }

            id = R.id.tv_starttime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            // Constructor argument order differs from lookup order. Swapping two TextView
            // arguments here, such as endTime and startTime, would still compile but bind the
            // wrong views.
            return new HotSectorChartBinding((LinearLayout) rootView, endTime, lunchTime, plate1,
                    plate2, realTimeLabel, periodTabs, slipLineChart, startTime);
        }
        // id still holds the failed lookup's ID, and its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
