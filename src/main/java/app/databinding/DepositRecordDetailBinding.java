/*
 * Binds the R.layout.layout_deposit_record_detail tree, a ConstraintLayout root with two Groups,
 * six CommonLineLayout rows, a bottom container, four TextViews, two bottom Views and two included
 * sub-layouts. bind walks seventeen ids in declaration order and breaks to a single error path on
 * the first one that is absent. Two of them, layout_1 and layout_title, are not stored as views
 * but handed to IncludeLayoutStatusReasonBinding and StockViewTitleBinding2, whose own bind calls
 * check their inner children. The resulting object exposes every piece as a public final field set
 * once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;

public final class DepositRecordDetailBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding this
   * hides all its members together.
   */
  @androidx.annotation.NonNull
  public final Group bottomLeftGroup;

  @androidx.annotation.NonNull
  public final Group bottomRightGroup;

  /**
   * This is a nested binding rather than a view. Its root is the view found under layout_1, and
   * its children are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final IncludeLayoutStatusReasonBinding firstLayout;

  @androidx.annotation.NonNull
  public final CommonLineLayout lineLayout2;

  /**
   * Bound from layout_2_2, an id separate from layout_2, so both rows must exist in the tree.
   */
  @androidx.annotation.NonNull
  public final CommonLineLayout lineLayout2Extra;

  @androidx.annotation.NonNull
  public final CommonLineLayout lineLayout3;

  @androidx.annotation.NonNull
  public final CommonLineLayout lineLayout4;

  @androidx.annotation.NonNull
  public final CommonLineLayout lineLayout5;

  @androidx.annotation.NonNull
  public final CommonLineLayout lineLayout6;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Another nested binding, built from the view under layout_title. It is held alongside the
   * root's own fields, not merged into them.
   */
  @androidx.annotation.NonNull
  public final StockViewTitleBinding2 titleBinding;

  @androidx.annotation.NonNull
  public final TextView contentLeft;

  @androidx.annotation.NonNull
  public final TextView contentRight;

  @androidx.annotation.NonNull
  public final TextView depositName;

  @androidx.annotation.NonNull
  public final TextView promptText;

  @androidx.annotation.NonNull
  public final View bottomLeftView;

  @androidx.annotation.NonNull
  public final View bottomRightView;

  private DepositRecordDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Group bottomLeftGroup, @androidx.annotation.NonNull Group bottomRightGroup,
      @androidx.annotation.NonNull IncludeLayoutStatusReasonBinding firstLayout,
      @androidx.annotation.NonNull CommonLineLayout lineLayout2, @androidx.annotation.NonNull CommonLineLayout lineLayout2Extra,
      @androidx.annotation.NonNull CommonLineLayout lineLayout3, @androidx.annotation.NonNull CommonLineLayout lineLayout4,
      @androidx.annotation.NonNull CommonLineLayout lineLayout5, @androidx.annotation.NonNull CommonLineLayout lineLayout6,
      @androidx.annotation.NonNull ConstraintLayout bottomLayout, @androidx.annotation.NonNull StockViewTitleBinding2 titleBinding,
      @androidx.annotation.NonNull TextView contentLeft, @androidx.annotation.NonNull TextView contentRight,
      @androidx.annotation.NonNull TextView depositName, @androidx.annotation.NonNull TextView promptText,
      @androidx.annotation.NonNull View bottomLeftView, @androidx.annotation.NonNull View bottomRightView) {
    // The constructor only stores references and runs no lookups. It is reached solely from bind,
    // after all seventeen checks pass.
    this.rootView = rootView;
    this.bottomLeftGroup = bottomLeftGroup;
    this.bottomRightGroup = bottomRightGroup;
    this.firstLayout = firstLayout;
    this.lineLayout2 = lineLayout2;
    this.lineLayout2Extra = lineLayout2Extra;
    this.lineLayout3 = lineLayout3;
    this.lineLayout4 = lineLayout4;
    this.lineLayout5 = lineLayout5;
    this.lineLayout6 = lineLayout6;
    this.bottomLayout = bottomLayout;
    this.titleBinding = titleBinding;
    this.contentLeft = contentLeft;
    this.contentRight = contentRight;
    this.depositName = depositName;
    this.promptText = promptText;
    this.bottomLeftView = bottomLeftView;
    this.bottomRightView = bottomRightView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DepositRecordDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params, so callers adding it
    // later must supply their own.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DepositRecordDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root joins parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deposit_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DepositRecordDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent:
      // group_view_bottom_left is checked before everything else.
      id = R.id.group_view_bottom_left;
      Group bottomLeftGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftGroup == null) {
        break missingId;
      }

      id = R.id.group_view_bottom_right;
      Group bottomRightGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomRightGroup == null) {
        break missingId;
      }

      id = R.id.layout_1;
      View firstView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }
      // Called only after firstView is known to be non-null. If the included layout lacks one of
      // its own required children, this nested bind throws and names the nested id, not layout_1.
      IncludeLayoutStatusReasonBinding firstLayout = IncludeLayoutStatusReasonBinding.bind(firstView);

      id = R.id.layout_2;
      CommonLineLayout lineLayout2 = (CommonLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      id = R.id.layout_2_2;
      CommonLineLayout lineLayout2Extra = (CommonLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineLayout2Extra == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CommonLineLayout lineLayout3 = (CommonLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineLayout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      CommonLineLayout lineLayout4 = (CommonLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineLayout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      CommonLineLayout lineLayout5 = (CommonLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineLayout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      CommonLineLayout lineLayout6 = (CommonLineLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineLayout6 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so a layout_bottom view of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.layout_bottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Same pattern as layout_1: a plain View passed to StockViewTitleBinding2.bind.
      View titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // As with layout_1, a failure inside the title layout surfaces from
      // StockViewTitleBinding2.bind, and none of the later ids are checked.
      StockViewTitleBinding2 titleBinding = StockViewTitleBinding2.bind(titleView);

      id = R.id.tv_content_left;
      TextView contentLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView contentRight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView depositName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (depositName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView promptText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // These are plain View lookups with no cast, so only the absence of view_bottom_left or
      // view_bottom_right can fail here.
      id = R.id.view_bottom_left;
      View bottomLeftView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.view_bottom_right;
      View bottomRightView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. Swapping two of the same type,
      // such as contentLeft and contentRight, would still compile and would bind the wrong views.
      return new DepositRecordDetailBinding((ConstraintLayout) rootView, bottomLeftGroup,
          bottomRightGroup, firstLayout, lineLayout2, lineLayout2Extra, lineLayout3, lineLayout4,
          lineLayout5, lineLayout6, bottomLayout, titleBinding, contentLeft, contentRight,
          depositName, promptText, bottomLeftView, bottomRightView);
    }
    // id holds the value assigned last before the break, which is exactly the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
