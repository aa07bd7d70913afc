/*
 * Binds the layout_adapter_stock_related_stocks_recyclerview layout, a ConstraintLayout root with
 * a single WrapperRecyclerView2 child. inflate creates the tree and passes it to bind, which
 * resolves the one child by id.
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

import com.base.view.WrapperRecyclerView2;
import com.ixsaren.jcstock.R;

public final class RelatedStocksRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WrapperRecyclerView2 recyclerView;

  private RelatedStocksRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapperRecyclerView2 recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedStocksRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedStocksRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.layout_adapter_stock_related_stocks_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedStocksRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      WrapperRecyclerView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new RelatedStocksRecyclerBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Only the recyclerView lookup can break out of the block, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
