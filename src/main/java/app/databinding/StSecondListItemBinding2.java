/*
 * Binds fragment_st_second_list_item_new, a LinearLayout root with two ImageViews, a ShadowLayout,
 * three TextViews, an EditText and a plain View. container is the root itself, not a looked-up
 * child. bind resolves eight ids in order and throws for the first that is missing, so every
 * returned binding is fully populated. Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ShadowLayout;

public final class StSecondListItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); no separate view exists for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRightTop;

  /**
   * A ShadowLayout from the app's own view package, so the view under layout_photoid must be that
   * class or a subclass.
   */
  @NonNull
  public final ShadowLayout layoutPhotoid;

  @NonNull
  public final TextView tvLine1Key;

  @NonNull
  public final TextView tvLine1Value;

  @NonNull
  public final TextView tvLine2Key;

  /**
   * Typed as EditText even though the id reads tv_line2_value. A plain TextView under that id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvLine2Value;

  /**
   * Plain View, so any view type under v_divide passes bind.
   */
  @NonNull
  public final View vDivide;

  private StSecondListItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivReset, @NonNull ImageView ivRightTop,
      @NonNull ShadowLayout layoutPhotoid, @NonNull TextView tvLine1Key,
      @NonNull TextView tvLine1Value, @NonNull TextView tvLine2Key, @NonNull EditText tvLine2Value,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.container = container;
    this.ivReset = ivReset;
    this.ivRightTop = ivRightTop;
    this.layoutPhotoid = layoutPhotoid;
    this.tvLine1Key = tvLine1Key;
    this.tvLine1Value = tvLine1Value;
    this.tvLine2Key = tvLine2Key;
    this.tvLine2Value = tvLine2Value;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSecondListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSecondListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind always receives the LinearLayout root.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_st_second_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSecondListItemBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // ivReset is looked up first, so it is the id reported if several views are missing.
      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.layout_photoid;
      ShadowLayout layoutPhotoid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoid == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged. A root of another type throws
      // ClassCastException here rather than the named missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_line1_key;
      TextView tvLine1Key = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key == null) {
        break missingId;
      }

      id = R.id.tv_line1_value;
      TextView tvLine1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value == null) {
        break missingId;
      }

      id = R.id.tv_line2_key;
      TextView tvLine2Key = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Key == null) {
        break missingId;
      }

      id = R.id.tv_line2_value;
      // The generic lookup result is cast to EditText at this assignment, which is where a wrong
      // view type would fail.
      EditText tvLine2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Value == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through container, so both
      // fields point to one LinearLayout.
      return new StSecondListItemBinding2((LinearLayout) rootView, container, ivReset, ivRightTop,
          layoutPhotoid, tvLine1Key, tvLine1Value, tvLine2Key, tvLine2Value, vDivide);
    }
    // For example, if tv_line1_value is absent, ivReset, ivRightTop, layoutPhotoid and tvLine1Key
    // have been found, id equals R.id.tv_line1_value, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
