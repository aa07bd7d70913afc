package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_new_stock_hit_item, whose only required child is tv_new_stock_hit_item.
 */
public final class NewStockHitItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvNewStockHitItem;

  private NewStockHitItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvNewStockHitItem) {
    this.rootView = rootView;
    this.tvNewStockHitItem = tvNewStockHitItem;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewStockHitItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewStockHitItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means bind always receives the item root, never the
    // parent.
    View root = inflater.inflate(R.layout.layout_new_stock_hit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NewStockHitItemBinding bind(@i0_2 View rootView) {
    // Looks up the required view; if it is missing, the block is left with its id set.
    int id;
    missingId: {
      id = R.id.tv_new_stock_hit_item;
      TextView tvNewStockHitItem = (TextView) d_2.a(rootView, id);
      if (tvNewStockHitItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new NewStockHitItemBinding((LinearLayout) rootView, tvNewStockHitItem);
    }
    // Reached only when the text view is absent; the message names its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
