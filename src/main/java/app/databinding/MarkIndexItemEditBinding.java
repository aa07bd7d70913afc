package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for mark_index_item_edit. The field marketIndexEdit comes from ID market_index_edit and
 * llMarketEdit from ll_market_edit. Both are required.
 */
public final class MarkIndexItemEditBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final LinearLayout llMarketEdit;

  @i0_2
  public final TextView marketIndexEdit;

  private MarkIndexItemEditBinding(@i0_2 LinearLayout root,
      @i0_2 LinearLayout llMarketEdit, @i0_2 TextView marketIndexEdit) {
    this.root = root;
    this.llMarketEdit = llMarketEdit;
    this.marketIndexEdit = marketIndexEdit;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static MarkIndexItemEditBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static MarkIndexItemEditBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's LayoutParams here. When attachToParent is true it
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.mark_index_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MarkIndexItemEditBinding bind(@i0_2 View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the lookup in progress. On a break, the exception below names that view, so
    // ll_market_edit wins when both are absent.
    missingId: {
      id = R.id.ll_market_edit;
      LinearLayout llMarketEdit = d_2.a(rootView, id);
      if (llMarketEdit == null) {
        break missingId;
      }

      id = R.id.market_index_edit;
      TextView marketIndexEdit = d_2.a(rootView, id);
      if (marketIndexEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new MarkIndexItemEditBinding((LinearLayout) rootView, llMarketEdit, marketIndexEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
