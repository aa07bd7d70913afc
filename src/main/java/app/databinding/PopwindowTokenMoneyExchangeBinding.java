/*
 * Binds the popwindow_token_money_exchange layout: a BubbleLayout and a JCPopListView under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind looks up both
 * children by ID and either returns a binding holding them or throws a NullPointerException naming
 * the ID that was not found.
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

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCPopListView;

public final class PopwindowTokenMoneyExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final JCPopListView listView;

  private PopwindowTokenMoneyExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull JCPopListView listView) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTokenMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTokenMoneyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is added once. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.popwindow_token_money_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTokenMoneyExchangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      // The lookup casts the found view to JCPopListView, so a different view class under this ID
      // throws ClassCastException.
      JCPopListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new PopwindowTokenMoneyExchangeBinding((LinearLayout) rootView, bubbleLayout, listView);
    }
    // Reached only by a break, so id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
