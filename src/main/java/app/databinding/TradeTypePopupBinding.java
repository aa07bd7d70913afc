/*
 * Binds the popwindow_tradetype layout, a LinearLayout root holding one required ListView. inflate
 * builds the tree and passes it to bind. bind returns the binding, or throws naming listview if
 * that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class TradeTypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Exposed without an adapter; callers fill it themselves.
   */
  @NonNull
  public final ListView listView;

  private TradeTypePopupBinding(@NonNull LinearLayout root, @NonNull ListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popwindow_tradetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTypePopupBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast to LinearLayout follows the lookup, so a wrong root type fails only after
      // listview was found.
      return new TradeTypePopupBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
