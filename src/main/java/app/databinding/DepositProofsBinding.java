/*
 * Wraps the view tree of layout_deposit_upload_info_proofs in an object whose public final fields
 * point at its five RelativeLayout proof slots, five proof ImageViews and four cancel ImageViews.
 * Both inflate overloads lead into bind, which looks up each child by id in a fixed order. It
 * either returns a binding with every reference filled in or throws for the first child it cannot
 * find. The binding holds no state beyond these references, and getRoot and rootView_ return the
 * same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * Instances come only from bind, through the private constructor, so every field is set once a
 * caller holds one.
 */
public final class DepositProofsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProof1;

  @NonNull
  public final ImageView ivProof2;

  @NonNull
  public final ImageView ivProof3;

  @NonNull
  public final ImageView ivProof4;

  @NonNull
  public final ImageView ivProof5;

  @NonNull
  public final ImageView ivProofCancel1;

  @NonNull
  public final ImageView ivProofCancel2;

  @NonNull
  public final ImageView ivProofCancel3;

  @NonNull
  public final ImageView ivProofCancel5;

  @NonNull
  public final RelativeLayout rlProof1;

  @NonNull
  public final RelativeLayout rlProof2;

  @NonNull
  public final RelativeLayout rlProof3;

  @NonNull
  public final RelativeLayout rlProof4;

  @NonNull
  public final RelativeLayout rlProof5;

  /**
   * Same object as the private rootView, cast in bind; it gives field access to the root that
   * getRoot also returns.
   */
  @NonNull
  public final RelativeLayout rootView_;

  private DepositProofsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProof1, @NonNull ImageView ivProof2, @NonNull ImageView ivProof3,
      @NonNull ImageView ivProof4, @NonNull ImageView ivProof5,
      @NonNull ImageView ivProofCancel1, @NonNull ImageView ivProofCancel2,
      @NonNull ImageView ivProofCancel3, @NonNull ImageView ivProofCancel5,
      @NonNull RelativeLayout rlProof1, @NonNull RelativeLayout rlProof2,
      @NonNull RelativeLayout rlProof3, @NonNull RelativeLayout rlProof4,
      @NonNull RelativeLayout rlProof5, @NonNull RelativeLayout rootView_) {
    this.rootView = rootView;
    this.ivProof1 = ivProof1;
    this.ivProof2 = ivProof2;
    this.ivProof3 = ivProof3;
    this.ivProof4 = ivProof4;
    this.ivProof5 = ivProof5;
    this.ivProofCancel1 = ivProofCancel1;
    this.ivProofCancel2 = ivProofCancel2;
    this.ivProofCancel3 = ivProofCancel3;
    this.ivProofCancel5 = ivProofCancel5;
    this.rlProof1 = rlProof1;
    this.rlProof2 = rlProof2;
    this.rlProof3 = rlProof3;
    this.rlProof4 = rlProof4;
    this.rlProof5 = rlProof5;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositProofsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container; use the
    // three-argument overload when those are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositProofsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly because the third argument is false, so a non-null parent
    // only supplies layout params and addView below does the attaching. With attachToParent true
    // the parent must be non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_deposit_upload_info_proofs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositProofsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // Each lookup assigns id first, so when one returns null the break leaves id holding that
    // view's id. For example, if only rl_proof_3 is absent, the first eleven lookups succeed and
    // id is R.id.rl_proof_3 at the throw.
    missingId: {
      id = R.id.iv_proof_1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id or when rootView is not a ViewGroup.
      ImageView ivProof1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProof1 == null) {
        break missingId;
      }

      id = R.id.iv_proof_2;
      ImageView ivProof2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProof2 == null) {
        break missingId;
      }

      id = R.id.iv_proof_3;
      ImageView ivProof3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProof3 == null) {
        break missingId;
      }

      id = R.id.iv_proof_4;
      ImageView ivProof4 = ViewBindings.findChildViewById(rootView, id);
      if (ivProof4 == null) {
        break missingId;
      }

      id = R.id.iv_proof_5;
      ImageView ivProof5 = ViewBindings.findChildViewById(rootView, id);
      if (ivProof5 == null) {
        break missingId;
      }

      id = R.id.iv_proof_cancel_1;
      ImageView ivProofCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProofCancel1 == null) {
        break missingId;
      }

      id = R.id.iv_proof_cancel_2;
      ImageView ivProofCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProofCancel2 == null) {
        break missingId;
      }

      id = R.id.iv_proof_cancel_3;
      ImageView ivProofCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProofCancel3 == null) {
        break missingId;
      }

      id = R.id.iv_proof_cancel_5;
      ImageView ivProofCancel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivProofCancel5 == null) {
        break missingId;
      }

      id = R.id.rl_proof_1;
      RelativeLayout rlProof1 = ViewBindings.findChildViewById(rootView, id);
      if (rlProof1 == null) {
        break missingId;
      }

      id = R.id.rl_proof_2;
      RelativeLayout rlProof2 = ViewBindings.findChildViewById(rootView, id);
      if (rlProof2 == null) {
        break missingId;
      }

      id = R.id.rl_proof_3;
      RelativeLayout rlProof3 = ViewBindings.findChildViewById(rootView, id);
      if (rlProof3 == null) {
        break missingId;
      }

      id = R.id.rl_proof_4;
      RelativeLayout rlProof4 = ViewBindings.findChildViewById(rootView, id);
      if (rlProof4 == null) {
        break missingId;
      }

      id = R.id.rl_proof_5;
      RelativeLayout rlProof5 = ViewBindings.findChildViewById(rootView, id);
      if (rlProof5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout; this is
      // reached only after all fourteen children were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new DepositProofsBinding((RelativeLayout) rootView, ivProof1, ivProof2, ivProof3,
          ivProof4, ivProof5, ivProofCancel1, ivProofCancel2, ivProofCancel3, ivProofCancel5,
          rlProof1, rlProof2, rlProof3, rlProof4, rlProof5, rootView_);
    }
    // Reached only through a break; getResourceName turns the failing id into package:type/name
    // form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
