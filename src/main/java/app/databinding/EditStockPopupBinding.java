/*
 * Binds the edit-stock popup layout. It holds a RelativeLayout root, a BubbleLayout and three
 * TextViews. inflate creates the tree from R.layout.popupwindow_edit_stock and passes its root to
 * bind. bind either returns a binding with all four children set or throws NullPointerException
 * naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class EditStockPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tvBulkEdit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGotoTop;

  private EditStockPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull TextView tvBulkEdit, @NonNull TextView tvDel,
      @NonNull TextView tvGotoTop) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.tvBulkEdit = tvBulkEdit;
    this.tvDel = tvDel;
    this.tvGotoTop = tvGotoTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. attachToRoot stays false so the returned
    // view is this popup's root.
    View root = inflater.inflate(R.layout.popupwindow_edit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStockPopupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The BubbleLayout is looked up first, so if several views are missing, its id is the one
      // reported.
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = (BubbleLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.tv_bulk_edit;
      TextView tvBulkEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulkEdit == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_goto_top;
      TextView tvGotoTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTop == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the popup layout's root is changed from
      // RelativeLayout.
      return new EditStockPopupBinding((RelativeLayout) rootView, bubbleLayout, tvBulkEdit, tvDel,
          tvGotoTop);
    }
    // getResourceName turns the saved integer id back into a readable name. If the id has no
    // resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
