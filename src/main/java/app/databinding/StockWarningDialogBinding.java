/*
 * Binds the dialog_stock_warning layout, whose LinearLayout root must contain one view with id
 * lv_content of type ListViewWithMaxHeight. Both inflate paths end in bind. bind throws a
 * NullPointerException naming lv_content when that view is absent, and otherwise wraps the root
 * and that list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;

/**
 * A {@link ViewBinding} for the layout {@code dialog_stock_warning}.
 */
public final class StockWarningDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListViewWithMaxHeight contentList;

  private StockWarningDialogBinding(@NonNull LinearLayout root,
      @NonNull ListViewWithMaxHeight contentList) {
    this.root = root;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_stock_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWarningDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_content;
      ListViewWithMaxHeight contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      return new StockWarningDialogBinding((LinearLayout) rootView, contentList);
    }
    // With a single lookup, lv_content is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
