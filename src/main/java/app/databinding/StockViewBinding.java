/*
 * Binds the activity_stock_view_new2 layout, whose root is a ConstraintLayout, by locating three
 * included containers and wrapping each in its own binding class. bind finds the bottom, list and
 * title containers in that order. It passes each container to the matching nested bind before it
 * looks up the next id. The resulting instance holds the three nested bindings rather than
 * individual views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StockViewBottomBinding bottom;

  @NonNull
  public final StockViewListBinding list;

  @NonNull
  public final StockViewTitleBinding2 title;

  private StockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockViewBottomBinding bottom, @NonNull StockViewListBinding list,
      @NonNull StockViewTitleBinding2 title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_view_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // This nested bind runs before layout_list is looked up, so anything it throws propagates
      // out ahead of any missing-id error later in this method.
      StockViewBottomBinding bottom = StockViewBottomBinding.bind(layoutBottom);

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      StockViewListBinding list = StockViewListBinding.bind(layoutList);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      StockViewTitleBinding2 title = StockViewTitleBinding2.bind(layoutTitle);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new StockViewBinding((ConstraintLayout) rootView, bottom, list, title);
    }
    // Only the three container ids can be reported here, and the message names whichever container
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
