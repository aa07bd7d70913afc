/*
 * Turns the feedback-page layout, rooted in a RelativeLayout, into a holder of eleven typed
 * references. These are a scroll view, a content container, a counting edit field, a RecyclerView,
 * four TextViews, a bottom button bar, a nested binding for the included title and an alias of the
 * root. inflate builds the view tree and delegates to bind. bind looks up each child in a fixed
 * order and either returns a complete holder or throws, so a returned instance never holds a null
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.CountEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 意见反馈页面
 */
public final class ActivityFeatureProposalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CountEditText etCount;

  @NonNull
  public final LinearLayout includeBottomButton;

  /**
   * Holds a binding object for the included title layout, not a View; the title's own children are
   * reached through it.
   */
  @NonNull
  public final FragmentTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refers to the same object as rootView, exposed publicly under the layout root's id.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final NestedScrollView viewContent;

  private ActivityFeatureProposalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull CountEditText etCount,
      @NonNull LinearLayout includeBottomButton, @NonNull FragmentTitleBinding layoutTitle,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rootAlias,
      @NonNull TextView tvConfirm, @NonNull TextView tvContactService, @NonNull TextView tvHead,
      @NonNull TextView tvUploadTips, @NonNull NestedScrollView viewContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etCount = etCount;
    this.includeBottomButton = includeBottomButton;
    this.layoutTitle = layoutTitle;
    this.recyclerview = recyclerview;
    this.rootAlias = rootAlias;
    this.tvConfirm = tvConfirm;
    this.tvContactService = tvContactService;
    this.tvHead = tvHead;
    this.tvUploadTips = tvUploadTips;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater has no container to derive the root's layout
    // parameters from; use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attachment happens explicitly below, and
    // bind then checks the resulting tree.
    View root = inflater.inflate(R.layout.activity_feature_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureProposalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported. For example, with et_count and tv_head both missing, the message names et_count
    // because tv_head is never reached.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_count;
      CountEditText etCount = (CountEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.include_bottom_button;
      LinearLayout includeBottomButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeBottomButton == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view is wrapped by FragmentTitleBinding.bind instead of being stored directly,
      // which is why layoutTitle is a binding rather than the View just checked.
      FragmentTitleBinding binding_layoutTitle = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup or id assignment is needed here, since the alias is the root itself cast to
      // RelativeLayout.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      NestedScrollView viewContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; every one has already been
      // confirmed non-null above.
      return new ActivityFeatureProposalBinding((RelativeLayout) rootView, contentView, etCount,
          includeBottomButton, binding_layoutTitle, recyclerview, rootAlias, tvConfirm,
          tvContactService, tvHead, tvUploadTips, viewContent);
    }
    // Reached only after a break, while id still holds the failed lookup's resource id; that id is
    // expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
