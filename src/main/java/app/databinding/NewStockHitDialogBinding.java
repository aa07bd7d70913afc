/*
 * Binds the jc_new_stock_hit_dialog layout, a LinearLayout root holding a ListView and two
 * TextViews, exposed as public final fields. inflate creates the view tree and delegates to bind.
 * bind resolves the three children in declaration order and throws, naming the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockHitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNewStockHit;

  @NonNull
  public final TextView tvNewStockHitOk;

  @NonNull
  public final TextView tvNewStockHitWatch;

  private NewStockHitDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvNewStockHit,
      @NonNull TextView tvNewStockHitOk, @NonNull TextView tvNewStockHitWatch) {
    this.rootView = rootView;
    this.lvNewStockHit = lvNewStockHit;
    this.tvNewStockHitOk = tvNewStockHitOk;
    this.tvNewStockHitWatch = tvNewStockHitWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockHitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockHitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned binding always wraps the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.jc_new_stock_hit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockHitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lv_new_stock_hit;
      // The lookup's generic result takes the variable's type. A view with this id that is not a
      // ListView therefore fails with ClassCastException here instead of returning null.
      ListView lvNewStockHit = ViewBindings.findChildViewById(rootView, id);
      if (lvNewStockHit == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_hit_ok;
      TextView tvNewStockHitOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockHitOk == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_hit_watch;
      TextView tvNewStockHitWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockHitWatch == null) {
        break missingId;
      }

      // All three children were found, so every @NonNull field is non-null. The cast requires the
      // root to be a LinearLayout.
      return new NewStockHitDialogBinding((LinearLayout) rootView, lvNewStockHit, tvNewStockHitOk,
          tvNewStockHitWatch);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
