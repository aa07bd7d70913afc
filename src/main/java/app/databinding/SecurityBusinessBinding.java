/*
 * Inflates the activity_security_business layout and binds a grid view of the app's JCGridView
 * type and two text views to final fields. Both inflate overloads pass the inflated root to bind,
 * which resolves gv_business, tv_phonenumber and tv_worktimes in that order. It throws a
 * NullPointerException naming the first id that is absent, and it needs a LinearLayout root.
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
import com.ixsaren.jcstock.view.JCGridView;

public final class SecurityBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own JCGridView, so the view under gv_business must be declared as that
   * class.
   */
  @NonNull
  public final JCGridView businessGrid;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView workTimes;

  /**
   * Private, so instances exist only once bind has found all three views.
   */
  private SecurityBusinessBinding(@NonNull LinearLayout rootView, @NonNull JCGridView businessGrid,
      @NonNull TextView phoneNumber, @NonNull TextView workTimes) {
    this.rootView = rootView;
    this.businessGrid = businessGrid;
    this.phoneNumber = phoneNumber;
    this.workTimes = workTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params while attach stays false. Adding to it is
    // done by hand just after.
    View root = inflater.inflate(R.layout.activity_security_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.gv_business;
      JCGridView businessGrid = ViewBindings.findChildViewById(rootView, id);
      if (businessGrid == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_worktimes;
      TextView workTimes = ViewBindings.findChildViewById(rootView, id);
      if (workTimes == null) {
        break missingId;
      }

      // All three lookups have passed by this point. Casting the root needs a LinearLayout, or a
      // ClassCastException is thrown.
      return new SecurityBusinessBinding((LinearLayout) rootView, businessGrid, phoneNumber,
          workTimes);
    }
    // Names the id where the block was left. For example, if only tv_worktimes is absent, the two
    // earlier lookups succeed and the message names tv_worktimes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
