/*
 * Holds typed references to the views of the dialog_coupons_list layout, so callers avoid repeated
 * id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * five required child views in a fixed order, then either builds an immutable binding or throws
 * naming the first id it could not find. The root must be a ConstraintLayout, and getRoot returns
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class CouponsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgNotUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomZero;

  private CouponsListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgNotUse,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm, @NonNull View viewBottom,
      @NonNull View viewBottomZero) {
    this.rootLayout = rootLayout;
    this.imgNotUse = imgNotUse;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.viewBottom = viewBottom;
    this.viewBottomZero = viewBottomZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the explicit addView below, so calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still set to that view,
    // skipping the constructor. Views are checked in declaration order, so if both tv_confirm and
    // view_bottom are missing, the message names tv_confirm.
    missingId: {
      id = R.id.img_not_use;
      ImageView imgNotUse = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUse == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_zero;
      View viewBottomZero = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomZero == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CouponsListBinding((ConstraintLayout) rootView, imgNotUse, recyclerView,
          tvConfirm, viewBottom, viewBottomZero);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
