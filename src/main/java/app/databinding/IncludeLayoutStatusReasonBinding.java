/*
 * Wraps the include_layout_status_reason layout, whose root is a ConstraintLayout, and exposes its
 * four child views as final fields. inflate creates the tree and hands it to bind. bind looks up
 * tv_left, tv_reason, tv_right and view_bottom in that order and, if any is absent, throws with
 * the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class IncludeLayoutStatusReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final View viewBottom;

    /**
     * Stores the views bind found. Three parameters share the TextView type, so the argument order
     * in bind must match this list.
     */
    private IncludeLayoutStatusReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLeft, @NonNull TextView tvReason, @NonNull TextView tvRight,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvReason = tvReason;
        this.tvRight = tvRight;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutStatusReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutStatusReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the LayoutParams fit it, but never attaches here. The addView
        // below attaches only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_layout_status_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutStatusReasonBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup so that a break leaves the missing one in id; the
        // success path returns from inside the block.
        missingId: {
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new IncludeLayoutStatusReasonBinding((ConstraintLayout) rootView, tvLeft,
                    tvReason, tvRight, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
