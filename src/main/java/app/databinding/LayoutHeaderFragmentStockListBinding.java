/*
 * Binds the header layout of the stock list, exposing its root LinearLayout, an arrow icon with
 * its enclosing LinearLayout, a RelativeLayout container and a RecyclerView. inflate inflates the
 * layout detached and defers to bind. bind checks the four looked-up children in order before
 * building the instance. The container field needs no lookup because it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutHeaderFragmentStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView: both refer to the same LinearLayout, so a change made through either affects
   * the whole header.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final RelativeLayout marketIndexContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutHeaderFragmentStockListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout arrowLayout, @NonNull RelativeLayout marketIndexContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.arrowIcon = arrowIcon;
    this.arrowLayout = arrowLayout;
    this.marketIndexContainer = marketIndexContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderFragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderFragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_fragment_stock_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderFragmentStockListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      // Taken before any lookup and never tested for null. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_home_right_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_right_arrowself;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.market_index_container;
      RelativeLayout marketIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexContainer == null) {
        break missingId;
      }

      // recycleView is the id as declared in the layout resource, while the field is named
      // recyclerView.
      id = R.id.recycleView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutHeaderFragmentStockListBinding((LinearLayout) rootView, container, arrowIcon,
          arrowLayout, marketIndexContainer, recyclerView);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
