/*
 * Holds typed references to the fragment_stock_list_temporary layout, whose RelativeLayout root
 * also serves as the container field and holds one PullToRefreshRecycleView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind casts the root, performs its single
 * id lookup, and throws naming that id if it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.support.PullToRefreshRecycleView;

public final class FragmentStockListTemporaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PullToRefreshRecycleView recyclerView;

  private FragmentStockListTemporaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull PullToRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockListTemporaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockListTemporaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_list_temporary, parent, false);
    // Attaching is done here rather than by the inflater. A true attachToParent with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockListTemporaryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // No id is assigned for this step because nothing is looked up. A root that is not a
      // RelativeLayout throws ClassCastException here, before the recyclerView lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // The only lookup in bind, so recyclerView is the only id the error message can ever name.
      id = R.id.recyclerView;
      PullToRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentStockListTemporaryBinding((RelativeLayout) rootView, container,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
