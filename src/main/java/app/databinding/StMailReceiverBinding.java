/*
 * Caches the views of layout_st_mail_receiver in typed final fields. Both inflate methods inflate
 * that layout and defer to bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first id it cannot find. Only bind constructs the binding, so
 * every public field is non-null once an instance exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ShadowLayout;

/**
 *  邮件接收人
 */
public final class StMailReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final ShadowLayout layoutPhotoid;

  /**
   * Not looked up by id: it is the root view itself, so contentLayout and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvLine1Key;

  @NonNull
  public final TextView tvLine1Value;

  @NonNull
  public final TextView tvLine2Key;

  @NonNull
  public final TextView tvLine2Value;

  @NonNull
  public final View vDivide;

  private StMailReceiverBinding(@NonNull LinearLayout root, @NonNull ImageView ivReset,
      @NonNull ImageView ivRightTop, @NonNull ShadowLayout layoutPhotoid,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvLine1Key,
      @NonNull TextView tvLine1Value, @NonNull TextView tvLine2Key, @NonNull TextView tvLine2Value,
      @NonNull View vDivide) {
    this.root = root;
    this.ivReset = ivReset;
    this.ivRightTop = ivRightTop;
    this.layoutPhotoid = layoutPhotoid;
    this.contentLayout = contentLayout;
    this.tvLine1Key = tvLine1Key;
    this.tvLine1Value = tvLine1Value;
    this.tvLine2Key = tvLine2Key;
    this.tvLine2Value = tvLine2Value;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StMailReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static StMailReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_st_mail_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StMailReceiverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared, so with both iv_reset and v_divide
    // missing, the exception names iv_reset.
    missingId: {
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

      // The root is cast rather than searched, because findChildViewById looks among the children
      // of rootView. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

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
      TextView tvLine2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Value == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as
      // contentLayout.
      return new StMailReceiverBinding((LinearLayout) rootView, ivReset, ivRightTop, layoutPhotoid,
          contentLayout, tvLine1Key, tvLine1Value, tvLine2Key, tvLine2Value, vDivide);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
