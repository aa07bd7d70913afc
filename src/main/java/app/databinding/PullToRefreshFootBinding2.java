/*
 * Binds the small pull-to-refresh footer layout: a FrameLayout root with a fail message row, an
 * indicator image, a progress bar, and main and sub text views. bind first takes the root as
 * rootFrame, then resolves six children in order. It returns a binding only when all six exist;
 * otherwise it throws with the first missing id. getRoot and rootFrame return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Java code for binding layout @layout/pull_to_refresh_foot_small.
 */
public final class PullToRefreshFootBinding2 implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    /**
     * Not a separate child: bind assigns the root itself here.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView tvFailText;
    @NonNull
    public final LinearLayout failView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvSubText;
    @NonNull
    public final TextView tvText;

    private PullToRefreshFootBinding2(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootFrame,
            @NonNull TextView tvFailText,
            @NonNull LinearLayout failView,
            @NonNull ImageView image,
            @NonNull ProgressBar progress,
            @NonNull TextView tvSubText,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
        this.tvFailText = tvFailText;
        this.failView = failView;
        this.image = image;
        this.progress = progress;
        this.tvSubText = tvSubText;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullToRefreshFootBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullToRefreshFootBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params because attachToRoot is false. addView
        // below attaches the root on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.pull_to_refresh_foot_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullToRefreshFootBinding2 bind(@NonNull View rootView) {
        // Left unassigned until the first lookup. The cast at the top of the block never breaks
        // out, so the throw below always sees an id that was set.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException rather than with the missing-view message.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.pull_to_refresh_fail_text;
            TextView tvFailText = ViewBindings.findChildViewById(rootView, id);
            if (tvFailText == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_fail_view;
            LinearLayout failView = ViewBindings.findChildViewById(rootView, id);
            if (failView == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_sub_text;
            TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubText == null) {
                break missingId;
            }

            // Last check; reaching the constructor means all six ids resolved. For example, if
            // only pull_to_refresh_text is absent, the five earlier lookups succeed and the
            // message names this one.
            id = R.id.pull_to_refresh_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new PullToRefreshFootBinding2((FrameLayout) rootView, rootFrame, tvFailText, failView,
                    image, progress, tvSubText, tvText);
        }
        // Only a break leads here, and id still holds the value from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
