/*
 * Binds the option view screen layout to 22 typed child views under a LinearLayout root, including
 * two tab strips, a back button, a RecyclerView and several title and level-2 tip views. inflate
 * builds the tree from the layout resource without attaching it, adds it to parent only on
 * request, and passes it to bind. bind resolves every id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. A binding is built only once
 * all 22 lookups succeed, so every public field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;

public final class OptionViewBinding implements ViewBinding {
  /**
   * This is also the view getRoot returns. bind casts the passed root to LinearLayout, so another
   * root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * Two tab widgets coexist: this SegmentTabLayout from common_tab_layout and the TabLayout in
   * tabLayout. Each is a separate child with its own id.
   */
  @NonNull
  public final SegmentTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Typed as CHScrollView, so the view at item_scroll_title must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivSwitching;

  /**
   * Typed TextView, so the layout must hold a TextView or a subclass at iv_title_center_tag.
   */
  @NonNull
  public final TextView ivTitleCenterTag;

  @NonNull
  public final LinearLayout layoutLevel2Tips;

  @NonNull
  public final LinearLayout llKeys;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final RecyclerView lvTable;

  @NonNull
  public final ImageView quickButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLevel2Tips2;

  @NonNull
  public final TextView tvLevel2TipsBtn;

  @NonNull
  public final TextView tvName1;

  /**
   * The only field typed AppCompatTextView. The view at tv_option_type_key must be an
   * AppCompatTextView or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvOptionTypeKey;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OptionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull SegmentTabLayout commonTabLayout, @NonNull FrameLayout commonTitleId,
      @NonNull RelativeLayout contentView, @NonNull FrameLayout flTitle,
      @NonNull ImageButton ibBack, @NonNull CHScrollView itemScrollTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel2, @NonNull ImageView ivSwitching,
      @NonNull TextView ivTitleCenterTag, @NonNull LinearLayout layoutLevel2Tips,
      @NonNull LinearLayout llKeys, @NonNull LinearLayout llTitleCenter,
      @NonNull RecyclerView lvTable, @NonNull ImageView quickButton, @NonNull TabLayout tabLayout,
      @NonNull TextView tvLevel2Tips2, @NonNull TextView tvLevel2TipsBtn, @NonNull TextView tvName1,
      @NonNull AppCompatTextView tvOptionTypeKey, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.commonTabLayout = commonTabLayout;
    this.commonTitleId = commonTitleId;
    this.contentView = contentView;
    this.flTitle = flTitle;
    this.ibBack = ibBack;
    this.itemScrollTitle = itemScrollTitle;
    this.ivClose = ivClose;
    this.ivLevel2 = ivLevel2;
    this.ivSwitching = ivSwitching;
    this.ivTitleCenterTag = ivTitleCenterTag;
    this.layoutLevel2Tips = layoutLevel2Tips;
    this.llKeys = llKeys;
    this.llTitleCenter = llTitleCenter;
    this.lvTable = lvTable;
    this.quickButton = quickButton;
    this.tabLayout = tabLayout;
    this.tvLevel2Tips2 = tvLevel2Tips2;
    this.tvLevel2TipsBtn = tvLevel2TipsBtn;
    this.tvName1 = tvName1;
    this.tvOptionTypeKey = tvOptionTypeKey;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument uses parent for layout params only; attachment happens next if requested.
    View root = inflater.inflate(R.layout.activity_option_view, parent, false);
    // Requires a non-null parent. With the one-argument inflate, parent is null and this branch is
    // skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order. If activity_title and tv_subtitle are both absent, the message
      // names activity_title because the walk stops at the first failure.
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      // Each assignment casts the found view to the declared type. A view of another class throws
      // ClassCastException rather than taking the missing-id path.
      SegmentTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // common_title_id is bound here as a plain FrameLayout, not as a nested binding, so its
      // children are not checked.
      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // ib_back is an ImageButton, unlike the ImageView fields, so a plain ImageView at this id
      // would fail the cast.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_switching;
      ImageView ivSwitching = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitching == null) {
        break missingId;
      }

      id = R.id.iv_title_center_tag;
      TextView ivTitleCenterTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCenterTag == null) {
        break missingId;
      }

      // layout_level2_tips, tv_level2_tips2 and tv_level2_tips_btn are looked up independently, so
      // each must exist even if the tip row is hidden.
      id = R.id.layout_level2_tips;
      LinearLayout layoutLevel2Tips = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel2Tips == null) {
        break missingId;
      }

      id = R.id.ll_keys;
      LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
      if (llKeys == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      id = R.id.lv_table;
      // Only presence and type are checked; bind sets no adapter or layout manager on it.
      RecyclerView lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      id = R.id.quick_button;
      // quick_button is typed ImageView, so an ImageButton there also passes because it extends
      // ImageView.
      ImageView quickButton = ViewBindings.findChildViewById(rootView, id);
      if (quickButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_level2_tips2;
      TextView tvLevel2Tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Tips2 == null) {
        break missingId;
      }

      id = R.id.tv_level2_tips_btn;
      TextView tvLevel2TipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2TipsBtn == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_option_type_key;
      AppCompatTextView tvOptionTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Swapping two of the same type,
      // such as two TextViews, would compile and bind the wrong views.
      return new OptionViewBinding((LinearLayout) rootView, activityTitle, commonTabLayout,
          commonTitleId, contentView, flTitle, ibBack, itemScrollTitle, ivClose, ivLevel2,
          ivSwitching, ivTitleCenterTag, layoutLevel2Tips, llKeys, llTitleCenter, lvTable,
          quickButton, tabLayout, tvLevel2Tips2, tvLevel2TipsBtn, tvName1, tvOptionTypeKey,
          tvSubtitle);
    }
    // id still holds the failed lookup. getResourceName gives package:type/entry, for example
    // "com.ixsaren.jcstock:id/tv_subtitle" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
