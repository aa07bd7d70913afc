/*
 * Binds one listitem_horizontal_bar row, whose RelativeLayout root holds a colour bar, a name and
 * a percentage, all TextViews. inflate builds the row unattached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the three children once in order and returns them as
 * final fields, or throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HorizontalBarItemBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings beside it, this root is a RelativeLayout, and
     * getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView colorBar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView percentage;

    private HorizontalBarItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView colorBar,
            @NonNull TextView name, @NonNull TextView percentage) {
        this.rootView = rootView;
        this.colorBar = colorBar;
        this.name = name;
        this.percentage = percentage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned view is the row itself and parent only shapes its
        // layout parameters. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.listitem_horizontal_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalBarItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Order is tv_color_bar, tv_name, then tv_percentage. If only tv_name is absent, id is
        // left at R.id.tv_name and tv_percentage is not searched.
        missingId: {
            id = R.id.tv_color_bar;
            TextView colorBar = ViewBindings.findChildViewById(rootView, id);
            if (colorBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView percentage = ViewBindings.findChildViewById(rootView, id);
            if (percentage == null) {
                break missingId;
            }

            return new HorizontalBarItemBinding((RelativeLayout) rootView, colorBar, name,
                    percentage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
