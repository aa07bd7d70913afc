/*
 * Gives typed access to the item_sliding_drawer_delay layout, whose LinearLayout root must contain
 * a TextView with id tv_subscribe_level2. inflate creates the tree and passes it to bind, which
 * resolves that single child once. The returned binding keeps getRoot and tvSubscribeLevel2 fixed
 * for its lifetime.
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

public final class ItemSlidingDrawerDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubscribeLevel2;

  private ItemSlidingDrawerDelayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubscribeLevel2) {
    this.rootView = rootView;
    this.tvSubscribeLevel2 = tvSubscribeLevel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingDrawerDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingDrawerDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sliding_drawer_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingDrawerDelayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only one view is required here, so the block exits only when tv_subscribe_level2 is absent,
    // and the thrown message then names that id.
    missingId: {
      id = R.id.tv_subscribe_level2;
      TextView tvSubscribeLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeLevel2 == null) {
        break missingId;
      }

      return new ItemSlidingDrawerDelayBinding((LinearLayout) rootView, tvSubscribeLevel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
