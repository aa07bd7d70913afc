/*
 * Binds the withdraw bind-bankcard fragment layout: a confirm Button, a FrameLayout and an inner
 * LinearLayout found by the root_view id. Both inflate overloads inflate the layout unattached and
 * call bind. bind resolves the three children in order and returns the holder, or throws naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawBindBankcardBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is a different field from rootView2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flConfirm;

  /**
   * A descendant found by the root_view id, not the top-level view. The lookup searches only below
   * the root, so the top-level view carrying that id would not satisfy it.
   */
  @NonNull
  public final LinearLayout rootView2;

  private WithdrawBindBankcardBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FrameLayout flConfirm, @NonNull LinearLayout rootView2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flConfirm = flConfirm;
    this.rootView2 = rootView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is added to parent only in the step below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_bind_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBindBankcardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a lookup fails and breaks out of the block, id
    // names exactly that view.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      return new WithdrawBindBankcardBinding((LinearLayout) rootView, btnConfirm, flConfirm,
          rootView2);
    }
    // If btn_confirm is found but fl_confirm is not, id still equals R.id.fl_confirm, so that
    // resource name goes into the message and root_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
