/*
 * Wraps the layout_contact_service layout, a LinearLayout root whose one required child is a
 * TextView found by the id tv_customer_service. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind either returns the binding or throws with the missing
 * id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerService;

  private LayoutContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerService) {
    this.rootView = rootView;
    this.customerService = customerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the explicit addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_customer_service;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the id left in place for the error message is always
      // tv_customer_service.
      if (customerService == null) {
        break missingId;
      }

      // This fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutContactServiceBinding((LinearLayout) rootView, customerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
