/*
 * Binds a LinearLayout-rooted layout holding a BubbleLayout and a ListView, both required. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind looks up each child by id,
 * then either builds the binding or throws with the resource name of the first child not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the imported BubbleLayout class, so the view at bubblelayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final ListView lvStockList;

  private PopupStockListBinding(@NonNull LinearLayout root, @NonNull BubbleLayout bubbleLayout,
      @NonNull ListView lvStockList) {
    this.root = root;
    this.bubbleLayout = bubbleLayout;
    this.lvStockList = lvStockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the root its layout params without attaching it. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popwindow_layout_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      // bubblelayout is searched before lv_stock_list1. If both are missing, the exception names
      // bubblelayout only.
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.lv_stock_list1;
      ListView lvStockList = ViewBindings.findChildViewById(rootView, id);
      if (lvStockList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new PopupStockListBinding((LinearLayout) rootView, bubbleLayout, lvStockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
