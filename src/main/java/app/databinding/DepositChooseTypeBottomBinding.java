/*
 * Wraps the item_deposit_choose_type_page_bottom layout, which exposes no child views, so the
 * binding holds only its LinearLayout root; inflate builds the view and bind checks and casts it.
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

public final class DepositChooseTypeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DepositChooseTypeBottomBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositChooseTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositChooseTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_choose_type_page_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositChooseTypeBottomBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so null is the only input rejected by this check. A root
    // that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DepositChooseTypeBottomBinding((LinearLayout) rootView);
  }
}
