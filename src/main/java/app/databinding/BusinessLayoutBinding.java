/*
 * Binds the R.layout.include_layout_business tree: a ConstraintLayout root holding a corner View
 * and four BusinessButton children. bind checks the five ids in a fixed order, corner view first
 * and then buttons 1 through 4, and a binding exists only when all five resolve. Everything is
 * held in public final fields assigned once by the private constructor, so callers read the
 * buttons directly and never look them up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.view.BusinessButton;
import com.ixsaren.jcstock.R;

public final class BusinessLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind applies no type cast to it and any view class under
   * layout_view_corner is accepted.
   */
  @androidx.annotation.NonNull
  public final View cornerView;

  @androidx.annotation.NonNull
  public final BusinessButton business1;

  @androidx.annotation.NonNull
  public final BusinessButton business2;

  @androidx.annotation.NonNull
  public final BusinessButton business3;

  @androidx.annotation.NonNull
  public final BusinessButton business4;

  private BusinessLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull View cornerView,
      @androidx.annotation.NonNull BusinessButton business1, @androidx.annotation.NonNull BusinessButton business2,
      @androidx.annotation.NonNull BusinessButton business3, @androidx.annotation.NonNull BusinessButton business4) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.business1 = business1;
    this.business2 = business2;
    this.business3 = business3;
    this.business4 = business4;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BusinessLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BusinessLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. If attaching is asked for, the root is
    // added by addView after inflation, and bind runs in both cases.
    View root = inflater.inflate(R.layout.include_layout_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BusinessLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_view_corner;
      View cornerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.tv_business_1;
      // The cast to BusinessButton throws ClassCastException if tv_business_1 exists but is some
      // other view type. Only an absent id takes the break path.
      BusinessButton business1 = (BusinessButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (business1 == null) {
        break missingId;
      }

      id = R.id.tv_business_2;
      BusinessButton business2 = (BusinessButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (business2 == null) {
        break missingId;
      }

      id = R.id.tv_business_3;
      BusinessButton business3 = (BusinessButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (business3 == null) {
        break missingId;
      }

      id = R.id.tv_business_4;
      BusinessButton business4 = (BusinessButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (business4 == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the binding's root is the view passed in, not one of
      // its children.
      return new BusinessLayoutBinding((ConstraintLayout) rootView, cornerView, business1,
          business2, business3, business4);
    }
    // Because the checks stop at the first failure, a tree lacking both tv_business_2 and
    // tv_business_4 reports only tv_business_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
