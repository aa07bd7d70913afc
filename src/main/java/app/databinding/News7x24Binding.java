package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Typed handles to the views of layout_news_fragment_7x24_hours2022. Only bind creates instances,
 * after every lookup has found its view.
 */
public final class News7x24Binding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView ivShare;

  @i0_2
  public final ImageView ivStart;

  @i0_2
  public final LinearLayout llContainerView;

  @i0_2
  public final TextView tvNewsContent;

  @i0_2
  public final TextView tvRelatedStock1;

  @i0_2
  public final TextView tvRelatedStock2;

  @i0_2
  public final TextView tvTimelineTime;

  private News7x24Binding(@i0_2 LinearLayout rootView, @i0_2 ImageView ivShare,
      @i0_2 ImageView ivStart, @i0_2 LinearLayout llContainerView,
      @i0_2 TextView tvNewsContent, @i0_2 TextView tvRelatedStock1,
      @i0_2 TextView tvRelatedStock2, @i0_2 TextView tvTimelineTime) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.llContainerView = llContainerView;
    this.tvNewsContent = tvNewsContent;
    this.tvRelatedStock1 = tvRelatedStock1;
    this.tvRelatedStock2 = tvRelatedStock2;
    this.tvTimelineTime = tvTimelineTime;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static News7x24Binding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params. The root's layout_ attributes are
    // then ignored, and whoever adds the view must supply params.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static News7x24Binding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_fragment_7x24_hours2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static News7x24Binding bind(@i0_2 View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = (ImageView) d_2.a(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) d_2.a(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // llContainerView is the root itself, so it is never looked up or reported missing. This
      // cast and the one in the return both throw if the root is not a LinearLayout.
      LinearLayout llContainerView = (LinearLayout) rootView;

      id = R.id.tv_news_content;
      TextView tvNewsContent = (TextView) d_2.a(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_related_stock1;
      TextView tvRelatedStock1 = (TextView) d_2.a(rootView, id);
      if (tvRelatedStock1 == null) {
        break missingId;
      }

      id = R.id.tv_related_stock2;
      TextView tvRelatedStock2 = (TextView) d_2.a(rootView, id);
      if (tvRelatedStock2 == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      TextView tvTimelineTime = (TextView) d_2.a(rootView, id);
      if (tvTimelineTime == null) {
        break missingId;
      }

      return new News7x24Binding((LinearLayout) rootView, ivShare, ivStart, llContainerView,
          tvNewsContent, tvRelatedStock1, tvRelatedStock2, tvTimelineTime);
    }
    // This is reached only through a break, since the block's only exit without a break is the
    // return. The failure surfaces as a NullPointerException naming the id, not as a cast or
    // resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
