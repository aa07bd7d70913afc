/*
 * Binds the popwindow_neardays layout: a LinearLayout root holding a BubbleLayout and the app's
 * JCPopListView. inflate creates the tree, and bind finds both children by id. bind returns a
 * binding only when both are present; otherwise it throws with the first missing id's resource
 * name, so callers get both views or an exception.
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

public final class NearDaysPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final JCPopListView lvGroup;

  private NearDaysPopupBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubblelayout, @NonNull JCPopListView lvGroup) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.lvGroup = lvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearDaysPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearDaysPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_neardays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearDaysPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The bubble is looked up before the list, so when both are missing the message names
    // bubblelayout.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.lvGroup;
      // The cast to JCPopListView happens on assignment; a view with id lvGroup of another class
      // throws ClassCastException, not the missing-view error.
      JCPopListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      return new NearDaysPopupBinding((LinearLayout) rootView, bubblelayout, lvGroup);
    }
    // id holds whichever lookup broke out of the block, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
