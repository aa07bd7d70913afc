/*
 * Binds popwindow_kline_orderlist, whose LinearLayout root holds a BubbleLayout from the
 * com.daasuu.bl library and five TextViews with ids tv_1min, tv_5min, tv_15min, tv_30min and
 * tv_60min. inflate builds the tree and passes it to bind. bind checks the BubbleLayout first and
 * then the TextViews, throwing on the first one it cannot find. A returned binding therefore has
 * all six views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class KlineOrderListPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is assigned straight to this type, so the view with id bubblelayout must
     * be a BubbleLayout or a subclass, otherwise bind throws ClassCastException.
     */
    @NonNull
    public final BubbleLayout bubbleLayout;

    /**
     * Fields are named after their ids: min15 comes from tv_15min, min1 from tv_1min, and so on.
     * Field and constructor order is 15, 1, 30, 5, 60, not numeric, so match arguments by name.
     */
    @NonNull
    public final TextView min15;

    @NonNull
    public final TextView min1;

    @NonNull
    public final TextView min30;

    @NonNull
    public final TextView min5;

    @NonNull
    public final TextView min60;

    private KlineOrderListPopupBinding(@NonNull LinearLayout rootView, @NonNull BubbleLayout bubbleLayout,
                                       @NonNull TextView min15, @NonNull TextView min1,
                                       @NonNull TextView min30, @NonNull TextView min5,
                                       @NonNull TextView min60) {
        this.rootView = rootView;
        this.bubbleLayout = bubbleLayout;
        this.min15 = min15;
        this.min1 = min1;
        this.min30 = min30;
        this.min5 = min5;
        this.min60 = min60;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KlineOrderListPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineOrderListPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params; attachToParent false keeps the popup
        // root as the return value for bind.
        View root = inflater.inflate(R.layout.popwindow_kline_orderlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KlineOrderListPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Order is bubblelayout, tv_15min, tv_1min, tv_30min, tv_5min, tv_60min. For example, with
        // tv_1min and tv_60min both absent, the message names tv_1min.
        missingId: {
            id = R.id.bubblelayout;
            BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLayout == null) {
                break missingId;
            }

            id = R.id.tv_15min;
            TextView min15 = ViewBindings.findChildViewById(rootView, id);
            if (min15 == null) {
                break missingId;
            }

            id = R.id.tv_1min;
            TextView min1 = ViewBindings.findChildViewById(rootView, id);
            if (min1 == null) {
                break missingId;
            }

            id = R.id.tv_30min;
            TextView min30 = ViewBindings.findChildViewById(rootView, id);
            if (min30 == null) {
                break missingId;
            }

            id = R.id.tv_5min;
            TextView min5 = ViewBindings.findChildViewById(rootView, id);
            if (min5 == null) {
                break missingId;
            }

            id = R.id.tv_60min;
            TextView min60 = ViewBindings.findChildViewById(rootView, id);
            if (min60 == null) {
                break missingId;
            }

            // The popup's top element must be a LinearLayout for this cast to succeed.
            return new KlineOrderListPopupBinding((LinearLayout) rootView, bubbleLayout, min15, min1,
                    min30, min5, min60);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
