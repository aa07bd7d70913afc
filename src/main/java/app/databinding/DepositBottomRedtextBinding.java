/*
 * Gives typed access to the item_deposit_choose_type_bottom_redtext layout: a LinearLayout root
 * with a ConstraintLayout and a TextView below it. inflate builds the tree and passes it to bind.
 * bind checks both children in order and constructs the binding through the private constructor.
 * If a child is missing, it throws NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBottomRedtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvBottomText;

  private DepositBottomRedtextBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBottomRedtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBottomRedtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; whether to attach is decided by attachToParent
    // right after.
    View root = inflater.inflate(R.layout.item_deposit_choose_type_bottom_redtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBottomRedtextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // layout_bottom is looked up first, so if both views are missing only its name appears in
      // the error.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new DepositBottomRedtextBinding((LinearLayout) rootView, layoutBottom, tvBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
