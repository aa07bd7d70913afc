package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Typed references to the views of dialog_coupons_empty_list, whose root is a ConstraintLayout.
 * Instances are created only through bind.
 */
public final class CouponsEmptyBinding implements c_2 {
    @i0_2
    private final ConstraintLayout root;

    @i0_2
    public final ImageView emptyImage;

    @i0_2
    public final TextView getBenefitsText;

    @i0_2
    public final TextView noCouponText;

    @i0_2
    public final TextView noCouponContentText;

    private CouponsEmptyBinding(@i0_2 ConstraintLayout root, @i0_2 ImageView emptyImage, @i0_2 TextView getBenefitsText, @i0_2 TextView noCouponText, @i0_2 TextView noCouponContentText) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.getBenefitsText = getBenefitsText;
        this.noCouponText = noCouponText;
        this.noCouponContentText = noCouponContentText;
    }

    @Override
    @i0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @i0_2
    public static CouponsEmptyBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static CouponsEmptyBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned view is this layout's root,
        // not parent.
        View root = inflater.inflate(R.layout.dialog_coupons_empty_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static CouponsEmptyBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run top to bottom. The first null exits the block with id still set to that
        // view's id, and later views are not looked up.
        missingId:
        {
            id = R.id.img_empty;
            ImageView emptyImage = (ImageView) d_2.a(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.tv_get_benefits;
            TextView getBenefitsText = (TextView) d_2.a(rootView, id);
            if (getBenefitsText == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon;
            TextView noCouponText = (TextView) d_2.a(rootView, id);
            if (noCouponText == null) {
                break missingId;
            }

            id = R.id.tv_no_coupon_content;
            TextView noCouponContentText = (TextView) d_2.a(rootView, id);
            if (noCouponContentText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CouponsEmptyBinding((ConstraintLayout) rootView, emptyImage, getBenefitsText,
                    noCouponText, noCouponContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
