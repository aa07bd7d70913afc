/*
 * Binds the component-stock fragment layout, whose RelativeLayout root holds two arrow images, a
 * Tablefixtwocolumns table, an empty-state text and a VerticalSeekBar. inflate creates the layout
 * and passes its root to bind, which finds all five children by id and stops at the first one that
 * is missing. bind can be used on its own for views that other code inflated. The resulting object
 * only holds references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.Tablefixtwocolumns;
import com.ixsaren.jcstock.view.VerticalSeekBar;

public final class ComponentStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Tablefixtwocolumns table;

  /**
   * emptyView is bound from the id tv_empty_view and seekBar from verticalSeekBar, so these field
   * names differ from their ids.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final VerticalSeekBar seekBar;

  private ComponentStockBinding(@NonNull RelativeLayout root, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull Tablefixtwocolumns table,
      @NonNull TextView emptyView, @NonNull VerticalSeekBar seekBar) {
    this.root = root;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.table = table;
    this.emptyView = emptyView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComponentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The root joins the parent through
    // addView only when attachToParent is true, and that step needs a parent.
    View root = inflater.inflate(R.layout.fragment_component_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in the order left_arrow, right_arrow, table, tv_empty_view, verticalSeekBar.
    // If both arrows exist but the table does not, id equals R.id.table when the break lands, and
    // the last two ids are never searched.
    missingId: {
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.table;
      Tablefixtwocolumns table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a RelativeLayout; any other root throws
      // ClassCastException here, after all five children were found.
      return new ComponentStockBinding((RelativeLayout) rootView, leftArrow, rightArrow, table,
          emptyView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
