/*
 * Wraps the layout_update_app_item layout, whose only looked-up child is the text view under
 * tv_udpate_decribe_item. inflate builds the layout and passes it to bind. bind throws a
 * NullPointerException naming that id if it is absent, and otherwise returns the holder with the
 * root cast to LinearLayout.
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

public final class UpdateAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  private UpdateAppItemBinding(@NonNull LinearLayout rootView, @NonNull TextView describe) {
    this.rootView = rootView;
    this.describe = describe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_update_app_item, parent, false);
    // attachToParent true requires a non-null parent. The inflater call above never attaches the
    // view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // With only one lookup, this block either returns or breaks with id at
    // R.id.tv_udpate_decribe_item, which is then named in the exception.
    missingId: {
      id = R.id.tv_udpate_decribe_item;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      return new UpdateAppItemBinding((LinearLayout) rootView, describe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
