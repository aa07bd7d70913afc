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
public final class FullScreenImageBinding implements l0.c_2 {
  @b.i0_2
  private final RelativeLayout rootView;

  @b.i0_2
  public final PhotoView imageView;

  @b.i0_2
  public final ProgressBar progressBar;

  private FullScreenImageBinding(@b.i0_2 RelativeLayout rootView,
      @b.i0_2 PhotoView imageView, @b.i0_2 ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @b.i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static FullScreenImageBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static FullScreenImageBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so bind always sees the inflated root. Attaching is done
    // by addView only when asked.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static FullScreenImageBinding bind(@b.i0_2 View rootView) {
    // The break leaves id at the lookup that failed, so the exception names that view and no later
    // one.
    int id;
    missingId: {
      id = R.id.image_view;
      PhotoView imageView = (PhotoView) l0.d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) l0.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root here is cast to RelativeLayout, not LinearLayout. Any other root type throws
      // ClassCastException.
      return new FullScreenImageBinding((RelativeLayout) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
