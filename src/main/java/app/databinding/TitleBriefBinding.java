/*
 * Binds the fragment_title_brief layout: a FrameLayout root and fourteen public fields. inflate
 * builds the tree and passes the root to bind. bind casts the root and looks up thirteen children
 * by id in order, throwing a NullPointerException with the resource name of the first id not
 * found. The root is stored both privately for getRoot and publicly as container, so the two
 * always refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class TitleBriefBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView activityTitle;

  /**
   * The root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivStar;

  /**
   * A TextView despite its iv prefix, so callers must treat it as text, not an image.
   */
  @NonNull
  public final TextView ivTitleCenterTag;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView quickButton;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final TextView tvLeftLabel;

  /**
   * An ImageView, unlike tvLeftLabel, although both carry the tv prefix.
   */
  @NonNull
  public final ImageView tvLeftLabel2;

  @NonNull
  public final TextView tvRightLabel;

  /**
   * An ImageView found by R.id.tv_right_label_1, while tvRightLabel is a TextView.
   */
  @NonNull
  public final ImageView tvRightLabel1;

  @NonNull
  public final TextView tvSubtitle;

  private TitleBriefBinding(@NonNull FrameLayout root, @NonNull TextView activityTitle,
      @NonNull FrameLayout container, @NonNull ImageButton ibBack, @NonNull ImageView ivStar,
      @NonNull TextView ivTitleCenterTag, @NonNull LinearLayout llTitleCenter,
      @NonNull ProgressBar progressBar, @NonNull ImageView quickButton,
      @NonNull ImageButton refresh, @NonNull TextView tvLeftLabel, @NonNull ImageView tvLeftLabel2,
      @NonNull TextView tvRightLabel, @NonNull ImageView tvRightLabel1,
      @NonNull TextView tvSubtitle) {
    this.root = root;
    this.activityTitle = activityTitle;
    this.container = container;
    this.ibBack = ibBack;
    this.ivStar = ivStar;
    this.ivTitleCenterTag = ivTitleCenterTag;
    this.llTitleCenter = llTitleCenter;
    this.progressBar = progressBar;
    this.quickButton = quickButton;
    this.refresh = refresh;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.tvRightLabel = tvRightLabel;
    this.tvRightLabel1 = tvRightLabel1;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root joins it through the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_title_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBriefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // This cast happens after activity_title is found but before the other lookups. A root that
      // is not a FrameLayout throws ClassCastException as soon as activity_title resolves, before
      // ib_back or later ids are checked. A missing activity_title is still reported first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_title_center_tag;
      TextView ivTitleCenterTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCenterTag == null) {
        break missingId;
      }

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

      id = R.id.quick_button;
      ImageView quickButton = ViewBindings.findChildViewById(rootView, id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_label2;
      ImageView tvLeftLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      // Order matters for the message: if tv_right_label is found but tv_right_label_1 is not, id
      // is R.id.tv_right_label_1 when the block is left.
      id = R.id.tv_right_label_1;
      ImageView tvRightLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new TitleBriefBinding((FrameLayout) rootView, activityTitle, container, ibBack, ivStar,
          ivTitleCenterTag, llTitleCenter, progressBar, quickButton, refresh, tvLeftLabel,
          tvLeftLabel2, tvRightLabel, tvRightLabel1, tvSubtitle);
    }
    // Reached only via a break, never after the return above. getResourceName gives the full name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
