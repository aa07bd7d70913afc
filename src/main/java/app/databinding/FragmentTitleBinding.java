/*
 * Binds an inflated fragment_title layout to typed references for its title bar views: labels,
 * buttons, three progress bars and a menu group. The inflate overloads inflate the layout and hand
 * its root to bind, which can also bind a view inflated elsewhere. bind checks each id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id, so no field of a returned binding is null. The root, cast to FrameLayout, fills both
 * rootView and contentRoot.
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

public final class FragmentTitleBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; always the same object as contentRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * Bound from the id choose, not an id matching the field name.
   */
  @NonNull
  public final TextView chooseText;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it and rootView refer to one view.
   */
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Declared as a TextView despite its prefix; code using it must treat it as text.
   */
  @NonNull
  public final TextView ivTitleCenterTag;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three progress bars are separate views under distinct ids progress_bar, progress_bar2 and
   * progress_bar3; each must exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageButton quickButton;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ImageView titleOrderMenuIv;

  @NonNull
  public final LinearLayout titleOrderMenuLl;

  @NonNull
  public final TextView titleOrderMenuTv;

  @NonNull
  public final TextView tvLeftLabel;

  /**
   * Declared as an ImageView although its sibling tvLeftLabel is a TextView; setting text on it is
   * not possible through this type.
   */
  @NonNull
  public final ImageView tvLeftLabel2;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRightLabelConcern;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView activityTitle,
      @NonNull TextView chooseText, @NonNull FrameLayout contentRoot, @NonNull ImageButton ibBack,
      @NonNull TextView ivTitleCenterTag, @NonNull LinearLayout llTitleCenter,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ImageButton quickButton,
      @NonNull ImageButton refresh, @NonNull ImageView titleOrderMenuIv,
      @NonNull LinearLayout titleOrderMenuLl, @NonNull TextView titleOrderMenuTv,
      @NonNull TextView tvLeftLabel, @NonNull ImageView tvLeftLabel2,
      @NonNull TextView tvRightLabel, @NonNull TextView tvRightLabelConcern,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.chooseText = chooseText;
    this.contentRoot = contentRoot;
    this.ibBack = ibBack;
    this.ivTitleCenterTag = ivTitleCenterTag;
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
    this.tvRightLabelConcern = tvRightLabelConcern;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and stays unattached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root rather than the parent;
    // attaching, when asked, is done below by hand.
    View root = inflater.inflate(R.layout.fragment_title, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labelled block it names the view
    // that was missing, and the views after it are not looked up.
    missingId: {
      id = R.id.activity_title;
      // The generic lookup casts to the declared type; a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.choose;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a non-FrameLayout root throws
      // ClassCastException only if activity_title and choose were both found.
      FrameLayout contentRoot = (FrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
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
      ImageButton quickButton = ViewBindings.findChildViewById(rootView, id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_order_menu_iv;
      ImageView titleOrderMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderMenuIv == null) {
        break missingId;
      }

      id = R.id.title_order_menu_ll;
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
      ImageView tvLeftLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_label_concern;
      TextView tvRightLabelConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabelConcern == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast again and passed alongside contentRoot, which is why both fields hold the
      // same view.
      return new FragmentTitleBinding((FrameLayout) rootView, activityTitle, chooseText,
          contentRoot, ibBack, ivTitleCenterTag, llTitleCenter, progressBar, progressBar2,
          progressBar3, quickButton, refresh, titleOrderMenuIv, titleOrderMenuLl, titleOrderMenuTv,
          tvLeftLabel, tvLeftLabel2, tvRightLabel, tvRightLabelConcern, tvSubtitle);
    }
    // Reached only by a break. Example: if tv_subtitle is absent, every earlier lookup succeeds,
    // id holds R.id.tv_subtitle, and the message ends with a name of the form
    // package:id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
