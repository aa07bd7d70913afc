/*
 * Binds the four text views of the listitem_new_shares_request_dialog layout into one holder.
 * inflate builds the layout and passes it to bind. bind looks up tv_code, tv_count, tv_name and
 * tv_price in that order and throws a NullPointerException naming the first id it cannot find.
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

public final class ListItemNewSharesRequestDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element must be one, or it throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ListItemNewSharesRequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView code, @NonNull TextView count, @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.code = code;
    this.count = count;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewSharesRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewSharesRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when asked for, is done separately
    // by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.listitem_new_shares_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewSharesRequestDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id, so the code
    // after the block runs only on failure. For example, a missing tv_name leaves tv_price
    // unchecked.
    missingId: {
      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ListItemNewSharesRequestDialogBinding((LinearLayout) rootView, code, count, name,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
