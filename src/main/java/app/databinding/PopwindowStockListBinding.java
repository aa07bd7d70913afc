/*
 * Binds the listitem_popwindow_stocklist layout, a LinearLayout holding two ImageViews and one
 * TextView, to typed fields. inflate creates the tree and calls bind. bind finds the three
 * children by their IDs and throws a NullPointerException naming the first missing one. The class
 * name differs from the layout name, so search for the layout by the name used in inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PopwindowStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  private PopwindowStockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseIcon,
      @NonNull ImageView typeIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.chooseIcon = chooseIcon;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added through addView, which keeps
    // attaching under the flag's control. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_popwindow_stocklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowStockListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's ID.
    int id;
    // Example: if listitem_popwindow_stocklist_iv_type is absent, the second check breaks out and
    // the message names that ID, even if the third view is missing too.
    missingId: {
      id = R.id.listitem_popwindow_stocklist_iv_choose;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.listitem_popwindow_stocklist_iv_type;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.listitem_popwindow_stocklist_tx_stocklisttype;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopwindowStockListBinding((LinearLayout) rootView, chooseIcon, typeIcon,
          typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
