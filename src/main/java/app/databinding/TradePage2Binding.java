/*
 * Binds the layout trade_page2: a LinearLayout root holding one LinearLayout, five RelativeLayouts
 * and one TextView. inflate builds the layout and passes its root to bind. bind looks up the seven
 * children in field order and returns an instance only if all are found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 布局 trade_page2 的 Binding
 */
public final class TradePage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final RelativeLayout rdQuery;

  @NonNull
  public final RelativeLayout rlOpenMore;

  @NonNull
  public final RelativeLayout rlPlaceHolder2;

  @NonNull
  public final RelativeLayout rlRepurchase;

  /**
   * Declared as a TextView, not a RelativeLayout like the other rl fields, so the view under
   * R.id.rl_sell_all_stock must be a TextView.
   */
  @NonNull
  public final TextView rlSellAllStock;

  @NonNull
  public final RelativeLayout rlStockbankTransaction;

  private TradePage2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull RelativeLayout rdQuery,
      @NonNull RelativeLayout rlOpenMore, @NonNull RelativeLayout rlPlaceHolder2,
      @NonNull RelativeLayout rlRepurchase, @NonNull TextView rlSellAllStock,
      @NonNull RelativeLayout rlStockbankTransaction) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.rdQuery = rdQuery;
    this.rlOpenMore = rlOpenMore;
    this.rlPlaceHolder2 = rlPlaceHolder2;
    this.rlRepurchase = rlRepurchase;
    this.rlSellAllStock = rlSellAllStock;
    this.rlStockbankTransaction = rlStockbankTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in LayoutInflater.inflate so the call yields the root itself; the manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePage2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if rl_repurchase is absent, the first four lookups succeed, id is
    // R.id.rl_repurchase at the break, and the last two ids are not checked.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.rd_query;
      RelativeLayout rdQuery = ViewBindings.findChildViewById(rootView, id);
      if (rdQuery == null) {
        break missingId;
      }

      id = R.id.rl_open_more;
      RelativeLayout rlOpenMore = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenMore == null) {
        break missingId;
      }

      id = R.id.rl_place_holder2;
      RelativeLayout rlPlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceHolder2 == null) {
        break missingId;
      }

      id = R.id.rl_repurchase;
      RelativeLayout rlRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlRepurchase == null) {
        break missingId;
      }

      id = R.id.rl_sell_all_stock;
      // Read into a TextView variable, so a view of an unrelated class under this id raises a
      // ClassCastException rather than the missing-view error.
      TextView rlSellAllStock = ViewBindings.findChildViewById(rootView, id);
      if (rlSellAllStock == null) {
        break missingId;
      }

      id = R.id.rl_stockbank_transaction;
      RelativeLayout rlStockbankTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rlStockbankTransaction == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TradePage2Binding((LinearLayout) rootView, bottomButtonLayout, rdQuery,
          rlOpenMore, rlPlaceHolder2, rlRepurchase, rlSellAllStock, rlStockbankTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
