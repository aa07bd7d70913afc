/*
 * Binds the layout_pull_to_refresh_footer layout to typed fields: a LinearLayout, an image, a
 * progress bar, three text views and the FrameLayout root. The root is exposed both by getRoot and
 * as container. inflate creates the tree and passes its root to bind. bind casts the root first,
 * then looks up the six children by id in order and throws with the first absent id's name. The
 * private constructor is called only from bind, so every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PullToRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView pullToRefreshFailText;

  @NonNull
  public final LinearLayout pullToRefreshFailView;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshSubText;

  @NonNull
  public final TextView pullToRefreshText;

  private PullToRefreshFooterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView pullToRefreshFailText, @NonNull LinearLayout pullToRefreshFailView,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshSubText, @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.container = container;
    this.pullToRefreshFailText = pullToRefreshFailText;
    this.pullToRefreshFailView = pullToRefreshFailView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only triggers the manual addView below. A true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_pull_to_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshFooterBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it can never be reported missing. A root that is not
      // a FrameLayout throws ClassCastException here, before any child is searched and while id is
      // still unset.
      FrameLayout container = (FrameLayout) rootView;

      // The lookup order decides which id the exception names when several children are absent.
      id = R.id.pull_to_refresh_fail_text;
      TextView pullToRefreshFailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshFailText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_fail_view;
      LinearLayout pullToRefreshFailView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshFailView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // rootView and container receive the same view, cast twice to FrameLayout.
      return new PullToRefreshFooterBinding((FrameLayout) rootView, container, pullToRefreshFailText,
          pullToRefreshFailView, pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText,
          pullToRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
