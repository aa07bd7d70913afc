/*
 * Binds a section rooted in a LinearLayout that contains one LinearLayout child with ID
 * content_view. bind checks only that child. rootLayout is the root cast to LinearLayout, so
 * rootLayout and getRoot return the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsLastReadedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout rootLayout;

    private NewsLastReadedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLastReadedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLastReadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching needs a non-null parent when
        // the flag is true.
        View root = inflater.inflate(R.layout.layout_news_fragment_news_last_readed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLastReadedBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.content_view;
            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Not looked up but taken straight from the root, so it cannot be missing; it can only
            // fail the cast.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new NewsLastReadedBinding((LinearLayout) rootView, contentView, rootLayout);
        }
        // Only content_view can be reported here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
