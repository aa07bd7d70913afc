/*
 * Inflates or wraps the layout_edda_upload_info layout and exposes a RelativeLayout root holding
 * four proof ImageViews, three cancel ImageViews and four RelativeLayout containers. bind resolves
 * the eleven children by ID and also exposes the root a second time as rlRoot. The two inflate
 * overloads exist only to produce a root View and hand it to bind. There are four proof images but
 * only three cancel images, so iv_proof_4 and rl_proof_4 have no cancel counterpart in this
 * binding.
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

public final class LayoutEddaUploadInfoBinding implements ViewBinding {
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
  public final ImageView ivProofCancel1;

  @NonNull
  public final ImageView ivProofCancel2;

  @NonNull
  public final ImageView ivProofCancel3;

  @NonNull
  public final RelativeLayout rlProof1;

  @NonNull
  public final RelativeLayout rlProof2;

  @NonNull
  public final RelativeLayout rlProof3;

  @NonNull
  public final RelativeLayout rlProof4;

  /**
   * The same object as rootView, stored under the ID-derived name; it is never looked up, so it
   * can't be the cause of a missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed.
   */
  private LayoutEddaUploadInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProof1,
      @NonNull ImageView ivProof2, @NonNull ImageView ivProof3, @NonNull ImageView ivProof4,
      @NonNull ImageView ivProofCancel1, @NonNull ImageView ivProofCancel2,
      @NonNull ImageView ivProofCancel3, @NonNull RelativeLayout rlProof1,
      @NonNull RelativeLayout rlProof2, @NonNull RelativeLayout rlProof3,
      @NonNull RelativeLayout rlProof4, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivProof1 = ivProof1;
    this.ivProof2 = ivProof2;
    this.ivProof3 = ivProof3;
    this.ivProof4 = ivProof4;
    this.ivProofCancel1 = ivProofCancel1;
    this.ivProofCancel2 = ivProofCancel2;
    this.ivProofCancel3 = ivProofCancel3;
    this.rlProof1 = rlProof1;
    this.rlProof2 = rlProof2;
    this.rlProof3 = rlProof3;
    this.rlProof4 = rlProof4;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEddaUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEddaUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding to it is done by addView and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edda_upload_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEddaUploadInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run proof images, then cancel images, then proof containers, each setting id first.
    // If iv_proof_cancel_2 and rl_proof_1 are both absent, the message names iv_proof_cancel_2.
    missingId: {
      id = R.id.iv_proof_1;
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

      // Taken from rootView itself rather than searched for, because findChildViewById looks among
      // descendants and would not return the root.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // rootView is cast twice here and at rlRoot; a root that is not a RelativeLayout throws
      // ClassCastException before construction.
      return new LayoutEddaUploadInfoBinding((RelativeLayout) rootView, ivProof1, ivProof2, ivProof3,
          ivProof4, ivProofCancel1, ivProofCancel2, ivProofCancel3, rlProof1, rlProof2, rlProof3,
          rlProof4, rlRoot);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
