/*
 * Binds listitem_stock_search_new, a LinearLayout root with an ImageView, two nested
 * LinearLayouts, a StockMarketTipView and two TextViews, all found by id. The inflate overloads
 * create the tree and delegate to bind. bind checks each id in turn and throws at the first one it
 * cannot find, so a returned binding has all six views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class StockSearchItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by iv_add. It is looked up independently of addLayout, so nothing here checks that the
     * icon sits inside that layout.
     */
    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final LinearLayout nameCodeLayout;

    /**
     * The view with id market_tip must be a StockMarketTipView from com.ixsaren.jcstock.view, or a
     * subclass, otherwise assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StockMarketTipView marketTip;

    @NonNull
    public final TextView stockCode;

    @NonNull
    public final TextView stockName;

    private StockSearchItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
                                    @NonNull LinearLayout addLayout, @NonNull LinearLayout nameCodeLayout,
                                    @NonNull StockMarketTipView marketTip, @NonNull TextView stockCode,
                                    @NonNull TextView stockName) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.addLayout = addLayout;
        this.nameCodeLayout = nameCodeLayout;
        this.marketTip = marketTip;
        this.stockCode = stockCode;
        this.stockName = stockName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockSearchItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means no layout params come from a container and
        // the parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockSearchItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the row's root for bind; attaching, when asked, happens
        // next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_stock_search_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockSearchItemBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Order is iv_add, ll_add, ll_namecode, market_tip, tv_stockcode, tv_stockname. For
        // example, if both market_tip and tv_stockname are absent, market_tip is the one named.
        missingId: {
            id = R.id.iv_add;
            ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.ll_namecode;
            LinearLayout nameCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameCodeLayout == null) {
                break missingId;
            }

            id = R.id.market_tip;
            StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
            if (marketTip == null) {
                break missingId;
            }

            id = R.id.tv_stockcode;
            TextView stockCode = ViewBindings.findChildViewById(rootView, id);
            if (stockCode == null) {
                break missingId;
            }

            id = R.id.tv_stockname;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            // The row's top element must be a LinearLayout for this cast to succeed.
            return new StockSearchItemBinding2((LinearLayout) rootView, addIcon, addLayout,
                    nameCodeLayout, marketTip, stockCode, stockName);
        }
        // Converts the failed id to its package:id/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
