/*
 * Binds the layout_hk_myaccount_details_month_header layout, whose LinearLayout root must contain
 * a tv_sign TextView. inflate builds the view, and bind either resolves that one child or throws a
 * NullPointerException naming it.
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

public final class HkMyaccountDetailsMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSign;

  private HkMyaccountDetailsMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkMyaccountDetailsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkMyaccountDetailsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent layout params still apply, then attached by
    // hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_hk_myaccount_details_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkMyaccountDetailsMonthHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labelled block has a single exit: a null tv_sign breaks
    // out, and the code below reports R.id.tv_sign as missing.
    missingId: {
      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new HkMyaccountDetailsMonthHeaderBinding((LinearLayout) rootView, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
