/*
 * Binds the dialog_us_support_financing_and_margin layout, exposing only its LinearLayout root;
 * bind checks no children, so the binding holds just that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;

public final class UsSupportFinancingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UsSupportFinancingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsSupportFinancingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsSupportFinancingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_us_support_financing_and_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsSupportFinancingDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is bind's only guard; the cast that follows
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UsSupportFinancingDialogBinding((LinearLayout) rootView);
  }
}
