/*
 * Wraps the layout_list_marginorder_header layout, whose root is a LinearLayout and which has no
 * child views bound by id, so the binding only exposes that root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

public final class MarginOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarginOrderHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; the attach step follows
    // only when requested.
    View root = inflater.inflate(R.layout.layout_list_marginorder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginOrderHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the only requirement is that the root be a LinearLayout, or
    // this cast throws ClassCastException.
    return new MarginOrderHeaderBinding((LinearLayout) rootView);
  }
}
