/*
 * Binds the popwindow_prefix_number layout, a LinearLayout root with a single required ListView,
 * lvAreainfo. inflate builds the tree and passes it to bind. If the list is not found, bind throws
 * a NullPointerException naming the id.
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

public final class PopwindowPrefixNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView lvAreainfo;

  /**
   * Private, so the only way to get an instance is through bind, after the list has been found.
   */
  private PopwindowPrefixNumberBinding(@NonNull LinearLayout root, @NonNull ListView lvAreainfo) {
    this.root = root;
    this.lvAreainfo = lvAreainfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowPrefixNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPrefixNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching, when requested, is done by the addView call
    // after inflation.
    View root = inflater.inflate(R.layout.popwindow_prefix_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPrefixNumberBinding bind(@NonNull View rootView) {
    // If lv_areainfo is not found, the break leaves the block with id still set, and that id is
    // reported below.
    int id;
    missingId: {
      id = R.id.lv_areainfo;
      ListView lvAreainfo = ViewBindings.findChildViewById(rootView, id);
      if (lvAreainfo == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout's root is not a LinearLayout.
      return new PopwindowPrefixNumberBinding((LinearLayout) rootView, lvAreainfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
