package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * Typed holder for the edit-stock popup views. Instances exist only after bind has found the
 * bubble layout and all three action labels.
 */
public final class EditStockPopupBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final BubbleLayout bubbleLayout;

  @i0_2
  public final TextView tvBulkEdit;

  @i0_2
  public final TextView tvDel;

  @i0_2
  public final TextView tvGotoTop;

  private EditStockPopupBinding(@i0_2 RelativeLayout rootView,
      @i0_2 BubbleLayout bubbleLayout, @i0_2 TextView tvBulkEdit, @i0_2 TextView tvDel,
      @i0_2 TextView tvGotoTop) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.tvBulkEdit = tvBulkEdit;
    this.tvDel = tvDel;
    this.tvGotoTop = tvGotoTop;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static EditStockPopupBinding inflate(@i0_2 LayoutInflater inflater) {
    // Inflates with no parent and leaves the popup unattached.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static EditStockPopupBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the popup root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.popupwindow_edit_stock, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static EditStockPopupBinding bind(@i0_2 View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The first view not found ends the block with id naming it. Later views are not checked.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = (BubbleLayout) d_2.a(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.tv_bulk_edit;
      TextView tvBulkEdit = (TextView) d_2.a(rootView, id);
      if (tvBulkEdit == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) d_2.a(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_goto_top;
      TextView tvGotoTop = (TextView) d_2.a(rootView, id);
      if (tvGotoTop == null) {
        break missingId;
      }

      // The popup root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new EditStockPopupBinding((RelativeLayout) rootView, bubbleLayout, tvBulkEdit, tvDel,
          tvGotoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
