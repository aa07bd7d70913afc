/*
 * Wraps the root of the listitem_hk_myaccount_details layout without resolving any child views, so
 * callers get only getRoot. inflate creates the tree and bind wraps it.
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

public final class HkMyAccountDetailsBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HkMyAccountDetailsBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkMyAccountDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkMyAccountDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_hk_myaccount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkMyAccountDetailsBinding2 bind(@NonNull View rootView) {
    // bind's only check is for a null argument, which fails with a NullPointerException naming
    // rootView. The cast below then requires the view to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HkMyAccountDetailsBinding2((LinearLayout) rootView);
  }
}
