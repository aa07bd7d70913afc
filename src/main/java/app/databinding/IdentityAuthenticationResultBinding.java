/*
 * Binds the identity-authentication result fragment layout: a LinearLayout root holding a confirm
 * text, a result image, result and reason texts, and two nested LinearLayouts, layout_fail and
 * ll_content. inflate creates the layout and passes the root to bind. bind checks six child ids in
 * a fixed order and stops at the first missing one with a NullPointerException that carries its
 * resource name. The root view is exposed twice, as the private root and as the public layoutRoot.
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

public final class IdentityAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * btnConfirm is held as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutFail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private IdentityAuthenticationResultBinding(@NonNull LinearLayout root,
      @NonNull TextView btnConfirm, @NonNull ImageView ivResult, @NonNull LinearLayout layoutFail,
      @NonNull LinearLayout llContent, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvReason, @NonNull TextView tvResult) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.ivResult = ivResult;
    this.layoutFail = layoutFail;
    this.llContent = llContent;
    this.layoutRoot = layoutRoot;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IdentityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. addView then attaches it only when the caller asks for that.
    View root = inflater.inflate(R.layout.fragment_identity_authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityAuthenticationResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_fail;
      LinearLayout layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This cast sits between the ll_content and tv_reason lookups but does not change the check
      // order, because the root needs no search. A root of another type throws ClassCastException
      // here, after four lookups have already succeeded.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // If every earlier view is present but tv_result is not, id is R.id.tv_result at the break
      // and the message names that resource.
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new IdentityAuthenticationResultBinding((LinearLayout) rootView, btnConfirm, ivResult,
          layoutFail, llContent, layoutRoot, tvReason, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
