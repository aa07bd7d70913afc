package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;

/**
 * Binding for layout_deposit_record_detail, with sixteen required children. Two of them,
 * firstLayout and titleBinding, are included layouts wrapped in their own bindings.
 */
public final class DepositRecordDetailBinding implements l0.c_2 {
  @b.i0_2
  private final ConstraintLayout rootView;

  @b.i0_2
  public final Group bottomLeftGroup;

  @b.i0_2
  public final Group bottomRightGroup;

  @b.i0_2
  public final IncludeLayoutStatusReasonBinding firstLayout;

  @b.i0_2
  public final CommonLineLayout lineLayout2;

  @b.i0_2
  public final CommonLineLayout lineLayout2Extra;

  @b.i0_2
  public final CommonLineLayout lineLayout3;

  @b.i0_2
  public final CommonLineLayout lineLayout4;

  @b.i0_2
  public final CommonLineLayout lineLayout5;

  @b.i0_2
  public final CommonLineLayout lineLayout6;

  @b.i0_2
  public final ConstraintLayout bottomLayout;

  @b.i0_2
  public final LayoutTitleBinding titleBinding;

  @b.i0_2
  public final TextView contentLeft;

  @b.i0_2
  public final TextView contentRight;

  @b.i0_2
  public final TextView depositName;

  @b.i0_2
  public final TextView promptText;

  @b.i0_2
  public final View bottomLeftView;

  @b.i0_2
  public final View bottomRightView;

  /**
   * Every parameter is required. Their order must match the argument order in bind.
   */
  private DepositRecordDetailBinding(@b.i0_2 ConstraintLayout rootView,
      @b.i0_2 Group bottomLeftGroup, @b.i0_2 Group bottomRightGroup,
      @b.i0_2 IncludeLayoutStatusReasonBinding firstLayout,
      @b.i0_2 CommonLineLayout lineLayout2, @b.i0_2 CommonLineLayout lineLayout2Extra,
      @b.i0_2 CommonLineLayout lineLayout3, @b.i0_2 CommonLineLayout lineLayout4,
      @b.i0_2 CommonLineLayout lineLayout5, @b.i0_2 CommonLineLayout lineLayout6,
      @b.i0_2 ConstraintLayout bottomLayout, @b.i0_2 LayoutTitleBinding titleBinding,
      @b.i0_2 TextView contentLeft, @b.i0_2 TextView contentRight,
      @b.i0_2 TextView depositName, @b.i0_2 TextView promptText,
      @b.i0_2 View bottomLeftView, @b.i0_2 View bottomRightView) {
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
  @b.i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static DepositRecordDetailBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static DepositRecordDetailBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deposit_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static DepositRecordDetailBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.group_view_bottom_left;
      Group bottomLeftGroup = (Group) l0.d_2.a(rootView, id);
      if (bottomLeftGroup == null) {
        break missingId;
      }

      id = R.id.group_view_bottom_right;
      Group bottomRightGroup = (Group) l0.d_2.a(rootView, id);
      if (bottomRightGroup == null) {
        break missingId;
      }

      id = R.id.layout_1;
      // Fetched as a plain View without a cast, because the included layout's root is handled by
      // IncludeLayoutStatusReasonBinding.bind.
      View firstView = l0.d_2.a(rootView, id);
      if (firstView == null) {
        break missingId;
      }
      // The nested binding is built right after its null check and before the remaining lookups.
      IncludeLayoutStatusReasonBinding firstLayout = IncludeLayoutStatusReasonBinding.bind(firstView);

      id = R.id.layout_2;
      CommonLineLayout lineLayout2 = (CommonLineLayout) l0.d_2.a(rootView, id);
      if (lineLayout2 == null) {
        break missingId;
      }

      // layout_2_2 is a separate line from layout_2, and both must exist.
      id = R.id.layout_2_2;
      CommonLineLayout lineLayout2Extra = (CommonLineLayout) l0.d_2.a(rootView, id);
      if (lineLayout2Extra == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CommonLineLayout lineLayout3 = (CommonLineLayout) l0.d_2.a(rootView, id);
      if (lineLayout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      CommonLineLayout lineLayout4 = (CommonLineLayout) l0.d_2.a(rootView, id);
      if (lineLayout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      CommonLineLayout lineLayout5 = (CommonLineLayout) l0.d_2.a(rootView, id);
      if (lineLayout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      CommonLineLayout lineLayout6 = (CommonLineLayout) l0.d_2.a(rootView, id);
      if (lineLayout6 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) l0.d_2.a(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Same pattern as layout_1: a plain View passed to LayoutTitleBinding.bind.
      View titleView = l0.d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(titleView);

      id = R.id.tv_content_left;
      TextView contentLeft = (TextView) l0.d_2.a(rootView, id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView contentRight = (TextView) l0.d_2.a(rootView, id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView depositName = (TextView) l0.d_2.a(rootView, id);
      if (depositName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView promptText = (TextView) l0.d_2.a(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.view_bottom_left;
      // The two bottom views are plain Views with no cast, so any view type with these ids is
      // accepted.
      View bottomLeftView = l0.d_2.a(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.view_bottom_right;
      View bottomRightView = l0.d_2.a(rootView, id);
      if (bottomRightView == null) {
        break missingId;
      }

      // Several neighbouring arguments share a type. Swapping two CommonLineLayout or TextView
      // arguments would still compile but fill the wrong fields.
      return new DepositRecordDetailBinding((ConstraintLayout) rootView, bottomLeftGroup,
          bottomRightGroup, firstLayout, lineLayout2, lineLayout2Extra, lineLayout3, lineLayout4,
          lineLayout5, lineLayout6, bottomLayout, titleBinding, contentLeft, contentRight,
          depositName, promptText, bottomLeftView, bottomRightView);
    }
    // With sixteen lookups, only the first missing id in the sequence above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
