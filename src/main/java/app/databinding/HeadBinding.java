package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the header included as layout_head in fragment_option_rank_other; it holds only the
 * header's root view.
 */
public final class HeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    return new HeadBinding(rootView);
  }
}
