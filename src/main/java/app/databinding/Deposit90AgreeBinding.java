/*
 * Holds typed references to the seven id-bearing views of the layout_deposit90_agree layout, whose
 * root is a RelativeLayout. Both inflate overloads build that layout and hand its root to bind.
 * bind looks up every child by id in a fixed order and builds an instance only when all seven are
 * present. Instances never change after construction, so callers read the public fields directly
 * and reach the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class Deposit90AgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose90No;

  @NonNull
  public final ImageView ivChoose90Yes;

  @NonNull
  public final ImageView ivRight90;

  @NonNull
  public final View line90;

  @NonNull
  public final LinearLayout llTips90;

  @NonNull
  public final TextView tvAgree901;

  @NonNull
  public final TextView tvTips90;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private Deposit90AgreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose90No,
      @NonNull ImageView ivChoose90Yes, @NonNull ImageView ivRight90, @NonNull View line90,
      @NonNull LinearLayout llTips90, @NonNull TextView tvAgree901, @NonNull TextView tvTips90) {
    this.rootView = rootView;
    this.ivChoose90No = ivChoose90No;
    this.ivChoose90Yes = ivChoose90Yes;
    this.ivRight90 = ivRight90;
    this.line90 = line90;
    this.llTips90 = llTips90;
    this.tvAgree901 = tvAgree901;
    this.tvTips90 = tvTips90;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Deposit90AgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes do not become layout params, so the caller
    // supplies them when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Deposit90AgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching by hand afterwards means bind always gets the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.layout_deposit90_agree, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Deposit90AgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_choose90_no;
      ImageView ivChoose90No = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose90No == null) {
        break missingId;
      }

      id = R.id.iv_choose90_yes;
      ImageView ivChoose90Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose90Yes == null) {
        break missingId;
      }

      id = R.id.iv_right90;
      ImageView ivRight90 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight90 == null) {
        break missingId;
      }

      id = R.id.line90;
      View line90 = ViewBindings.findChildViewById(rootView, id);
      if (line90 == null) {
        break missingId;
      }

      id = R.id.ll_tips90;
      LinearLayout llTips90 = ViewBindings.findChildViewById(rootView, id);
      if (llTips90 == null) {
        break missingId;
      }

      id = R.id.tv_agree901;
      TextView tvAgree901 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree901 == null) {
        break missingId;
      }

      id = R.id.tv_tips90;
      TextView tvTips90 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips90 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, the type the
      // private field requires.
      return new Deposit90AgreeBinding((RelativeLayout) rootView, ivChoose90No, ivChoose90Yes,
          ivRight90, line90, llTips90, tvAgree901, tvTips90);
    }
    // id still holds the value set just before the failed lookup. If iv_choose90_no is present but
    // iv_choose90_yes is absent, the message names iv_choose90_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
