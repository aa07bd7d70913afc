/*
 * Binds the fragment_positionlist layout, a RelativeLayout root holding a fixed-header table with
 * its scroll controls and loading and empty-state views, to typed fields. Both inflate methods
 * pass the inflated root to bind, which finds each child by id and casts it to its expected class.
 * The first missing id ends the search with a NullPointerException naming the resource, while a
 * view of the wrong class fails its cast with ClassCastException. The root fills both the private
 * root field and the public rl field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TableFixHeaders;
import com.ixsaren.jcstock.view.VerticalSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final FrameLayout nodataView;

  @NonNull
  public final ProgressBar progressBarPosition;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Not found by id: bind stores the root here, so rl and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTableFix;

  /**
   * Typed as TableFixHeaders, so the view under this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TableFixHeaders table;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  /**
   * Private and called only from bind after every lookup succeeded, so each field is non-null.
   */
  private PositionListBinding(@NonNull RelativeLayout root, @NonNull TextView errorviewText,
      @NonNull ImageView leftArrow, @NonNull FrameLayout nodataView,
      @NonNull ProgressBar progressBarPosition, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTableFix, @NonNull TableFixHeaders table,
      @NonNull VerticalSeekBar verticalSeekBar) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root itself, which bind
    // needs for its casts; if the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_positionlist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; bind then runs with the view already
      // added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from this layout, or the root cast fails.
   */
  @NonNull
  public static PositionListBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    // Each break jumps to the throw below with id still set to the lookup that failed.
    missingId: {
      id = R.id.errorview_text;
      TextView errorviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      FrameLayout nodataView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBarPosition = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root stands in for this field without a search, so id is not changed and nothing can
      // be missing here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_table_fix;
      RelativeLayout rlTableFix = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTableFix == null) {
        break missingId;
      }

      id = R.id.table;
      TableFixHeaders table = (TableFixHeaders) ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      // The last lookup; the constructor call below runs only once this one also returned
      // non-null.
      VerticalSeekBar verticalSeekBar = (VerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      return new PositionListBinding((RelativeLayout) rootView, errorviewText, leftArrow, nodataView,
          progressBarPosition, rightArrow, rl, rlTableFix, table, verticalSeekBar);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
