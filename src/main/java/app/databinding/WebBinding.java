/*
 * Binds the activity_web layout's LinearLayout root and its six children to final fields. The
 * children are a WebView, a ProgressBar, error-view image and text views, and a RelativeLayout.
 * inflate builds the tree from the layout and passes the root to bind; bind also accepts a tree
 * inflated elsewhere. bind looks each child up by ID in a fixed order and only then constructs the
 * object, throwing with the first missing ID otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class WebBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout retryReload;

  @NonNull
  public final TextView tvErrorView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has checked every view for null.
   */
  private WebBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorviewImage,
      @NonNull TextView errorviewText, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout retryReload, @NonNull TextView tvErrorView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.progressBar = progressBar;
    this.retryReload = retryReload;
    this.tvErrorView = tvErrorView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the throw below, with id still holding the view
    // being searched for.
    missingId: {
      id = R.id.errorview_image;
      ImageView errorviewImage = ViewBindings.findChildViewById(rootView, id);
      if (errorviewImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if progress_bar and webView were both absent, only
      // progress_bar would be named.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_reload;
      RelativeLayout retryReload = ViewBindings.findChildViewById(rootView, id);
      if (retryReload == null) {
        break missingId;
      }

      id = R.id.tv_error_view;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new WebBinding((LinearLayout) rootView, errorviewImage, errorviewText, progressBar,
          retryReload, tvErrorView, webView);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows an entry
    // such as id/webView instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
