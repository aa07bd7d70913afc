/*
 * Binds the fragment_position_list_simple_hk layout to typed fields: a RelativeLayout containing a
 * JCListView, a progress bar, an error text, a no-data image and an empty-content container.
 * inflate creates the tree and passes it to bind. bind resolves seven children one after another
 * in field order and constructs the binding only after all are found. The first id that cannot be
 * found ends the lookup, and its resource name is thrown in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class PositionListSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final JCListView lvPosition;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final ProgressBar progressBarPosition;

  @NonNull
  public final RelativeLayout rlEmptyContentPosition;

  @NonNull
  public final View vLine;

  private PositionListSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorviewText, @NonNull LinearLayout llPosition,
      @NonNull JCListView lvPosition, @NonNull ImageView nodataImage,
      @NonNull ProgressBar progressBarPosition, @NonNull RelativeLayout rlEmptyContentPosition,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.errorviewText = errorviewText;
    this.llPosition = llPosition;
    this.lvPosition = lvPosition;
    this.nodataImage = nodataImage;
    this.progressBarPosition = progressBarPosition;
    this.rlEmptyContentPosition = rlEmptyContentPosition;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for layout params. The layout is
    // added to the parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_position_list_simple_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListSimpleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup's result reaches its declared type through the generic return of
      // findChildViewById. A view of a different class under that id would therefore fail with
      // ClassCastException at the assignment.
      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.lv_position;
      JCListView lvPosition = ViewBindings.findChildViewById(rootView, id);
      if (lvPosition == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.progress_bar_position;
      ProgressBar progressBarPosition = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = R.id.rl_empty_content_position;
      RelativeLayout rlEmptyContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContentPosition == null) {
        break missingId;
      }

      // v_line is the last lookup. For example, if nodata_image were absent, the search would stop
      // there and v_line would not be checked.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All seven children are present at this point; the root itself is stored after a cast to
      // RelativeLayout.
      return new PositionListSimpleBinding((RelativeLayout) rootView, errorviewText, llPosition,
          lvPosition, nodataImage, progressBarPosition, rlEmptyContentPosition, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
