/*
 * Holds typed references to three views in the fragment_bind_bank_go_us layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each required child by id and throws if one is absent. A caller can also pass an existing root
 * straight to bind. The fields are final, so an instance keeps pointing at the same views for its
 * whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BindBankGoUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreHot;

  @NonNull
  public final LinearLayout llAch;

  @NonNull
  public final LinearLayout llTelegraphicTransfer;

  /**
   * Private, so bind is the only way to make an instance, and it passes in views it has already
   * checked are non-null.
   */
  private BindBankGoUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreHot,
      @NonNull LinearLayout llAch, @NonNull LinearLayout llTelegraphicTransfer) {
    this.rootView = rootView;
    this.ivMoreHot = ivMoreHot;
    this.llAch = llAch;
    this.llTelegraphicTransfer = llTelegraphicTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankGoUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankGoUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is then left to the flag below, and when attachToParent is true parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_bind_bank_go_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankGoUsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_more_hot;
      ImageView ivMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHot == null) {
        break missingId;
      }

      id = R.id.ll_ach;
      LinearLayout llAch = ViewBindings.findChildViewById(rootView, id);
      if (llAch == null) {
        break missingId;
      }

      id = R.id.ll_telegraphic_transfer;
      LinearLayout llTelegraphicTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTelegraphicTransfer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new BindBankGoUsBinding((LinearLayout) rootView, ivMoreHot, llAch,
          llTelegraphicTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
