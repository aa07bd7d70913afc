/*
 * Binds the news-channel editing screen under a LinearLayout root: two DragGridView grids for
 * selected and unselected channels and a label for the selected set. bind resolves the grids and
 * the label in order and throws, naming the first id it cannot find. rootLayout is not looked up;
 * it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.drag.DragGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Java code for binding layout @layout/activity_modify_news_channel.
 */
public final class ModifyNewsChannelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DragGridView selectedGrid;
    @NonNull
    public final DragGridView unselectedGrid;
    /**
     * Alias of rootView, filled by casting the view passed to bind.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSelectedChannel;

    private ModifyNewsChannelBinding(
            @NonNull LinearLayout rootView,
            @NonNull DragGridView selectedGrid,
            @NonNull DragGridView unselectedGrid,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView tvSelectedChannel) {
        this.rootView = rootView;
        this.selectedGrid = selectedGrid;
        this.unselectedGrid = unselectedGrid;
        this.rootLayout = rootLayout;
        this.tvSelectedChannel = tvSelectedChannel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens next and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_modify_news_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyNewsChannelBinding bind(@NonNull View rootView) {
        // Holds the id most recently tried so the throw after the block can name it.
        int id;
        missingId: {
            id = R.id.drag_grid_view_selected;
            DragGridView selectedGrid = ViewBindings.findChildViewById(rootView, id);
            if (selectedGrid == null) {
                break missingId;
            }

            id = R.id.drag_grid_view_unselect;
            DragGridView unselectedGrid = ViewBindings.findChildViewById(rootView, id);
            if (unselectedGrid == null) {
                break missingId;
            }

            // Set between two lookups but needs no check, since the root is the view passed in.
            // The cast throws ClassCastException if that view is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_selected_channel;
            TextView tvSelectedChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedChannel == null) {
                break missingId;
            }

            return new ModifyNewsChannelBinding((LinearLayout) rootView, selectedGrid, unselectedGrid,
                    rootLayout, tvSelectedChannel);
        }
        // Reached only through break. For example, with drag_grid_view_unselect missing, the first
        // grid's check passes, the second breaks, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
