/*
 * Wraps the view tree inflated from R.layout.expandlist_sector2_us and exposes four ImageView and
 * four LinearLayout children as typed fields. inflate inflates the layout, attaches it to the
 * parent when asked, and hands the root to bind. bind looks up each child by id, casting it to the
 * declared type, and calls the private constructor only when all eight were found. Callers may
 * also call bind on an already inflated tree whose root is a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandlistSector2UsBinding implements ViewBinding {
    /**
     * The root view as passed to bind, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four iv fields are ImageViews bound to iv_financing_stock, iv_new_stock, iv_option_stock
     * and iv_short_stock.
     */
    @NonNull
    public final ImageView ivFinancingStock;

    @NonNull
    public final ImageView ivNewStock;

    @NonNull
    public final ImageView ivOptionStock;

    @NonNull
    public final ImageView ivShortStock;

    /**
     * Despite the rl prefix, these four fields are declared LinearLayout, so the views at the rl
     * ids must be LinearLayouts or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlFinancingStock;

    @NonNull
    public final LinearLayout rlOptionStock;

    @NonNull
    public final LinearLayout rlShortStock;

    @NonNull
    public final LinearLayout rlStockNew;

    /**
     * Only bind reaches this constructor, so the fields of any instance are the views found in a
     * single pass over one tree.
     */
    private ExpandlistSector2UsBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivFinancingStock,
                                       @NonNull ImageView ivNewStock,
                                       @NonNull ImageView ivOptionStock,
                                       @NonNull ImageView ivShortStock,
                                       @NonNull LinearLayout rlFinancingStock,
                                       @NonNull LinearLayout rlOptionStock,
                                       @NonNull LinearLayout rlShortStock,
                                       @NonNull LinearLayout rlStockNew) {
        this.rootView = rootView;
        this.ivFinancingStock = ivFinancingStock;
        this.ivNewStock = ivNewStock;
        this.ivOptionStock = ivOptionStock;
        this.ivShortStock = ivShortStock;
        this.rlFinancingStock = rlFinancingStock;
        this.rlOptionStock = rlOptionStock;
        this.rlShortStock = rlShortStock;
        this.rlStockNew = rlStockNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandlistSector2UsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandlistSector2UsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // The parent is used only for layout params during inflation; attaching is done by the
        // addView call below when attachToRoot is true.
        View root = inflater.inflate(R.layout.expandlist_sector2_us, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandlistSector2UsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A break from any check below jumps past the return to the exception code, carrying the
        // failed id in id.
        missingId:
        {
            id = R.id.iv_financing_stock;
            // findChildViewById searches the views under rootView; a view at this id of a class
            // other than ImageView fails the cast instead of being treated as missing.
            ImageView ivFinancingStock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFinancingStock == null) {
                break missingId;
            }

            id = R.id.iv_new_stock;
            ImageView ivNewStock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewStock == null) {
                break missingId;
            }

            id = R.id.iv_option_stock;
            ImageView ivOptionStock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOptionStock == null) {
                break missingId;
            }

            id = R.id.iv_short_stock;
            ImageView ivShortStock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShortStock == null) {
                break missingId;
            }

            id = R.id.rl_financing_stock;
            // The rl lookups run after the four image lookups, so if an image and an rl view are
            // both absent, the image id is the one reported.
            LinearLayout rlFinancingStock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFinancingStock == null) {
                break missingId;
            }

            id = R.id.rl_option_stock;
            LinearLayout rlOptionStock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOptionStock == null) {
                break missingId;
            }

            id = R.id.rl_short_stock;
            LinearLayout rlShortStock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlShortStock == null) {
                break missingId;
            }

            id = R.id.rl_stock_new;
            LinearLayout rlStockNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlStockNew == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eight children were found.
            return new ExpandlistSector2UsBinding((LinearLayout) rootView, ivFinancingStock,
                    ivNewStock, ivOptionStock, ivShortStock, rlFinancingStock, rlOptionStock,
                    rlShortStock, rlStockNew);
        }
        // The message carries the resource name of the failed id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
