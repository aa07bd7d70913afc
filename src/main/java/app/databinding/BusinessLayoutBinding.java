package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.view.BusinessButton;
import com.ixsaren.jcstock.R;

/**
 * Holds the root and the four buttons of include_layout_business. Every field is set once in the
 * constructor and never changes.
 */
public final class BusinessLayoutBinding implements l0.c_2 {
  @b.i0_2
  private final ConstraintLayout rootView;

  @b.i0_2
  public final View cornerView;

  @b.i0_2
  public final BusinessButton business1;

  @b.i0_2
  public final BusinessButton business2;

  @b.i0_2
  public final BusinessButton business3;

  @b.i0_2
  public final BusinessButton business4;

  private BusinessLayoutBinding(@b.i0_2 ConstraintLayout rootView, @b.i0_2 View cornerView,
      @b.i0_2 BusinessButton business1, @b.i0_2 BusinessButton business2,
      @b.i0_2 BusinessButton business3, @b.i0_2 BusinessButton business4) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.business1 = business1;
    this.business2 = business2;
    this.business3 = business3;
    this.business4 = business4;
  }

  @Override
  @b.i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static BusinessLayoutBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static BusinessLayoutBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater can use parent for the root's layout params without
    // adding the root to it. Attaching happens at most once, below.
    View root = inflater.inflate(R.layout.include_layout_business, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static BusinessLayoutBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_view_corner;
      View cornerView = l0.d_2.a(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.tv_business_1;
      BusinessButton business1 = (BusinessButton) l0.d_2.a(rootView, id);
      if (business1 == null) {
        break missingId;
      }

      id = R.id.tv_business_2;
      BusinessButton business2 = (BusinessButton) l0.d_2.a(rootView, id);
      if (business2 == null) {
        break missingId;
      }

      id = R.id.tv_business_3;
      BusinessButton business3 = (BusinessButton) l0.d_2.a(rootView, id);
      if (business3 == null) {
        break missingId;
      }

      id = R.id.tv_business_4;
      BusinessButton business4 = (BusinessButton) l0.d_2.a(rootView, id);
      if (business4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BusinessLayoutBinding((ConstraintLayout) rootView, cornerView, business1,
          business2, business3, business4);
    }
    // Only reached through a break, so id still holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
