/*
 * Binds one listitem_oa_confirm_1 step row: a LinearLayout root holding a step image, a
 * description text, and two plain views for the lines below and above. inflate creates the row
 * detached, optionally adds it to a parent, and hands it to bind. bind resolves the four children
 * in order into final fields, or throws naming the first absent one.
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

public final class OaConfirmItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView step;

    @NonNull
    public final TextView desc;

    /**
     * Typed as a plain View, so only View-level calls such as changing visibility are available
     * without a cast; upperline is the same.
     */
    @NonNull
    public final View downline;

    @NonNull
    public final View upperline;

    private OaConfirmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView step,
            @NonNull TextView desc, @NonNull View downline, @NonNull View upperline) {
        this.rootView = rootView;
        this.step = step;
        this.desc = desc;
        this.downline = downline;
        this.upperline = upperline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so parent only supplies layout parameters. addView does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_oa_confirm_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaConfirmItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Order is iv_step, tv_desc, v_downline, then v_upperline. A view under iv_step or tv_desc
        // with the wrong type throws ClassCastException at its assignment, while downline and
        // upperline accept any view type.
        missingId: {
            id = R.id.iv_step;
            ImageView step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.v_downline;
            View downline = ViewBindings.findChildViewById(rootView, id);
            if (downline == null) {
                break missingId;
            }

            id = R.id.v_upperline;
            View upperline = ViewBindings.findChildViewById(rootView, id);
            if (upperline == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a non-LinearLayout root throws
            // ClassCastException rather than the missing-view error.
            return new OaConfirmItemBinding((LinearLayout) rootView, step, desc, downline,
                    upperline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
