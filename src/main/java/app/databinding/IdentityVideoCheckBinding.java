/*
 * Binds the identity video check layout to typed fields. It holds two text buttons, a plain
 * button, a round texture view, a round video view and a circular screenshot image. inflate
 * creates the layout and delegates to bind, which looks up the six children in field order and
 * fails on the first one missing. Once bind returns, every field points at a view inside the same
 * inflated tree and stays fixed, because all fields are final.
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

public final class IdentityVideoCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btLogin and btRerecord are TextViews despite their prefix, so they act as buttons only through
   * click listeners that callers attach.
   */
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView btRerecord;

  @NonNull
  public final RoundTextureView roundTextureView;

  @NonNull
  public final Button surfaceVideoButton;

  /**
   * CircleImageView comes from the hdodenhof library and subclasses ImageView, so image setters
   * apply to it.
   */
  @NonNull
  public final CircleImageView surfaceVideoScreenshot;

  @NonNull
  public final RoundVideoView videoView;

  private IdentityVideoCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView btLogin,
      @NonNull TextView btRerecord, @NonNull RoundTextureView roundTextureView,
      @NonNull Button surfaceVideoButton, @NonNull CircleImageView surfaceVideoScreenshot,
      @NonNull RoundVideoView videoView) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btRerecord = btRerecord;
    this.roundTextureView = roundTextureView;
    this.surfaceVideoButton = surfaceVideoButton;
    this.surfaceVideoScreenshot = surfaceVideoScreenshot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVideoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVideoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root pointing at the inflated LinearLayout; a
    // true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_identity_authentication_videocheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVideoCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: if both bt_login and videoView are absent, the exception
    // names bt_login, because the search stops at the first missing view.
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_rerecord;
      TextView btRerecord = ViewBindings.findChildViewById(rootView, id);
      if (btRerecord == null) {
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

      // Unlike the other ids, this one is spelled videoView, and it must match the layout exactly
      // or bind fails here.
      id = R.id.videoView;
      RoundVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new IdentityVideoCheckBinding((LinearLayout) rootView, btLogin, btRerecord,
          roundTextureView, surfaceVideoButton, surfaceVideoScreenshot, videoView);
    }
    // The message ends with the resource name of the failed id, for example package:id/videoView,
    // which points the maintainer to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
