/*
 * Binds layout_other_login to an object holding six RelativeLayouts, found by id, and the
 * LinearLayout root. inflate builds the view tree and defers to bind. bind checks each
 * RelativeLayout in turn and throws a NullPointerException naming the first missing one. Otherwise
 * it returns a binding whose fields are all non-null. The root appears twice, as the private
 * rootView returned by getRoot and as the public llRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWb;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Same object as rootView; it is taken from the root by cast, not looked up.
   */
  @NonNull
  public final LinearLayout llRoot;

  private OtherLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlWb, @NonNull RelativeLayout rlWx,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.rlAccount = rlAccount;
    this.rlCode = rlCode;
    this.rlEmail = rlEmail;
    this.rlQq = rlQq;
    this.rlWb = rlWb;
    this.rlWx = rlWx;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups stop at the first null. If rl_email and rl_qq were both missing, only rl_email would
    // be reported.
    missingId: {
      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wb;
      RelativeLayout rlWb = ViewBindings.findChildViewById(rootView, id);
      if (rlWb == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only at descendants, so it is
      // cast directly. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Arguments follow the constructor's order: root, the six RelativeLayouts, then llRoot,
      // which is the same object as the root.
      return new OtherLoginBinding((LinearLayout) rootView, rlAccount, rlCode, rlEmail, rlQq, rlWb,
          rlWx, llRoot);
    }
    // Only reached by a break out of the labeled block, with id set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
