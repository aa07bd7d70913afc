/*
 * Binds the pull_to_refresh_foot layout, whose FrameLayout root is exposed both privately for
 * getRoot and publicly as container. bind takes container by casting the root, then looks up six
 * views by id: failure text and view, an image, a progress bar, and two text views. Each lookup
 * must succeed before the next runs. The first id that finds nothing is thrown as a
 * NullPointerException naming it.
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

public final class PullToRefreshFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken by cast rather than by a lookup.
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

  private PullToRefreshFootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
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
  public static PullToRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root. Attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pull_to_refresh_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshFootBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked. No break comes before the first id
      // assignment, so id is always set when the error path runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pull_to_refresh_fail_text;
      TextView pullToRefreshFailText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshFailText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_fail_view;
      LinearLayout pullToRefreshFailView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshFailView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held as container.
      return new PullToRefreshFootBinding((FrameLayout) rootView, container, pullToRefreshFailText,
          pullToRefreshFailView, pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText,
          pullToRefreshText);
    }
    // For example, if pull_to_refresh_progress were absent, the three lookups before it succeed,
    // id equals R.id.pull_to_refresh_progress, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
