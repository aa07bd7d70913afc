/*
 * Wraps the root LinearLayout of the popupwindow_actual_earnings layout and exposes it through
 * getRoot; it holds no child views. Both inflate overloads build the view tree and end in bind,
 * which only checks for null and casts the root, so a root of any other class fails there with
 * ClassCastException.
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

public final class ActualEarningsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActualEarningsPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActualEarningsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActualEarningsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_actual_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActualEarningsPopupBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, and getRoot would later return
    // null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActualEarningsPopupBinding((LinearLayout) rootView);
  }
}
