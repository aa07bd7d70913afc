/*
 * Binds a trade screen rooted in a LinearLayout. It has a title area with frame and linear title
 * layouts, a back button, a title text and three trade text views, plus a WebView inside a
 * RelativeLayout container with a progress bar. inflate builds the tree and bind resolves twelve
 * children by ID in a fixed order, returning the binding only when every one exists. Several
 * fields take names that differ from their view IDs, so the mapping in bind is the reference for
 * which view each field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeHtmlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from the view with ID activity_html_tilte.
     */
    @NonNull
    public final FrameLayout activityHtmlTitle;

    @NonNull
    public final TextView activityTitle;

    /**
     * Set from the view with ID common_title_id.
     */
    @NonNull
    public final FrameLayout commonTitle;

    /**
     * Set from the view with ID fragment_trade_tilte.
     */
    @NonNull
    public final LinearLayout fragmentTradeTitle;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final TextView tvActualTrade;

    @NonNull
    public final TextView tvHkstockTrade;

    @NonNull
    public final TextView tvSimulationTrade;

    @NonNull
    public final TextView tvTradeTitle;

    /**
     * Set from the view with ID web_progress_bar_trade.
     */
    @NonNull
    public final ProgressBar webProgressBar;

    @NonNull
    public final RelativeLayout webViewContainer;

    /**
     * Set from the view with ID wv_trade.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private; the twelve children arrive in the same order bind finds them.
     */
    private TradeHtmlBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout activityHtmlTitle,
            @NonNull TextView activityTitle, @NonNull FrameLayout commonTitle,
            @NonNull LinearLayout fragmentTradeTitle, @NonNull ImageButton ibBack, @NonNull TextView tvActualTrade,
            @NonNull TextView tvHkstockTrade, @NonNull TextView tvSimulationTrade, @NonNull TextView tvTradeTitle,
            @NonNull ProgressBar webProgressBar, @NonNull RelativeLayout webViewContainer, @NonNull WebView webView) {
        this.rootView = rootView;
        this.activityHtmlTitle = activityHtmlTitle;
        this.activityTitle = activityTitle;
        this.commonTitle = commonTitle;
        this.fragmentTradeTitle = fragmentTradeTitle;
        this.ibBack = ibBack;
        this.tvActualTrade = tvActualTrade;
        this.tvHkstockTrade = tvHkstockTrade;
        this.tvSimulationTrade = tvSimulationTrade;
        this.tvTradeTitle = tvTradeTitle;
        this.webProgressBar = webProgressBar;
        this.webViewContainer = webViewContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the screen is detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.layout_trade_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeHtmlBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.activity_html_tilte;
            FrameLayout activityHtmlTilte = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityHtmlTilte == null) {
                break missingId;
            }

            id = R.id.activity_title;
            TextView activityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.common_title_id;
            FrameLayout commonTitleId = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (commonTitleId == null) {
                break missingId;
            }

            id = R.id.fragment_trade_tilte;
            LinearLayout fragmentTradeTilte = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentTradeTilte == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.tv_actual_trade;
            TextView tvActualTrade = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActualTrade == null) {
                break missingId;
            }

            id = R.id.tv_hkstock_trade;
            TextView tvHkstockTrade = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHkstockTrade == null) {
                break missingId;
            }

            id = R.id.tv_simulation_trade;
            TextView tvSimulationTrade = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSimulationTrade == null) {
                break missingId;
            }

            id = R.id.tv_trade_title;
            TextView tvTradeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTradeTitle == null) {
                break missingId;
            }

            id = R.id.web_progress_bar_trade;
            ProgressBar webProgressBarTrade = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webProgressBarTrade == null) {
                break missingId;
            }

            id = R.id.webView_container;
            RelativeLayout webViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            id = R.id.wv_trade;
            // Last lookup. Reaching it means the eleven earlier children were all found.
            WebView wvTrade = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvTrade == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Many of them share the
            // TextView type, so swapping two would still compile but store views in the wrong
            // fields.
            return new TradeHtmlBinding((LinearLayout) rootView, activityHtmlTilte, activityTitle, commonTitleId,
                    fragmentTradeTilte, ibBack, tvActualTrade, tvHkstockTrade, tvSimulationTrade, tvTradeTitle,
                    webProgressBarTrade, webViewContainer, wvTrade);
        }
        // id holds the ID of the failed lookup. If ib_back is absent, the IDs after it, such as
        // tv_actual_trade, are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
