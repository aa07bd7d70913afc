package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TableFixHeaders;
import com.ixsaren.jcstock.view.VerticalSeekBar;

import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.fragment_positionlist. bind builds it only when all eight looked-up
 * children exist, so no field is null.
 */
public final class PositionListBinding implements c_2 {
  @i0_2
  private final RelativeLayout root;

  @i0_2
  public final TextView errorviewText;

  @i0_2
  public final ImageView leftArrow;

  @i0_2
  public final FrameLayout nodataView;

  @i0_2
  public final ProgressBar progressBarPosition;

  @i0_2
  public final ImageView rightArrow;

  @i0_2
  public final RelativeLayout rl;

  @i0_2
  public final RelativeLayout rlTableFix;

  @i0_2
  public final TableFixHeaders table;

  @i0_2
  public final VerticalSeekBar verticalSeekBar;

  private PositionListBinding(@i0_2 RelativeLayout root, @i0_2 TextView errorviewText,
      @i0_2 ImageView leftArrow, @i0_2 FrameLayout nodataView,
      @i0_2 ProgressBar progressBarPosition, @i0_2 ImageView rightArrow,
      @i0_2 RelativeLayout rl, @i0_2 RelativeLayout rlTableFix, @i0_2 TableFixHeaders table,
      @i0_2 VerticalSeekBar verticalSeekBar) {
    this.root = root;
    this.errorviewText = errorviewText;
    this.leftArrow = leftArrow;
    this.nodataView = nodataView;
    this.progressBarPosition = progressBarPosition;
    this.rightArrow = rightArrow;
    this.rl = rl;
    this.rlTableFix = rlTableFix;
    this.table = table;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @i0_2
  public static PositionListBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PositionListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done by hand so bind receives the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_positionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, a RelativeLayout; root and rl both end up as that same view.
   */
  @i0_2
  public static PositionListBinding bind(@i0_2 View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    // id tracks the last ID tried, so the exception below names the first absent view. When
    // several are missing, only that one is reported.
    missingId: {
      id = R.id.errorview_text;
      TextView errorviewText = (TextView) d_2.a(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) d_2.a(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      FrameLayout nodataView = (FrameLayout) d_2.a(rootView, id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBarPosition = (ProgressBar) d_2.a(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) d_2.a(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view error. A
      // root of another type throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_table_fix;
      RelativeLayout rlTableFix = (RelativeLayout) d_2.a(rootView, id);
      if (rlTableFix == null) {
        break missingId;
      }

      id = R.id.table;
      // A view with this ID but of another type throws ClassCastException rather than the
      // missing-view error.
      TableFixHeaders table = (TableFixHeaders) d_2.a(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      VerticalSeekBar verticalSeekBar = (VerticalSeekBar) d_2.a(rootView, id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      return new PositionListBinding((RelativeLayout) rootView, errorviewText, leftArrow, nodataView,
          progressBarPosition, rightArrow, rl, rlTableFix, table, verticalSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
