/*
 * Binds the listitem_news_shield_reason layout, a FrameLayout holding a single CheckBox. Both
 * inflate overloads end in bind, which returns an instance when cb_reason is found and otherwise
 * throws with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewsShieldReasonBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a LinearLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CheckBox reason;

  private NewsShieldReasonBinding(@NonNull FrameLayout root, @NonNull CheckBox reason) {
    this.root = root;
    this.reason = reason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsShieldReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShieldReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_news_shield_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShieldReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.cb_reason;
      // The only required child, so a break here always reports cb_reason.
      CheckBox reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new NewsShieldReasonBinding((FrameLayout) rootView, reason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
