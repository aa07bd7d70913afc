package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for expandlist_sector2_us: four ImageView icons and four LinearLayout rows under a
 * LinearLayout root, all required.
 */
public final class ExpandlistSector2UsBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ImageView ivFinancingStock;

    @i0_2
    public final ImageView ivNewStock;

    @i0_2
    public final ImageView ivOptionStock;

    @i0_2
    public final ImageView ivShortStock;

    @i0_2
    public final LinearLayout rlFinancingStock;

    @i0_2
    public final LinearLayout rlOptionStock;

    @i0_2
    public final LinearLayout rlShortStock;

    @i0_2
    public final LinearLayout rlStockNew;

    /**
     * Private so instances come only from bind, after every lookup has returned a view.
     */
    private ExpandlistSector2UsBinding(@i0_2 LinearLayout rootView,
                                       @i0_2 ImageView ivFinancingStock,
                                       @i0_2 ImageView ivNewStock,
                                       @i0_2 ImageView ivOptionStock,
                                       @i0_2 ImageView ivShortStock,
                                       @i0_2 LinearLayout rlFinancingStock,
                                       @i0_2 LinearLayout rlOptionStock,
                                       @i0_2 LinearLayout rlShortStock,
                                       @i0_2 LinearLayout rlStockNew) {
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
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static ExpandlistSector2UsBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static ExpandlistSector2UsBinding inflate(@i0_2 LayoutInflater inflater,
                                                     @j0_2 ViewGroup parent,
                                                     boolean attachToRoot) {
        // The parent only supplies layout params for the root. The attach happens separately so
        // bind always gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.expandlist_sector2_us, parent, false);
        // attachToRoot true with a null parent throws a NullPointerException at addView.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout.
     */
    @i0_2
    public static ExpandlistSector2UsBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId:
        {
            id = R.id.iv_financing_stock;
            ImageView ivFinancingStock = (ImageView) d_2.a(rootView, id);
            if (ivFinancingStock == null) {
                break missingId;
            }

            id = R.id.iv_new_stock;
            ImageView ivNewStock = (ImageView) d_2.a(rootView, id);
            if (ivNewStock == null) {
                break missingId;
            }

            id = R.id.iv_option_stock;
            ImageView ivOptionStock = (ImageView) d_2.a(rootView, id);
            if (ivOptionStock == null) {
                break missingId;
            }

            id = R.id.iv_short_stock;
            ImageView ivShortStock = (ImageView) d_2.a(rootView, id);
            if (ivShortStock == null) {
                break missingId;
            }

            // The rl_ ids are cast to LinearLayout. If the layout changes one to another container
            // type, this throws ClassCastException instead of the missing-id error.
            id = R.id.rl_financing_stock;
            LinearLayout rlFinancingStock = (LinearLayout) d_2.a(rootView, id);
            if (rlFinancingStock == null) {
                break missingId;
            }

            id = R.id.rl_option_stock;
            LinearLayout rlOptionStock = (LinearLayout) d_2.a(rootView, id);
            if (rlOptionStock == null) {
                break missingId;
            }

            id = R.id.rl_short_stock;
            LinearLayout rlShortStock = (LinearLayout) d_2.a(rootView, id);
            if (rlShortStock == null) {
                break missingId;
            }

            id = R.id.rl_stock_new;
            LinearLayout rlStockNew = (LinearLayout) d_2.a(rootView, id);
            if (rlStockNew == null) {
                break missingId;
            }

            // The root cast runs only after all eight children are found.
            return new ExpandlistSector2UsBinding((LinearLayout) rootView, ivFinancingStock,
                    ivNewStock, ivOptionStock, ivShortStock, rlFinancingStock, rlOptionStock,
                    rlShortStock, rlStockNew);
        }
        // id is the lookup that returned null; lookup order decides which absent child is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
