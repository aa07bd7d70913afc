/*
 * Wraps the listitem_historic_record layout, exposing four TextViews found by tv_daily_rate,
 * tv_daily_value, tv_date and tv_netvalue under a LinearLayout root. The inflate overloads build
 * the tree and hand it to bind. bind verifies all four ids before constructing, so a binding never
 * holds a null field. Callers that already have an inflated row can call bind directly instead of
 * inflating again.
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
import com.ixsaren.jcstock.R;

public final class HistoricRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dailyRate;

    @NonNull
    public final TextView dailyValue;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView netValue;

    private HistoricRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dailyRate,
                                      @NonNull TextView dailyValue, @NonNull TextView date,
                                      @NonNull TextView netValue) {
        this.rootView = rootView;
        this.dailyRate = dailyRate;
        this.dailyValue = dailyValue;
        this.date = date;
        this.netValue = netValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoricRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; attachToParent false
        // keeps the null parent from being used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoricRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding manually keeps the return value as the layout's
        // root, which bind needs, while still letting the parent supply layout params.
        View root = inflater.inflate(R.layout.listitem_historic_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoricRecordItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The search stops at the first absent id in the order tv_daily_rate, tv_daily_value,
        // tv_date, tv_netvalue, and only that one is reported.
        missingId: {
            id = R.id.tv_daily_rate;
            TextView dailyRate = ViewBindings.findChildViewById(rootView, id);
            if (dailyRate == null) {
                break missingId;
            }

            id = R.id.tv_daily_value;
            TextView dailyValue = ViewBindings.findChildViewById(rootView, id);
            if (dailyValue == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_netvalue;
            TextView netValue = ViewBindings.findChildViewById(rootView, id);
            if (netValue == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new HistoricRecordItemBinding((LinearLayout) rootView, dailyRate, dailyValue,
                    date, netValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
