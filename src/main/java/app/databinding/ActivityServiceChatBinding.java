/*
 * Wraps the service chat layout in typed view fields. Either inflate overload builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up each child id in
 * a fixed order and builds the instance only when all of them are found. The root is cast to
 * LinearLayout and stored twice, as the private root and as the public container field, so both
 * always refer to the same view. If any child is missing, no partial binding is returned and a
 * NullPointerException names the missing resource.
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

public final class ActivityServiceChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout retryReload;

  @NonNull
  public final WebView webView;

  private ActivityServiceChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout retryReload,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryReload = retryReload;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root, so the root's layout attributes are not turned into params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added separately, so the value passed to
    // bind is always the inflated root rather than the parent. Passing attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_servicechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChatBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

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
      RelativeLayout retryReload = ViewBindings.findChildViewById(rootView, id);
      if (retryReload == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityServiceChatBinding((LinearLayout) rootView, container, errorImage,
          errorText, progressBar, retryReload, webView);
    }
    // id still holds the last id assigned before the break. If the image and progress bar exist
    // but errorview_text does not, id is R.id.errorview_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
