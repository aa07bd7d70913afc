/*
 * Binds the item_already_binding_device layout, whose one required child is a UserCenterItem at
 * layout_already_binding under a LinearLayout root. inflate hands the new tree to bind. bind
 * either wraps the root and that child or throws with the child id's resource name if it is
 * absent.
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
import com.ixsaren.jcstock.view.UserCenterItem;

public final class ItemAlreadyBindingDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a UserCenterItem, or a subclass, at layout_already_binding, since the
   * typed assignment in bind throws ClassCastException for any other view class.
   */
  @NonNull
  public final UserCenterItem layoutAlreadyBinding;

  private ItemAlreadyBindingDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull UserCenterItem layoutAlreadyBinding) {
    this.rootView = rootView;
    this.layoutAlreadyBinding = layoutAlreadyBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyBindingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyBindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_already_binding_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyBindingDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_already_binding;
      UserCenterItem layoutAlreadyBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlreadyBinding == null) {
        break missingId;
      }

      // There is only a single lookup, so reaching this line means the child exists; only the cast
      // of the root to LinearLayout can still fail here.
      return new ItemAlreadyBindingDeviceBinding((LinearLayout) rootView, layoutAlreadyBinding);
    }
    // layout_already_binding is the only id this message can ever name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
