/*
 * Binds the activity_modify_add_channel layout, exposing its DragGridView child and the root
 * LinearLayout, the latter under two names. bind makes one lookup, throws naming the id if it is
 * absent, then casts the root.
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
import com.ixsaren.jcstock.view.drag.DragGridView;

public final class ModifyAddChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DragGridView dragGridViewSelected;

  /**
   * Same object as root, which is private; this public field is how callers reach the root
   * LinearLayout besides getRoot.
   */
  @NonNull
  public final LinearLayout body;

  private ModifyAddChannelBinding(@NonNull LinearLayout root,
      @NonNull DragGridView dragGridViewSelected, @NonNull LinearLayout body) {
    this.root = root;
    this.dragGridViewSelected = dragGridViewSelected;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModifyAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyAddChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_add_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyAddChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view for the error message.
    int id;
    missingId: {
      // The only lookup, so the exception below can only ever name drag_grid_view_selected.
      id = R.id.drag_grid_view_selected;
      DragGridView dragGridViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (dragGridViewSelected == null) {
        break missingId;
      }

      // body is rootView itself, so no lookup is needed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      LinearLayout body = (LinearLayout) rootView;

      return new ModifyAddChannelBinding((LinearLayout) rootView, dragGridViewSelected, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
