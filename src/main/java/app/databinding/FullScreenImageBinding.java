/*
 * Wraps a full-screen image screen whose root is a RelativeLayout and exposes its PhotoView and
 * ProgressBar. Every inflate path runs through bind, which finds the two children by id,
 * image_view first. bind throws a NullPointerException naming the first absent child instead of
 * returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;
import com.senab.photoview.PhotoView;

/**
 * View binding for the {@code activity_full_screen_image} layout.
 */
public final class FullScreenImageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final PhotoView imageView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  private FullScreenImageBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull PhotoView imageView, @androidx.annotation.NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FullScreenImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FullScreenImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root for bind. Attaching happens
    // separately, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FullScreenImageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the id being searched for. If image_view is present but progress_bar is not,
    // the break leaves id as R.id.progress_bar, and that is the name placed in the exception.
    missingId: {
      id = R.id.image_view;
      PhotoView imageView = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FullScreenImageBinding((RelativeLayout) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
