/*
 * Exposes the bank-choice list screen's views as typed fields: bind locates a RecyclerView and a
 * FrameLayout by id under the root and fails with a NullPointerException naming the first absent
 * id, while inflate creates the layout from its resource and forwards the root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBankChooseHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Child found by id root_view, a different view from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private DepositBankChooseHkBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositBankChooseHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankChooseHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_bank_choose_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankChooseHkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local from shadowing the rootView parameter, which is
      // still needed below for the cast and for building the error message.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout; both
      // children must already have been found to reach it.
      return new DepositBankChooseHkBinding((LinearLayout) rootView, recyclerView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
