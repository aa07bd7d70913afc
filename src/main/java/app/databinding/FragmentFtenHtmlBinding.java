/*
 * Binds the fragment_ften_html layout, rooted in a LinearLayout, to typed references for its
 * TextView and WebView. Both inflate overloads end in bind, and callers that already hold an
 * inflated root may call bind directly. bind looks each child up once, and the private constructor
 * keeps them as final fields for that one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class FragmentFtenHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final WebView webView;

  private FragmentFtenHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtenHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtenHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When LayoutInflater attaches, it returns the
    // parent rather than the new view, so attaching is done by hand below. Passing parent still
    // lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.fragment_ften_html, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtenHtmlBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.wv_f10;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentFtenHtmlBinding((LinearLayout) rootView, tvEmptyContent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
