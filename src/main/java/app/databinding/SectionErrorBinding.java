/*
 * Wraps an error-section layout whose root LinearLayout is also the only exposed view. bind does
 * no id lookup. It casts the given view and passes it as both the private root and errorLayout, so
 * the two always refer to the same object.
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

public final class SectionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  private SectionErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_section_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionErrorBinding bind(@NonNull View rootView) {
    // The parameter is only annotated as non-null. This explicit check raises a
    // NullPointerException with a message before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout errorLayout = (LinearLayout) rootView;
    return new SectionErrorBinding(errorLayout, errorLayout);
  }
}
