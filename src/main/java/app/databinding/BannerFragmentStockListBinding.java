/*
 * Binds the stock list banner layout, whose LinearLayout root holds a market index area and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind looks up the two children in
 * order and throws a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BannerFragmentStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root. bind does no lookup for it, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout indexContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private BannerFragmentStockListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull RelativeLayout indexContainer,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.container = container;
    this.indexContainer = indexContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerFragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws when addView is reached.
   */
  @NonNull
  public static BannerFragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_fragment_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFragmentStockListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure path below reports whichever of the two IDs
    // caused the break.
    int id;
    missingId: {
      // The root view itself is also exposed as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.market_index_container;
      RelativeLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again here. A root that is not a LinearLayout has already failed at the
      // container cast at the top of the block.
      return new BannerFragmentStockListBinding((LinearLayout) rootView, container, indexContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
