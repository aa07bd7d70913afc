/*
 * Binds a news-item layout whose root is a LinearLayout: inflate builds the view tree from the
 * layout resource and passes the root to bind, which finds six required child views by id and
 * passes them, with the root, to the private constructor. Lookups run in a fixed order and stop at
 * the first missing view, which bind reports by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class News7x24Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContainerView, since both come from the one
   * root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llContainerView;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvRelatedStock1;

  @NonNull
  public final TextView tvRelatedStock2;

  @NonNull
  public final TextView tvTimelineTime;

  private News7x24Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull ImageView ivStart, @NonNull LinearLayout llContainerView,
      @NonNull TextView tvNewsContent, @NonNull TextView tvRelatedStock1,
      @NonNull TextView tvRelatedStock2, @NonNull TextView tvTimelineTime) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static News7x24Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static News7x24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; when attachToParent is true the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_fragment_7x24_hours2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static News7x24Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The container is the root itself, taken with no id lookup, so it can never be the missing
      // view; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainerView = (LinearLayout) rootView;

      id = R.id.tv_news_content;
      TextView tvNewsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_related_stock1;
      TextView tvRelatedStock1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedStock1 == null) {
        break missingId;
      }

      id = R.id.tv_related_stock2;
      TextView tvRelatedStock2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedStock2 == null) {
        break missingId;
      }

      id = R.id.tv_timeline_time;
      TextView tvTimelineTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTime == null) {
        break missingId;
      }

      return new News7x24Binding((LinearLayout) rootView, ivShare, ivStart, llContainerView,
          tvNewsContent, tvRelatedStock1, tvRelatedStock2, tvTimelineTime);
    }
    // A missing tv_news_content, for example, is named only if iv_share and iv_start were found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
