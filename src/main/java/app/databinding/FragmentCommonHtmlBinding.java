package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_common_html, whose root must be a FrameLayout holding the one required
 * WebView.
 */
public final class FragmentCommonHtmlBinding implements c_2 {
    @i0_2
    private final FrameLayout rootView;

    @i0_2
    public final WebView webView;

    private FragmentCommonHtmlBinding(@i0_2 FrameLayout rootView, @i0_2 WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @i0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static FragmentCommonHtmlBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static FragmentCommonHtmlBinding inflate(@i0_2 LayoutInflater inflater,
                                                    @j0_2 ViewGroup parent, boolean attachToRoot
    ) {
        // The parent only provides layout params; attaching is done below so bind sees the
        // inflated root.
        View root = inflater.inflate(R.layout.fragment_common_html, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static FragmentCommonHtmlBinding bind(@i0_2 View rootView) {
        // The required child is looked up; a missing id is reported.
        int id;
        missingId:
        {
            // The field is webView but the id is wv_f10; the constant must match the layout.
            id = R.id.wv_f10;
            WebView webView = (WebView) d_2.a(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root of another type fails this cast with ClassCastException rather than the
            // missing-id error.
            return new FragmentCommonHtmlBinding((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
