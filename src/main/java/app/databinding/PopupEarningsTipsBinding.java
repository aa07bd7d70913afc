/*
 * Inflates the popupwindow_earnings_tips layout and wraps its root, which must be a LinearLayout,
 * without looking up any child views; both inflate overloads end in bind.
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

public final class PopupEarningsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupEarningsTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEarningsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEarningsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popupwindow_earnings_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEarningsTipsBinding bind(@NonNull View rootView) {
    // Guards the one input, since no child lookup would otherwise reject a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the view's type is this cast. A root that is not a LinearLayout throws a
    // ClassCastException.
    return new PopupEarningsTipsBinding((LinearLayout) rootView);
  }
}
