package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for layout_pull_to_refresh_footer, whose FrameLayout root is also exposed as container.
 */
public final class PullToRefreshFooterBinding implements c_2 {
  @i0_2
  private final FrameLayout rootView;

  /**
   * Same object as the private root, not a separate child. No id lookup is done for it, so it can
   * never be reported missing.
   */
  @i0_2
  public final FrameLayout container;

  @i0_2
  public final TextView pullToRefreshFailText;

  @i0_2
  public final LinearLayout pullToRefreshFailView;

  @i0_2
  public final ImageView pullToRefreshImage;

  @i0_2
  public final ProgressBar pullToRefreshProgress;

  @i0_2
  public final TextView pullToRefreshSubText;

  @i0_2
  public final TextView pullToRefreshText;

  private PullToRefreshFooterBinding(@i0_2 FrameLayout rootView, @i0_2 FrameLayout container,
      @i0_2 TextView pullToRefreshFailText, @i0_2 LinearLayout pullToRefreshFailView,
      @i0_2 ImageView pullToRefreshImage, @i0_2 ProgressBar pullToRefreshProgress,
      @i0_2 TextView pullToRefreshSubText, @i0_2 TextView pullToRefreshText) {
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
  @i0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PullToRefreshFooterBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PullToRefreshFooterBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_pull_to_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PullToRefreshFooterBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout throws
      // ClassCastException even when a child id is also missing, so the missing-id message is
      // never reached.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pull_to_refresh_fail_text;
      TextView pullToRefreshFailText = (TextView) d_2.a(rootView, id);
      if (pullToRefreshFailText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_fail_view;
      LinearLayout pullToRefreshFailView = (LinearLayout) d_2.a(rootView, id);
      if (pullToRefreshFailView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = (ImageView) d_2.a(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = (ProgressBar) d_2.a(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = (TextView) d_2.a(rootView, id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = (TextView) d_2.a(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      return new PullToRefreshFooterBinding((FrameLayout) rootView, container, pullToRefreshFailText,
          pullToRefreshFailView, pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText,
          pullToRefreshText);
    }
    // The name is in package:type/entry form, for example "<package>:id/pull_to_refresh_fail_text"
    // when the fail text is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
