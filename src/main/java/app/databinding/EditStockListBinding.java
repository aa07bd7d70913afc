/*
 * Gives typed access to the views of the activity_edit_stock_list layout, a LinearLayout root
 * holding a drag-sort list, a delete-all row and several text labels. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id and stops at the first one it
 * cannot find. The private constructor runs only after every lookup has succeeded, so each public
 * field it sets is non-null.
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
import com.ixsaren.jcstock.R;
import com.mobeta.android.dslv.DragSortListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final DragSortListView dragListView;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTopName1;

  @NonNull
  public final TextView tvTopName2;

  @NonNull
  public final TextView tvTopName3;

  @NonNull
  public final TextView tvTopName4;

  /**
   * Private, so instances come only from bind, once the root and all nine child views are in hand.
   */
  private EditStockListBinding(@NonNull LinearLayout root, @NonNull RelativeLayout contentView,
      @NonNull DragSortListView dragListView, @NonNull LinearLayout llDeleteAll,
      @NonNull TextView tvAll, @NonNull TextView tvDelete, @NonNull TextView tvTopName1,
      @NonNull TextView tvTopName2, @NonNull TextView tvTopName3, @NonNull TextView tvTopName4) {
    this.root = root;
    this.contentView = contentView;
    this.dragListView = dragListView;
    this.llDeleteAll = llDeleteAll;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvTopName1 = tvTopName1;
    this.tvTopName2 = tvTopName2;
    this.tvTopName3 = tvTopName3;
    this.tvTopName4 = tvTopName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is passed only so the root gets layout parameters
    // suited to it, and the attach is done by hand below. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static EditStockListBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // Example: if content_view is found but drag_listview is not, id keeps R.id.drag_listview, the
    // later ids are never looked up, and the message names drag_listview.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.drag_listview;
      DragSortListView dragListView = ViewBindings.findChildViewById(rootView, id);
      if (dragListView == null) {
        break missingId;
      }

      id = R.id.ll_delete_all;
      LinearLayout llDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_top_name_1;
      TextView tvTopName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName1 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_2;
      TextView tvTopName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName2 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_3;
      TextView tvTopName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName3 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_4;
      TextView tvTopName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName4 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new EditStockListBinding((LinearLayout) rootView, contentView, dragListView,
          llDeleteAll, tvAll, tvDelete, tvTopName1, tvTopName2, tvTopName3, tvTopName4);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
