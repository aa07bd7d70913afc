/*
 * Wraps the item_trade_menu_all layout, a trade-function menu block made of a title, a
 * RecyclerView and two plain views under a LinearLayout root. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, then call bind. bind checks the four
 * children in order and builds the holder only when all exist, otherwise it throws with the
 * missing view's resource name. The RecyclerView is only found here; no adapter or layout manager
 * is set on it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 交易功能 菜单
 */
public final class TradeMenuAllBinding2 implements ViewBinding {

    /**
     * The RecyclerView comes back from bind with nothing attached; the caller must set its layout
     * manager and adapter before it can show items.
     */
    @NonNull
    public final RecyclerView itemRecyclerview;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewBottom and viewDivide are plain Views, so only View methods such as visibility are
     * available without a cast.
     */
    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewDivide;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind passes it the root and the four found views, none of them null.
     */
    private TradeMenuAllBinding2(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemRecyclerview, @NonNull TextView tvTitle,
            @NonNull View viewBottom, @NonNull View viewDivide) {
        this.rootView = rootView;
        this.itemRecyclerview = itemRecyclerview;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeMenuAllBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it
     * directly after inflation.
     */
    @NonNull
    public static TradeMenuAllBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root itself, which bind
        // then expects to be a LinearLayout.
        View root = inflater.inflate(R.layout.item_trade_menu_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeMenuAllBinding2 bind(@NonNull View rootView) {
        // Each lookup records its id here first, so a break leaves the failing id for the message.
        int id;
        missingId: {
            id = R.id.item_recyclerview;
            RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, R.id.item_recyclerview);
            if (itemRecyclerview == null) {
                break missingId;
            }

            // R.id.tv_title is one app-wide constant, but the search stays inside this root, so
            // the same id in another layout does not interfere.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, R.id.view_divide);
            if (viewDivide == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all four lookups, so a wrong root type gives a
            // ClassCastException instead of the missing-view message.
            return new TradeMenuAllBinding2((LinearLayout) rootView, itemRecyclerview, tvTitle,
                    viewBottom, viewDivide);
        }
        // Gives a message such as one ending in id/view_divide when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
