/*
 * Binds the dialog_phone_service layout, whose ConstraintLayout root holds three CommonLineLayout
 * rows, a cancel text and a time text. The inflate overloads create the tree and call bind. bind
 * resolves the five children in order and either returns a binding or throws NullPointerException
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;

public final class PhoneServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLineLayout layoutOne;

  @NonNull
  public final CommonLineLayout layoutThree;

  @NonNull
  public final CommonLineLayout layoutTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  private PhoneServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLineLayout layoutOne, @NonNull CommonLineLayout layoutThree,
      @NonNull CommonLineLayout layoutTwo, @NonNull TextView tvCancel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. parent is used only for layout parameters, and attaching happens below via
    // addView.
    View root = inflater.inflate(R.layout.dialog_phone_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_one;
      // The lookup only checks for null. A view of another class under layout_one would fail the
      // assignment with a ClassCastException instead of the missing-view message.
      CommonLineLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_three;
      CommonLineLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      CommonLineLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new PhoneServiceBinding((ConstraintLayout) rootView, layoutOne, layoutThree, layoutTwo,
          tvCancel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
