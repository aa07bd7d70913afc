/*
 * Wraps the activity_browser layout so callers get typed, non-null references to its web view,
 * progress bar, error image and text, and retry layout. A caller either calls inflate, which
 * builds the view tree and passes it to bind, or calls bind on a tree already inflated from that
 * layout. bind looks up every child in a fixed order and either returns a complete binding or
 * throws, so a returned instance never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root to LinearLayout and stores it here, so this is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout retryLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has succeeded.
   */
  private ActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView errorImage,
      @NonNull TextView errorText, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout retryLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is left detached and gets no layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout parameters, and
    // any attaching is done by addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing child could ever be reported.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves the block with id still holding the lookup that failed, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.errorview_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress_bar_browser;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_reload;
      RelativeLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((LinearLayout) rootView, container, errorImage, errorText,
          progressBar, retryLayout, webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
