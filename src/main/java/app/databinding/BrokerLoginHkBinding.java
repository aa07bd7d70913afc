/*
 * Inflates the activity_broker_login_hk layout and exposes its root LinearLayout and the
 * fragment_login FrameLayout as typed fields. Both inflate overloads end in bind, which looks up
 * the one required child and builds the binding; if that child is missing, bind throws a
 * NullPointerException naming the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class BrokerLoginHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout loginFragmentContainer;

  private BrokerLoginHkBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout loginFragmentContainer) {
    this.rootLayout = rootLayout;
    this.loginFragmentContainer = loginFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BrokerLoginHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerLoginHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so a non-null parent only supplies layout parameters;
    // attaching, when asked, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_broker_login_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerLoginHkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path below, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.fragment_login;
      FrameLayout loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      return new BrokerLoginHkBinding((LinearLayout) rootView, loginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
