/*
 * Binds dialog_user_guide_fingerprint, whose root is a RelativeLayout, to its two required text
 * views, tv_gosetting and tv_know. inflate creates the tree, and bind looks both up, then either
 * builds the immutable holder or throws, naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserGuideFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvKnow;

  private DialogUserGuideFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoSetting, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvGoSetting = tvGoSetting;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added manually only when requested, so bind sees the same
    // root either way. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_guide_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideFingerprintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // tv_gosetting is checked first, so if both ids are missing the exception reports
      // tv_gosetting.
      id = R.id.tv_gosetting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and is reached only after both lookups succeed.
      return new DialogUserGuideFingerprintBinding((RelativeLayout) rootView, tvGoSetting, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
