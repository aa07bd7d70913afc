/*
 * Binds the fingerprint dialog content to its icon, title and tips text. The view tree goes from
 * inflate through bind, which resolves the three child ids in order. The root is cast to
 * LinearLayout at the start and is exposed both as the root and as the container field. The first
 * id that cannot be found becomes the message of a thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FingerprintContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  private FingerprintContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView fingerprintIcon,
      @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.fingerprintIcon = fingerprintIcon;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, so the root view, not the parent, is what
    // gets bound. The parent is added to only afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fingerprint_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails here with
      // ClassCastException before any child is checked. A successful container is the same object
      // that getRoot returns.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FingerprintContentBinding((LinearLayout) rootView, container, fingerprintIcon,
          tipsText, titleText);
    }
    // For example, if fingerprint_icon exists but tv_fingerprint_tips does not, id was last set to
    // R.id.tv_fingerprint_tips, so the message names that resource and the title lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
