/*
 * Binds the item_new_stock_list_head layout: a LinearLayout root containing a LinearLayout and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * ll_tag, tv_tag and view_nodata in that order and builds the holder only when all three exist.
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

public final class ItemNewStockListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  /**
   * This field is typed TextView, so the view under id view_nodata must be a TextView or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView noDataText;

  private ItemNewStockListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagLayout, @NonNull TextView tagText, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStockListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStockListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_stock_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStockListHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If several ids are missing, the message names the earliest in the order ll_tag, tv_tag,
    // view_nodata. For example, a root lacking tv_tag and view_nodata reports tv_tag.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.view_nodata;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException
      // after the three lookups.
      return new ItemNewStockListHeadBinding((LinearLayout) rootView, tagLayout, tagText,
          noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
