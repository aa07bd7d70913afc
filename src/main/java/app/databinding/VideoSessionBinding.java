/*
 * Binds video_session, whose root is a FrameLayout rather than a LinearLayout; getRoot and the
 * rootLayout field both return that root. It exposes a local-area RelativeLayout, an image view,
 * and a local and a remote ProgressBar and SurfaceView. Inflation and binding follow the same path
 * as elsewhere: inflate hands the root to bind, which finds six children in order before building
 * the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class VideoSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RelativeLayout frameLocalArea;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ProgressBar localProgress;

  @NonNull
  public final ProgressBar remoteProgress;

  @NonNull
  public final SurfaceView localSurface;

  @NonNull
  public final SurfaceView remoteSurface;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The two ProgressBars and the two SurfaceViews each share a type, so the local and remote
   * arguments must keep their positions at the call in bind.
   */
  private VideoSessionBinding(@NonNull FrameLayout root, @NonNull RelativeLayout frameLocalArea,
      @NonNull ImageView imagePhoto, @NonNull ProgressBar localProgress,
      @NonNull ProgressBar remoteProgress, @NonNull SurfaceView localSurface,
      @NonNull SurfaceView remoteSurface, @NonNull FrameLayout rootLayout) {
    this.root = root;
    this.frameLocalArea = frameLocalArea;
    this.imagePhoto = imagePhoto;
    this.localProgress = localProgress;
    this.remoteProgress = remoteProgress;
    this.localSurface = localSurface;
    this.remoteSurface = remoteSurface;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind sees the FrameLayout root itself; a null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSessionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    // Six lookups run in order. If only surface_remote is missing, the first five succeed, id ends
    // as surface_remote, and the message names it.
    missingId: {
      id = R.id.frame_local_area;
      RelativeLayout frameLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (frameLocalArea == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.progress_local;
      ProgressBar localProgress = ViewBindings.findChildViewById(rootView, id);
      if (localProgress == null) {
        break missingId;
      }

      id = R.id.progress_remote;
      ProgressBar remoteProgress = ViewBindings.findChildViewById(rootView, id);
      if (remoteProgress == null) {
        break missingId;
      }

      id = R.id.surface_local;
      SurfaceView localSurface = ViewBindings.findChildViewById(rootView, id);
      if (localSurface == null) {
        break missingId;
      }

      id = R.id.surface_remote;
      SurfaceView remoteSurface = ViewBindings.findChildViewById(rootView, id);
      if (remoteSurface == null) {
        break missingId;
      }

      // rootLayout is the root cast once more, not a looked-up child, so it is the same object
      // getRoot returns and it cannot trigger the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new VideoSessionBinding((FrameLayout) rootView, frameLocalArea, imagePhoto,
          localProgress, remoteProgress, localSurface, remoteSurface, rootLayout);
    }
    // The id left by the break is turned into its resource name, and an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
