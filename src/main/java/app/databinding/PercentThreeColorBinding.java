/*
 * Binds the view_percent_3_color layout: a LinearLayout root with four plain views (one, two,
 * three and other) and an inner LinearLayout. inflate builds it detached, optionally adds it to a
 * parent, and bind resolves the five children in a fixed order into final fields. If a child is
 * absent, bind throws with the resource name of the first one missing. Callers get plain View
 * handles for the four views, so sizing or colouring them goes through View methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PercentThreeColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.view_1; viewTwo and viewThree map to view_2 and view_3.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewOther;

    /**
     * Found under R.id.view_precent, which is spelled that way in the layout ids.
     */
    @NonNull
    public final LinearLayout percentLayout;

    private PercentThreeColorBinding(@NonNull LinearLayout rootView, @NonNull View viewOne,
            @NonNull View viewTwo, @NonNull View viewThree, @NonNull View viewOther,
            @NonNull LinearLayout percentLayout) {
        this.rootView = rootView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewOther = viewOther;
        this.percentLayout = percentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PercentThreeColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PercentThreeColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; when attachToParent is true, the following
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.view_percent_3_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PercentThreeColorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Order is view_1, view_2, view_3, view_other, then view_precent, so the inner layout is
        // checked last. With view_3 absent, id stays R.id.view_3 and the last two views are never
        // searched.
        missingId: {
            id = R.id.view_1;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_2;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            id = R.id.view_3;
            View viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            id = R.id.view_precent;
            LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentLayout == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed, so a non-LinearLayout
            // root throws ClassCastException here.
            return new PercentThreeColorBinding((LinearLayout) rootView, viewOne, viewTwo,
                    viewThree, viewOther, percentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
