/*
 * Binds layout_mycenter_gold to typed references: a LinearLayout root, the ll_see_details
 * LinearLayout and the tv_open_immediately TextView. Callers either inflate through one of the
 * inflate overloads, which lead into bind, or call bind on an existing root. Both paths stop at
 * the first absent child with an exception that names it.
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

public final class MyCenterGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeeDetails;

  @NonNull
  public final TextView tvOpenImmediately;

  private MyCenterGoldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeeDetails,
      @NonNull TextView tvOpenImmediately) {
    this.rootView = rootView;
    this.llSeeDetails = llSeeDetails;
    this.tvOpenImmediately = tvOpenImmediately;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCenterGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCenterGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a supplied parent only provides layout params;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mycenter_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCenterGoldBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_see_details;
      LinearLayout llSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSeeDetails == null) {
        break missingId;
      }

      // Checked only after ll_see_details is found, so if both are absent the error names
      // ll_see_details.
      id = R.id.tv_open_immediately;
      TextView tvOpenImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenImmediately == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyCenterGoldBinding((LinearLayout) rootView, llSeeDetails, tvOpenImmediately);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
