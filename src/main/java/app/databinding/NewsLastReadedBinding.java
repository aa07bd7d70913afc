package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_news_fragment_news_last_readed. Both rootView and rootLayout refer to the same root
 * LinearLayout.
 */
public final class NewsLastReadedBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final LinearLayout contentView;

    @i0_2
    public final LinearLayout rootLayout;

    private NewsLastReadedBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout contentView,
            @i0_2 LinearLayout rootLayout) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.rootLayout = rootLayout;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static NewsLastReadedBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static NewsLastReadedBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_news_fragment_news_last_readed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static NewsLastReadedBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            // content_view is the only child looked up, so it is the only ID this method can
            // report as missing.
            id = R.id.content_view;
            LinearLayout contentView = (LinearLayout) d_2.a(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so it can never be reported
            // missing.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new NewsLastReadedBinding((LinearLayout) rootView, contentView, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
