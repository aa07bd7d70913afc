/*
 * Binds the hot_sector_popup layout: inflate builds the tree and bind finds a BubbleLayout and a
 * JCPopListView by id, throwing on the first one absent, before the private constructor stores
 * both with the LinearLayout root.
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

public final class HotSectorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final JCPopListView groupList;

  private HotSectorPopupBinding(@NonNull LinearLayout rootView, @NonNull BubbleLayout bubbleLayout,
      @NonNull JCPopListView groupList) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSectorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSectorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.hot_sector_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSectorPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bubblelayout is checked first, so if both ids are absent the exception names bubblelayout,
      // not lvGroup.
      id = R.id.bubblelayout;
      // A view of another class at this id fails the typed assignment with ClassCastException
      // instead of taking the missing-id path.
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.lvGroup;
      JCPopListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, or ClassCastException is
      // thrown.
      return new HotSectorPopupBinding((LinearLayout) rootView, bubbleLayout, groupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
