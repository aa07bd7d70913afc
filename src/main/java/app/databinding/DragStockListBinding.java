/*
 * Binds the draggable stock list screen: a DragSortListView plus three included sub-layouts for
 * the top title, the bottom bar and the empty state. Each include is wrapped in its own binding.
 * bind finds each include's root by ID and passes it to the matching child binding's bind, which
 * resolves the views inside it. A failure at this level throws a NullPointerException naming the
 * absent ID; lookups inside an include are left to that include's binding.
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
import com.mobeta.android.dslv.DragSortListView;

public final class DragStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DragSortListView dragListView;

  /**
   * A nested binding rather than a raw view. Reach the bottom bar's children through it.
   */
  @NonNull
  public final IncludeLayoutBottomDoubleTextViewBinding bottomLayout;

  @NonNull
  public final NoDataListBinding emptyLayout;

  @NonNull
  public final CommonTitleBinding topLayout;

  private DragStockListBinding(@NonNull ConstraintLayout root,
      @NonNull DragSortListView dragListView,
      @NonNull IncludeLayoutBottomDoubleTextViewBinding bottomLayout,
      @NonNull NoDataListBinding emptyLayout, @NonNull CommonTitleBinding topLayout) {
    this.root = root;
    this.dragListView = dragListView;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DragStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DragStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drag_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragStockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_listview;
      DragSortListView dragListView = ViewBindings.findChildViewById(rootView, id);
      if (dragListView == null) {
        break missingId;
      }

      // Each include takes two steps: its root is found here, then bound below. The nested bind
      // runs before the next ID is checked, so an error from inside the bottom bar surfaces before
      // layout_empty is even looked up.
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      IncludeLayoutBottomDoubleTextViewBinding bottomLayout = IncludeLayoutBottomDoubleTextViewBinding.bind(layoutBottom);

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      NoDataListBinding emptyLayout = NoDataListBinding.bind(layoutEmpty);

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      CommonTitleBinding topLayout = CommonTitleBinding.bind(layoutTop);

      // Reached only when all four lookups succeeded. The ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new DragStockListBinding((ConstraintLayout) rootView, dragListView, bottomLayout,
          emptyLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
