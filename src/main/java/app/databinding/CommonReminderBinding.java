/*
 * Binds layout_common_reminder by inflating it straight into a parent the caller supplies, and
 * exposes its tv_deposit_bank_security TextView as securityText. This binding has no root of its
 * own: the root is whatever view is passed to bind, and inflate passes the parent itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 通用提示
 */
public final class CommonReminderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView securityText;

  private CommonReminderBinding(@NonNull View rootView, @NonNull TextView securityText) {
    this.rootView = rootView;
    this.securityText = securityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this check throws before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, so there is no addView
    // step and no overload without a parent.
    inflater.inflate(R.layout.layout_common_reminder, parent);
    // Binding against parent makes getRoot return the container. The lookup also searches views
    // the parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static CommonReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_deposit_bank_security;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      return new CommonReminderBinding(rootView, securityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
