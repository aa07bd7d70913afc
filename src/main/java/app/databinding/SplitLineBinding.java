/*
 * Wraps the view_custom_splitline layout, which has no child views bound, so the binding holds
 * only its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;

public final class SplitLineBinding implements ViewBinding {
  @NonNull
  private final View root;

  private SplitLineBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_custom_splitline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitLineBinding bind(@NonNull View rootView) {
    // bind does no id lookups. Its only check rejects a null rootView with a NullPointerException
    // whose message is "rootView", and it accepts any View type as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplitLineBinding(rootView);
  }
}
