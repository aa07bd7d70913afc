/*
 * Binds the market index sorting layout, which has a single required RecyclerView under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up that one view and
 * throws a NullPointerException with its resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SortMarketIndexBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView dragRecyclerView;

  private SortMarketIndexBinding2(@NonNull LinearLayout root,
      @NonNull RecyclerView dragRecyclerView) {
    this.root = root;
    this.dragRecyclerView = dragRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortMarketIndexBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMarketIndexBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sort_market_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMarketIndexBinding2 bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block. The ID never changes, so the failure branch
    // can report it directly.
    int id = R.id.drag_recyclerView;
    RecyclerView dragRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (dragRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to LinearLayout throws ClassCastException for any other root type.
    return new SortMarketIndexBinding2((LinearLayout) rootView, dragRecyclerView);
  }
}
