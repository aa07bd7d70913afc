/*
 * Binds the pull_to_refresh_header_vertical layout, whose views are inflated straight into a
 * parent supplied by the caller rather than under a root of their own. inflate therefore requires
 * a parent, lets the inflater attach the layout to it, and binds against the parent itself, so
 * getRoot returns that parent. bind looks up seven required children by id and throws a
 * NullPointerException naming the first one not found. It never casts the root, so the root field
 * is a plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

import java.util.Objects;

public final class PullToRefreshHeaderBinding2 implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, this is the caller's parent ViewGroup,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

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

  private PullToRefreshHeaderBinding2(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull TextView pullToRefreshFailText, @NonNull LinearLayout pullToRefreshFailView,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshSubText, @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshFailText = pullToRefreshFailText;
    this.pullToRefreshFailView = pullToRefreshFailView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because this inflate always attaches into one and then
   * binds against it.
   */
  @NonNull
  public static PullToRefreshHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the layout to it; the return
    // value is ignored because bind works on parent directly.
    inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderBinding2 bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups run from fl_inner to pull_to_refresh_text; with pull_to_refresh_image absent, the
    // three lookups before it succeed and the message names pull_to_refresh_image.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = ViewBindings.findChildViewById(rootView, id);
      if (flInner == null) {
        break missingId;
      }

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

      // rootView is passed through uncast, so a root of any View type is accepted.
      return new PullToRefreshHeaderBinding2(rootView, flInner, pullToRefreshFailText,
          pullToRefreshFailView, pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText,
          pullToRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
