/*
 * Binds the layout_adapter_market_prompt layout, a ConstraintLayout root with no child views bound
 * by id, so callers only reach its root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsaren.jcstock.R;

public final class MarketPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MarketPromptBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent shapes the root's layout params; the
    // optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_market_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPromptBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so bind checks for it and throws
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; another root type fails this cast with
    // ClassCastException.
    return new MarketPromptBinding((ConstraintLayout) rootView);
  }
}
