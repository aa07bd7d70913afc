/*
 * Binds the item_sliding_drawer_stock_connect layout, a LinearLayout root holding three text
 * views. inflate creates the view tree and passes the root to bind, which finds each text view by
 * id once. The result is a binding whose fields are all set, or an exception naming the first
 * missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemSlidingDrawerStockConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvStockConnect;

  @NonNull
  public final TextView tvStockConnectTip;

  @NonNull
  public final TextView tvStockConnectUnderstand;

  private ItemSlidingDrawerStockConnectBinding(@NonNull LinearLayout root,
      @NonNull TextView tvStockConnect, @NonNull TextView tvStockConnectTip,
      @NonNull TextView tvStockConnectUnderstand) {
    this.root = root;
    this.tvStockConnect = tvStockConnect;
    this.tvStockConnectTip = tvStockConnectTip;
    this.tvStockConnectUnderstand = tvStockConnectUnderstand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSlidingDrawerStockConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingDrawerStockConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here; the returned view is the layout's root.
    View root = inflater.inflate(R.layout.item_sliding_drawer_stock_connect, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingDrawerStockConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups go tv_stock_connect, tv_stock_connect_tip, tv_stock_connect_understand. If the first
    // two exist and the third does not, the message names tv_stock_connect_understand.
    missingId: {
      id = R.id.tv_stock_connect;
      TextView tvStockConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvStockConnect == null) {
        break missingId;
      }

      id = R.id.tv_stock_connect_tip;
      TextView tvStockConnectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStockConnectTip == null) {
        break missingId;
      }

      id = R.id.tv_stock_connect_understand;
      TextView tvStockConnectUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvStockConnectUnderstand == null) {
        break missingId;
      }

      // Runs only when all three text views were found; the cast assumes a LinearLayout root.
      return new ItemSlidingDrawerStockConnectBinding((LinearLayout) rootView, tvStockConnect,
          tvStockConnectTip, tvStockConnectUnderstand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
