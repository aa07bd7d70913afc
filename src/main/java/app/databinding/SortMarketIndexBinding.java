/*
 * Binds the layout_sort_market_index layout, a LinearLayout holding one drag-sort list, to a typed
 * field. inflate builds the tree and bind resolves the list or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.mobeta.android.dslv.DragSortListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortMarketIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This type comes from the external drag-sort library; the cast in bind requires that class
   * under drag_listview.
   */
  @NonNull
  public final DragSortListView dragListview;

  private SortMarketIndexBinding(@NonNull LinearLayout rootView,
      @NonNull DragSortListView dragListview) {
    this.rootView = rootView;
    this.dragListview = dragListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortMarketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMarketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params. Attaching is the addView below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_sort_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMarketIndexBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, the block is left with its id set.
    int id;
    missingId: {
      id = R.id.drag_listview;
      DragSortListView dragListview = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
      if (dragListview == null) {
        break missingId;
      }

      // The root cast means bind must get this layout's LinearLayout top view.
      return new SortMarketIndexBinding((LinearLayout) rootView, dragListview);
    }
    // Only one id is checked, so a failure here always reports R.id.drag_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
