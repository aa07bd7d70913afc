/*
 * Binds the activity_new_stock_hkinfo layout to its root LinearLayout, one Button and one
 * ListView. inflate builds the tree and passes its root to bind, which checks the two child ids in
 * order and throws a NullPointerException naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockHkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root: bind assigns the cast root view to both, with no separate lookup.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button button;

  @NonNull
  public final ListView listView;

  private NewStockHkInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentView,
      @NonNull Button button, @NonNull ListView listView) {
    this.root = root;
    this.contentView = contentView;
    this.button = button;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewStockHkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockHkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for binding; attaching, if
    // asked, happens by hand below.
    View root = inflater.inflate(R.layout.activity_new_stock_hkinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockHkInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Taken from the root itself, so it needs no id check and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new NewStockHkInfoBinding((LinearLayout) rootView, contentView, button, listView);
    }
    // Reached only after a failed lookup; id then holds either button or listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
