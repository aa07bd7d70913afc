/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, holding an ImageView, a
 * LinearLayout, a TextView and a FullScreenVideoView. Both inflate overloads end in bind, which
 * looks up the four children in order, stops at the first missing one and throws with that id's
 * resource name. Only after all four are found is the root cast and the binding built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.FullScreenVideoView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names differ from their ids (iv_ad_pic, ll_skip_ad, tv_skip_time), so a search of the
   * layout by field name will not find these views.
   */
  @NonNull
  public final ImageView adPic;

  @NonNull
  public final LinearLayout skipAdLayout;

  @NonNull
  public final TextView skipTime;

  /**
   * Custom view class; the layout must declare this type under id videoView, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FullScreenVideoView videoView;

  private SplashBinding(@NonNull RelativeLayout root, @NonNull ImageView adPic,
      @NonNull LinearLayout skipAdLayout, @NonNull TextView skipTime,
      @NonNull FullScreenVideoView videoView) {
    this.root = root;
    this.adPic = adPic;
    this.skipAdLayout = skipAdLayout;
    this.skipTime = skipTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the inflated RelativeLayout itself rather than the
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_ad_pic;
      ImageView adPic = ViewBindings.findChildViewById(rootView, id);
      if (adPic == null) {
        break missingId;
      }

      id = R.id.ll_skip_ad;
      LinearLayout skipAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView skipTime = ViewBindings.findChildViewById(rootView, id);
      if (skipTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type; any other root type throws
      // ClassCastException here.
      return new SplashBinding((RelativeLayout) rootView, adPic, skipAdLayout, skipTime, videoView);
    }
    // For example, if iv_ad_pic and ll_skip_ad are found but tv_skip_time is not, id is
    // R.id.tv_skip_time and the message ends with id/tv_skip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
