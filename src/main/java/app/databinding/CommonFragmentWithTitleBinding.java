/*
 * Holds typed references to the LinearLayout root of activity_common_fragment_with_title2 and to
 * six views found beneath it by id. Callers either use an inflate overload, which builds the view
 * tree and passes it to bind, or call bind directly on a tree inflated elsewhere. bind resolves
 * every required id in one pass before construction. It either returns a binding whose fields are
 * all non-null or throws, so code reading the fields needs no null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class CommonFragmentWithTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageButton backButton;

    /**
     * Typed as plain View, so any widget carrying popwindow_tag_view in the layout is accepted.
     */
    @NonNull
    public final View tagView;

    @NonNull
    public final ImageButton refreshButton;

    @NonNull
    public final TextView titleView;

    private CommonFragmentWithTitleBinding(@NonNull LinearLayout rootView,
                                           @NonNull FrameLayout titleLayout,
                                           @NonNull FrameLayout contentFrame,
                                           @NonNull ImageButton backButton, @NonNull View tagView,
                                           @NonNull ImageButton refreshButton,
                                           @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.contentFrame = contentFrame;
        this.backButton = backButton;
        this.tagView = tagView;
        this.refreshButton = refreshButton;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonFragmentWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // container and the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonFragmentWithTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater build the root's layout params from it. The false
        // flag keeps inflate returning the layout's own root rather than the parent, so bind
        // receives the right view; attaching happens separately just below.
        View root = inflater.inflate(R.layout.activity_common_fragment_with_title2, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonFragmentWithTitleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and stop at the first null, so if both ib_back and refresh
        // are absent, only ib_back is reported.
        missingId: {
            id = R.id.common_title_id;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.popwindow_tag_view;
            View tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new CommonFragmentWithTitleBinding((LinearLayout) rootView, titleLayout,
                    contentFrame, backButton, tagView, refreshButton, titleView);
        }
        // Reached only through a break, so id still holds the one that failed. For
        // R.id.contentFrame it becomes its full package:id/entry resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
