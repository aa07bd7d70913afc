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

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_trade_html. Several field names differ from the layout IDs they are read from, so
 * the lookups, not the field names, must track the layout.
 */
public final class TradeHtmlBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final FrameLayout activityHtmlTitle;

    @i0_2
    public final TextView activityTitle;

    @i0_2
    public final FrameLayout commonTitle;

    @i0_2
    public final LinearLayout fragmentTradeTitle;

    @i0_2
    public final ImageButton ibBack;

    @i0_2
    public final TextView tvActualTrade;

    @i0_2
    public final TextView tvHkstockTrade;

    @i0_2
    public final TextView tvSimulationTrade;

    @i0_2
    public final TextView tvTradeTitle;

    @i0_2
    public final ProgressBar webProgressBar;

    @i0_2
    public final RelativeLayout webViewContainer;

    @i0_2
    public final WebView webView;

    private TradeHtmlBinding(@i0_2 LinearLayout rootView, @i0_2 FrameLayout activityHtmlTitle,
            @i0_2 TextView activityTitle, @i0_2 FrameLayout commonTitle,
            @i0_2 LinearLayout fragmentTradeTitle, @i0_2 ImageButton ibBack, @i0_2 TextView tvActualTrade,
            @i0_2 TextView tvHkstockTrade, @i0_2 TextView tvSimulationTrade, @i0_2 TextView tvTradeTitle,
            @i0_2 ProgressBar webProgressBar, @i0_2 RelativeLayout webViewContainer, @i0_2 WebView webView) {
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
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static TradeHtmlBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static TradeHtmlBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_trade_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static TradeHtmlBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        // Twelve lookups run in field order. On a null lookup, id still holds that ID, so only the
        // first absent view is named.
        missingId: {
            // The ID is spelled activity_html_tilte, and fragment_trade_tilte below follows the
            // same pattern. Lookups must use the spelling the layout declares, while the fields
            // are activityHtmlTitle and fragmentTradeTitle.
            id = R.id.activity_html_tilte;
            FrameLayout activityHtmlTilte = (FrameLayout) d_2.a(rootView, id);
            if (activityHtmlTilte == null) {
                break missingId;
            }

            id = R.id.activity_title;
            TextView activityTitle = (TextView) d_2.a(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }

            // Read from common_title_id, stored in the commonTitle field.
            id = R.id.common_title_id;
            FrameLayout commonTitleId = (FrameLayout) d_2.a(rootView, id);
            if (commonTitleId == null) {
                break missingId;
            }

            id = R.id.fragment_trade_tilte;
            LinearLayout fragmentTradeTilte = (LinearLayout) d_2.a(rootView, id);
            if (fragmentTradeTilte == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = (ImageButton) d_2.a(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.tv_actual_trade;
            TextView tvActualTrade = (TextView) d_2.a(rootView, id);
            if (tvActualTrade == null) {
                break missingId;
            }

            id = R.id.tv_hkstock_trade;
            TextView tvHkstockTrade = (TextView) d_2.a(rootView, id);
            if (tvHkstockTrade == null) {
                break missingId;
            }

            id = R.id.tv_simulation_trade;
            TextView tvSimulationTrade = (TextView) d_2.a(rootView, id);
            if (tvSimulationTrade == null) {
                break missingId;
            }

            id = R.id.tv_trade_title;
            TextView tvTradeTitle = (TextView) d_2.a(rootView, id);
            if (tvTradeTitle == null) {
                break missingId;
            }

            // Read from web_progress_bar_trade, stored in webProgressBar. wv_trade below is
            // likewise stored in webView.
            id = R.id.web_progress_bar_trade;
            ProgressBar webProgressBarTrade = (ProgressBar) d_2.a(rootView, id);
            if (webProgressBarTrade == null) {
                break missingId;
            }

            id = R.id.webView_container;
            RelativeLayout webViewContainer = (RelativeLayout) d_2.a(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            id = R.id.wv_trade;
            WebView wvTrade = (WebView) d_2.a(rootView, id);
            if (wvTrade == null) {
                break missingId;
            }

            // Four adjacent TextView arguments: swapping them compiles but binds the wrong views,
            // so the order must match the constructor parameters.
            return new TradeHtmlBinding((LinearLayout) rootView, activityHtmlTilte, activityTitle, commonTitleId,
                    fragmentTradeTilte, ibBack, tvActualTrade, tvHkstockTrade, tvSimulationTrade, tvTradeTitle,
                    webProgressBarTrade, webViewContainer, wvTrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
