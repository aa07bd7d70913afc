package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.mobeta.android.dslv.DragSortListView;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_sort_market_index. It uses the same id drag_listview as layout_drag_position_list
 * but is a separate layout.
 */
public final class SortMarketIndexBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final DragSortListView dragListview;

  private SortMarketIndexBinding(@i0_2 LinearLayout rootView,
      @i0_2 DragSortListView dragListview) {
    this.rootView = rootView;
    this.dragListview = dragListview;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static SortMarketIndexBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SortMarketIndexBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_sort_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SortMarketIndexBinding bind(@i0_2 View rootView) {
    // Looks up the required view; if it is missing, the block is left with its id set.
    int id;
    missingId: {
      id = R.id.drag_listview;
      // The view with id drag_listview must be a DragSortListView. Another type throws
      // ClassCastException instead of the missing-view message.
      DragSortListView dragListview = (DragSortListView) d_2.a(rootView, id);
      if (dragListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new SortMarketIndexBinding((LinearLayout) rootView, dragListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
