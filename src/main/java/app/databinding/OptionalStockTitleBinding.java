/*
 * Binds the layout_optional_stock_title layout, whose FrameLayout root carries a title text, a
 * centre layout, three progress bars, three ImageViews, an order-menu group and three labels, to
 * typed public fields. inflate builds the tree and passes its root to bind. bind resolves each
 * child in a fixed order and throws with the resource name of the first one missing. One exception
 * is container, which is the root itself rather than a looked-up child, so container and getRoot
 * return the same FrameLayout.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OptionalStockTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * Holds the same object as rootView, as set up in bind, so layout changes made through container
   * also apply to the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llTitleCenter;

  /**
   * The three progress bars are looked up separately by progress_bar, progress_bar2 and
   * progress_bar3, and each must be present for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageView quickButton;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView titleOrderMenuIv;

  @NonNull
  public final LinearLayout titleOrderMenuLl;

  @NonNull
  public final TextView titleOrderMenuTv;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvLeftLabel2;

  @NonNull
  public final TextView tvRightLabel;

  /**
   * Receives the views in field order after bind has resolved all of them, including container,
   * which is passed as the root cast to FrameLayout; the constructor itself checks nothing.
   */
  private OptionalStockTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTitle, @NonNull FrameLayout container,
      @NonNull LinearLayout llTitleCenter, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull ImageView quickButton, @NonNull ImageView refresh,
      @NonNull ImageView titleOrderMenuIv, @NonNull LinearLayout titleOrderMenuLl,
      @NonNull TextView titleOrderMenuTv, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvLeftLabel2, @NonNull TextView tvRightLabel) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.container = container;
    this.llTitleCenter = llTitleCenter;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.quickButton = quickButton;
    this.refresh = refresh;
    this.titleOrderMenuIv = titleOrderMenuIv;
    this.titleOrderMenuLl = titleOrderMenuLl;
    this.titleOrderMenuTv = titleOrderMenuTv;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.tvRightLabel = tvRightLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalStockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalStockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout params because attach is false; the explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_optional_stock_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalStockTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom, so with several ids absent the error always names the earliest
      // one, beginning with activity_title.
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the container is taken by casting the root directly; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.quick_button;
      ImageView quickButton = ViewBindings.findChildViewById(rootView, id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_order_menu_iv;
      ImageView titleOrderMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuIv == null) {
        break missingId;
      }

      id = R.id.title_order_menu_ll;
      // Both title_order_menu_iv and title_order_menu_ll are required; only the declared type
      // differs, and each assignment throws ClassCastException if the view under that id is of
      // another type.
      LinearLayout titleOrderMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuLl == null) {
        break missingId;
      }

      id = R.id.title_order_menu_tv;
      TextView titleOrderMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuTv == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_label2;
      TextView tvLeftLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is cast again here, yielding the
      // same object already stored in container.
      return new OptionalStockTitleBinding((FrameLayout) rootView, activityTitle, container,
          llTitleCenter, progressBar, progressBar2, progressBar3, quickButton, refresh,
          titleOrderMenuIv, titleOrderMenuLl, titleOrderMenuTv, tvLeftLabel, tvLeftLabel2,
          tvRightLabel);
    }
    // Example: if activity_title through refresh are found but title_order_menu_iv is not, id
    // holds R.id.title_order_menu_iv when the block is left, the remaining five lookups never run,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
