/*
 * Binds a popup layout made of a BubbleLayout container and two text views for cash and margin
 * purchase, under a LinearLayout root. inflate creates the root and passes it to bind, which
 * resolves the bubble and both texts and returns them with the root, or throws on the first one
 * absent.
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

public final class PopHkNewstockPurchaseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must declare exactly the BubbleLayout class at bubblelayout for bind's typed
     * assignment to succeed.
     */
    @NonNull
    public final BubbleLayout bubblelayout;

    @NonNull
    public final TextView purchaseCash;

    @NonNull
    public final TextView purchaseMargin;

    private PopHkNewstockPurchaseBinding(@NonNull LinearLayout rootView,
            @NonNull BubbleLayout bubblelayout, @NonNull TextView purchaseCash,
            @NonNull TextView purchaseMargin) {
        this.rootView = rootView;
        this.bubblelayout = bubblelayout;
        this.purchaseCash = purchaseCash;
        this.purchaseMargin = purchaseMargin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHkNewstockPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_width and layout_height attributes are not
        // turned into layout params, so whoever shows the view sizes it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHkNewstockPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_hk_newstock_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHkNewstockPurchaseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // bubblelayout and tv_purchase_cash are checked before tv_purchase_margin, so when
            // several views are absent, the first in this order is the one reported.
            id = R.id.bubblelayout;
            BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
            if (bubblelayout == null) {
                break missingId;
            }

            id = R.id.tv_purchase_cash;
            TextView purchaseCash = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCash == null) {
                break missingId;
            }

            id = R.id.tv_purchase_margin;
            TextView purchaseMargin = ViewBindings.findChildViewById(rootView, id);
            if (purchaseMargin == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout fails here
            // with ClassCastException rather than with the missing-view exception.
            return new PopHkNewstockPurchaseBinding((LinearLayout) rootView, bubblelayout,
                    purchaseCash, purchaseMargin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
