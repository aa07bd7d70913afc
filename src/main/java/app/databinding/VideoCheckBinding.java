/*
 * Binds the video check fragment layout to six typed child views, among them custom round texture
 * and video views and a circular image view. inflate loads the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each view by id in a fixed order and builds
 * the binding when all of them exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.camera.RoundTextureView;
import com.ixsaren.jcstock.view.camera.RoundVideoView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound from bt_login but typed TextView, so only TextView members are reachable without a cast;
   * rerecordText from bt_rerecord works the same way.
   */
  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView rerecordText;

  @NonNull
  public final RoundTextureView roundTextureView;

  /**
   * Unlike the two bt_ ids above, surface_video_button is bound as a Button.
   */
  @NonNull
  public final Button surfaceVideoButton;

  @NonNull
  public final CircleImageView surfaceVideoScreenshot;

  @NonNull
  public final RoundVideoView videoView;

  private VideoCheckBinding(@NonNull LinearLayout rootLayout, @NonNull TextView loginText,
      @NonNull TextView rerecordText, @NonNull RoundTextureView roundTextureView,
      @NonNull Button surfaceVideoButton, @NonNull CircleImageView surfaceVideoScreenshot,
      @NonNull RoundVideoView videoView) {
    this.rootLayout = rootLayout;
    this.loginText = loginText;
    this.rerecordText = rerecordText;
    this.roundTextureView = roundTextureView;
    this.surfaceVideoButton = surfaceVideoButton;
    this.surfaceVideoScreenshot = surfaceVideoScreenshot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ca_videocheck, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break path reports exactly the missing
      // view.
      id = R.id.bt_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.bt_rerecord;
      TextView rerecordText = ViewBindings.findChildViewById(rootView, id);
      if (rerecordText == null) {
        break missingId;
      }

      id = R.id.round_texture_view;
      RoundTextureView roundTextureView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextureView == null) {
        break missingId;
      }

      id = R.id.surface_video_button;
      Button surfaceVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoButton == null) {
        break missingId;
      }

      id = R.id.surface_video_screenshot;
      CircleImageView surfaceVideoScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (surfaceVideoScreenshot == null) {
        break missingId;
      }

      id = R.id.videoView;
      RoundVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new VideoCheckBinding((LinearLayout) rootView, loginText, rerecordText, roundTextureView, surfaceVideoButton, surfaceVideoScreenshot, videoView);
    }
    // Example: with videoView absent, five lookups pass, id holds R.id.videoView at the break, and
    // that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
