/*
 * Gives typed access to the views of an inflated layout with a ConstraintLayout root: one image
 * view and three text views. bind looks each child up under the root in a fixed order and builds
 * the holder only once all four are found, so the public fields are non-null after construction.
 * inflate creates the tree, optionally adds it to a parent, and then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponsEmptyBinding implements ViewBinding {
    /**
     * The same view passed to bind, typed as ConstraintLayout so callers of getRoot need no cast.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView getBenefitsText;

    @NonNull
    public final TextView noCouponText;

    @NonNull
    public final TextView noCouponContentText;

    private CouponsEmptyBinding(@NonNull ConstraintLayout root, @NonNull ImageView emptyImage, @NonNull TextView getBenefitsText, @NonNull TextView noCouponText, @NonNull TextView noCouponContentText) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.getBenefitsText = getBenefitsText;
        this.noCouponText = noCouponText;
        this.noCouponContentText = noCouponContentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CouponsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach by itself here; when attachToParent is true the root is added
        // with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_coupons_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponsEmptyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // Checks run in the order img_empty, tv_get_benefits, tv_no_coupon,
            // tv_no_coupon_content; when two are missing, the earlier one in this order is the one
            // reported.
            id = R.id.img_empty;
            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.tv_get_benefits;
            TextView getBenefitsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (getBenefitsText == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon;
            TextView noCouponText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noCouponText == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_content;
            TextView noCouponContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noCouponContentText == null) {
                break missingId;
            }

            return new CouponsEmptyBinding((ConstraintLayout) rootView, emptyImage, getBenefitsText,
                    noCouponText, noCouponContentText);
        }
        // Reached only through a break, with id still holding the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
