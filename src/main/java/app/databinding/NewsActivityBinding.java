/*
 * Holds typed references to the child views of the activity_news layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from R.layout.activity_news and pass
 * its root to bind. bind looks up each required child by id. It then either builds an instance
 * holding all seventeen children or throws an exception naming the first id it could not find.
 * Callers keep the returned object, reach the views through its public final fields, and get the
 * top view from getRoot.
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

public final class NewsActivityBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, and it is typed as
   * RelativeLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is assigned once in the constructor. Because bind never constructs an
   * instance when any lookup returned null, none of these fields is ever null on an existing
   * instance.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final RelativeLayout layoutBearish;

  @NonNull
  public final RelativeLayout layoutBookmark;

  @NonNull
  public final RelativeLayout layoutBullish;

  @NonNull
  public final ImageView rdBearish;

  @NonNull
  public final ImageView rdBullish;

  @NonNull
  public final RelativeLayout retryReload;

  @NonNull
  public final TextView textBearish;

  @NonNull
  public final TextView textBullish;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in the same order as the fields.
   */
  private NewsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull ImageView btnBookmark,
      @NonNull RelativeLayout btnShare, @NonNull LinearLayout container,
      @NonNull ImageView errorviewImage, @NonNull TextView errorviewText,
      @NonNull RelativeLayout layoutBearish, @NonNull RelativeLayout layoutBookmark,
      @NonNull RelativeLayout layoutBullish, @NonNull ImageView rdBearish,
      @NonNull ImageView rdBullish, @NonNull RelativeLayout retryReload,
      @NonNull TextView textBearish, @NonNull TextView textBullish, @NonNull TextView tvAnimation,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.container = container;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.layoutBearish = layoutBearish;
    this.layoutBookmark = layoutBookmark;
    this.layoutBullish = layoutBullish;
    this.rdBearish = rdBearish;
    this.rdBullish = rdBullish;
    this.retryReload = retryReload;
    this.textBearish = textBearish;
    this.textBullish = textBullish;
    this.tvAnimation = tvAnimation;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  /**
   * Returns the view that was passed to bind. The narrower RelativeLayout return type is allowed
   * by covariant overriding of the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters, and its attach flag is always
    // false. Adding the view separately means bind receives the layout root itself rather than the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, from inflate or from elsewhere. rootView must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static NewsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // failed. The lookups run in the order shown, which decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.layout_bearish;
      RelativeLayout layoutBearish = ViewBindings.findChildViewById(rootView, id);
      if (layoutBearish == null) {
        break missingId;
      }

      id = R.id.layout_bookmark;
      RelativeLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layout_bullish;
      RelativeLayout layoutBullish = ViewBindings.findChildViewById(rootView, id);
      if (layoutBullish == null) {
        break missingId;
      }

      id = R.id.rd_bearish;
      ImageView rdBearish = ViewBindings.findChildViewById(rootView, id);
      if (rdBearish == null) {
        break missingId;
      }

      id = R.id.rd_bullish;
      ImageView rdBullish = ViewBindings.findChildViewById(rootView, id);
      if (rdBullish == null) {
        break missingId;
      }

      id = R.id.retry_reload;
      RelativeLayout retryReload = ViewBindings.findChildViewById(rootView, id);
      if (retryReload == null) {
        break missingId;
      }

      id = R.id.text_bearish;
      TextView textBearish = ViewBindings.findChildViewById(rootView, id);
      if (textBearish == null) {
        break missingId;
      }

      id = R.id.text_bullish;
      TextView textBullish = ViewBindings.findChildViewById(rootView, id);
      if (textBullish == null) {
        break missingId;
      }

      id = R.id.tv_animation;
      TextView tvAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new NewsActivityBinding((RelativeLayout) rootView, bottomButtonLayout, btnBookmark,
          btnShare, container, errorviewImage, errorviewText, layoutBearish, layoutBookmark,
          layoutBullish, rdBearish, rdBullish, retryReload, textBearish, textBullish, tvAnimation,
          webProgressBar, webView);
    }
    // Example: if bottom_button_layout and btn_bookmark exist but btn_share does not, the third
    // step breaks with id equal to R.id.btn_share. getResourceName then returns a name of the form
    // package:id/btn_share, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout without a required view fail at bind
    // time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
