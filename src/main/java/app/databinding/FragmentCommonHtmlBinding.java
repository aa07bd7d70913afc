/*
 * Wraps the view tree inflated from R.layout.fragment_common_html, whose FrameLayout root holds a
 * WebView; inflate inflates and optionally attaches the layout, and bind finds the WebView by id
 * and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommonHtmlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound to the id wv_f10; it is the only child this binding requires.
     */
    @NonNull
    public final WebView webView;

    private FragmentCommonHtmlBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonHtmlBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToRoot
    ) {
        // The parent only supplies layout params; the root is added to it just below when
        // attachToRoot is true.
        View root = inflater.inflate(R.layout.fragment_common_html, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonHtmlBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported.
        int id;
        missingId:
        {
            id = R.id.wv_f10;
            // The search covers only views below rootView; a view at wv_f10 that is not a WebView
            // throws ClassCastException here.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other class fails this cast after the WebView
            // was found.
            return new FragmentCommonHtmlBinding((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
