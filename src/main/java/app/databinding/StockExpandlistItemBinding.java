/*
 * Binds the layout_stock_expandlist_item_1 layout: a RelativeLayout root holding an image view, a
 * LinearLayout and a RecyclerView, reachable without id searches. Each inflate path funnels into
 * bind, which requires all three children to exist before it creates the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockExpandlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llRightArrow;

  @NonNull
  public final RecyclerView recycleView;

  private StockExpandlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llRightArrow,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llRightArrow = llRightArrow;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockExpandlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockExpandlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the flag, not the inflater, decides attachment. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_stock_expandlist_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockExpandlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any null lookup the block is left with id at that view. For example, finding
    // iv_right_arrow and ll_right_arrow but not recycleView reports recycleView.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (llRightArrow == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The generic lookup casts to RecyclerView at this assignment, so a different view class
      // under recycleView throws ClassCastException instead of breaking out.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. The root cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new StockExpandlistItemBinding((RelativeLayout) rootView, ivRightArrow, llRightArrow,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
