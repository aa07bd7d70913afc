/*
 * Gives typed access to the views of the common_title layout. inflate builds the layout from a
 * LayoutInflater and passes its root to bind. bind casts that root to FrameLayout, looks up five
 * child views by id and stores them with the root in a new instance. If any lookup finds no view,
 * bind throws NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibRefresh;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBottom;

    private CommonTitleBinding(@NonNull FrameLayout root, @NonNull FrameLayout frameRoot,
            @NonNull ImageButton ibBack, @NonNull ImageButton ibRefresh, @NonNull TextView tvEnd,
            @NonNull TextView tvTitle, @NonNull View viewBottom) {
        this.root = root;
        this.frameRoot = frameRoot;
        this.ibBack = ibBack;
        this.ibRefresh = ibRefresh;
        this.tvEnd = tvEnd;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent and is left for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to inflate only so it can build layout params for the root, and
        // attaching is done by hand just below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before any child is searched.
            FrameLayout frameRoot = (FrameLayout) rootView;

            // id is set before every lookup so that after a break it still holds the id that was
            // not found. For example, a layout without refresh stops at the second lookup with id
            // equal to R.id.refresh.
            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ibRefresh == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            return new CommonTitleBinding((FrameLayout) rootView, frameRoot, ibBack, ibRefresh,
                    tvEnd, tvTitle, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
