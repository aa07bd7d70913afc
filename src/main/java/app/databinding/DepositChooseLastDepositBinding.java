/*
 * Resolves the item_deposit_choose_region_lastdeposit tree: inflate builds it, and bind finds a
 * Guideline, an ImageView, an inner LinearLayout and four TextViews by ID before calling the
 * private constructor. The root LinearLayout is stored twice, as the private root returned by
 * getRoot and as the public container field, so both refer to the same view. A missing child ends
 * binding with a NullPointerException naming its ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositChooseLastDepositBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Not looked up by ID: bind fills it with rootView itself, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView depositAgainButton;

    @NonNull
    public final ImageView depositAgainIcon;

    /**
     * Comes from guideline1. The lookup fails with ClassCastException if that ID is attached to a
     * view that is not a Guideline.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView lastDepositCurrency;

    @NonNull
    public final LinearLayout lastDepositLayout;

    @NonNull
    public final TextView lastDepositName;

    @NonNull
    public final TextView lastDepositType;

    private DepositChooseLastDepositBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout container, @NonNull TextView depositAgainButton,
            @NonNull ImageView depositAgainIcon, @NonNull Guideline guideline,
            @NonNull TextView lastDepositCurrency, @NonNull LinearLayout lastDepositLayout,
            @NonNull TextView lastDepositName, @NonNull TextView lastDepositType) {
        this.root = root;
        this.container = container;
        this.depositAgainButton = depositAgainButton;
        this.depositAgainIcon = depositAgainIcon;
        this.guideline = guideline;
        this.lastDepositCurrency = lastDepositCurrency;
        this.lastDepositLayout = lastDepositLayout;
        this.lastDepositName = lastDepositName;
        this.lastDepositType = lastDepositType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DepositChooseLastDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositChooseLastDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root rather than parent.
        // parent must be non-null if attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_deposit_choose_region_lastdeposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositChooseLastDepositBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported below.
        int id;
        // Lookups run in this order: guideline1, iv_deposit_again, layout_last_deposit, then the
        // four text IDs. The first absent one is the one reported; for example, a layout lacking
        // both iv_deposit_again and tv_last_deposit_name reports only iv_deposit_again.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_deposit_again;
            ImageView depositAgainIcon = ViewBindings.findChildViewById(rootView, id);
            if (depositAgainIcon == null) {
                break missingId;
            }

            id = R.id.layout_last_deposit;
            LinearLayout lastDepositLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastDepositLayout == null) {
                break missingId;
            }

            // This cast sits between lookups, so a rootView that is not a LinearLayout throws
            // ClassCastException here, before tv_btn_deposit_again and the later IDs are checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_btn_deposit_again;
            TextView depositAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (depositAgainButton == null) {
                break missingId;
            }

            id = R.id.tv_last_deposit_currency;
            TextView lastDepositCurrency = ViewBindings.findChildViewById(rootView, id);
            if (lastDepositCurrency == null) {
                break missingId;
            }

            id = R.id.tv_last_deposit_name;
            TextView lastDepositName = ViewBindings.findChildViewById(rootView, id);
            if (lastDepositName == null) {
                break missingId;
            }

            id = R.id.tv_last_deposit_type;
            TextView lastDepositType = ViewBindings.findChildViewById(rootView, id);
            if (lastDepositType == null) {
                break missingId;
            }

            return new DepositChooseLastDepositBinding((LinearLayout) rootView, container,
                    depositAgainButton, depositAgainIcon, guideline, lastDepositCurrency,
                    lastDepositLayout, lastDepositName, lastDepositType);
        }
        // Reached only when a break left id on the missing view; getResourceName supplies the
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
