/*
 * Binds the layout_us_hot_etf_header header: a LinearLayout root with an analysis-stock label and
 * a rise/fall-rate label, each inside its own LinearLayout. inflate builds it detached, optionally
 * adds it to a parent, and bind resolves the children in order into final fields. If a child is
 * missing, bind throws with the resource name of the first one absent.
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

public final class UsHotEtfHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView analysisStock;

    /**
     * Holds the root itself, so container and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout llAnalysisStock;

    @NonNull
    public final LinearLayout llRiseFallRate;

    @NonNull
    public final TextView riseFallRate;

    private UsHotEtfHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView analysisStock,
            @NonNull LinearLayout container, @NonNull LinearLayout llAnalysisStock,
            @NonNull LinearLayout llRiseFallRate, @NonNull TextView riseFallRate) {
        this.rootView = rootView;
        this.analysisStock = analysisStock;
        this.container = container;
        this.llAnalysisStock = llAnalysisStock;
        this.llRiseFallRate = llRiseFallRate;
        this.riseFallRate = riseFallRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsHotEtfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsHotEtfHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. addView does it instead and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_us_hot_etf_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsHotEtfHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Order is analysis_stock, ll_analysis_stock, ll_rise_fall_rate, then rise_fall_rate. With
        // ll_rise_fall_rate absent, id stays R.id.ll_rise_fall_rate and rise_fall_rate is not
        // searched.
        missingId: {
            id = R.id.analysis_stock;
            TextView analysisStock = ViewBindings.findChildViewById(rootView, id);
            if (analysisStock == null) {
                break missingId;
            }

            // container is the root cast directly, not a looked-up child, so no id or null check
            // applies to it. A root that is not a LinearLayout throws ClassCastException here,
            // after only analysis_stock has been found.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.ll_analysis_stock;
            LinearLayout llAnalysisStock = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysisStock == null) {
                break missingId;
            }

            id = R.id.ll_rise_fall_rate;
            LinearLayout llRiseFallRate = ViewBindings.findChildViewById(rootView, id);
            if (llRiseFallRate == null) {
                break missingId;
            }

            id = R.id.rise_fall_rate;
            TextView riseFallRate = ViewBindings.findChildViewById(rootView, id);
            if (riseFallRate == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail once the cast above has succeeded.
            return new UsHotEtfHeaderBinding((LinearLayout) rootView, analysisStock, container,
                    llAnalysisStock, llRiseFallRate, riseFallRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
