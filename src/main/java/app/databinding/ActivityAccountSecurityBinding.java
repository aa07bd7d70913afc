/*
 * Wraps the account security screen's layout: inflate builds the view tree from
 * R.layout.activity_account_security and passes it to bind, which looks up nine required child
 * views by id and keeps them in final fields next to the root. Callers reach the items through the
 * fields and show getRoot. Instances come only from bind, so when one exists every field holds a
 * view. A missing child ends bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.UserCenterItem;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final UserCenterItem alreadyBindingItem;

  @NonNull
  public final UserCenterItem editEmailItem;

  @NonNull
  public final UserCenterItem editLoginPwdItem;

  @NonNull
  public final UserCenterItem editPhoneItem;

  @NonNull
  public final LinearLayout editPwdLayout;

  @NonNull
  public final UserCenterItem fingerprintItem;

  @NonNull
  public final UserCenterItem forgetPwdItem;

  @NonNull
  public final LinearLayout writeOffLayout;

  @NonNull
  public final LinearLayout fingerprintLayout;

  /**
   * Private, so bind, which checks each view first, is the only way to build an instance.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull UserCenterItem alreadyBindingItem,
      @NonNull UserCenterItem editEmailItem, @NonNull UserCenterItem editLoginPwdItem,
      @NonNull UserCenterItem editPhoneItem, @NonNull LinearLayout editPwdLayout,
      @NonNull UserCenterItem fingerprintItem, @NonNull UserCenterItem forgetPwdItem,
      @NonNull LinearLayout writeOffLayout, @NonNull LinearLayout fingerprintLayout) {
    this.rootView = rootView;
    this.root = root;
    this.alreadyBindingItem = alreadyBindingItem;
    this.editEmailItem = editEmailItem;
    this.editLoginPwdItem = editLoginPwdItem;
    this.editPhoneItem = editPhoneItem;
    this.editPwdLayout = editPwdLayout;
    this.fingerprintItem = fingerprintItem;
    this.forgetPwdItem = forgetPwdItem;
    this.writeOffLayout = writeOffLayout;
    this.fingerprintLayout = fingerprintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree comes back detached and the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment happens below through addView; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException and never reaches the missing-view error.
    LinearLayout root = (LinearLayout) rootView;
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view not found;
    // the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.layout_already_binding;
      UserCenterItem alreadyBindingItem = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBindingItem == null) {
        break missingId;
      }

      id = R.id.layout_edit_email;
      UserCenterItem editEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (editEmailItem == null) {
        break missingId;
      }

      id = R.id.layout_edit_login_pwd;
      UserCenterItem editLoginPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPwdItem == null) {
        break missingId;
      }

      id = R.id.layout_edit_phone;
      UserCenterItem editPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneItem == null) {
        break missingId;
      }

      id = R.id.layout_edit_pwd;
      LinearLayout editPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPwdLayout == null) {
        break missingId;
      }

      id = R.id.layout_fingerprint;
      UserCenterItem fingerprintItem = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintItem == null) {
        break missingId;
      }

      id = R.id.layout_forget_pwd;
      UserCenterItem forgetPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdItem == null) {
        break missingId;
      }

      id = R.id.layout_write_off;
      LinearLayout writeOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeOffLayout == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint;
      LinearLayout fingerprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; root fills both the private root view and
      // the public root field.
      return new ActivityAccountSecurityBinding(root, root,
          alreadyBindingItem, editEmailItem, editLoginPwdItem, editPhoneItem, editPwdLayout,
          fingerprintItem, forgetPwdItem, writeOffLayout, fingerprintLayout);
    }
    // Turns the int id into its resource name; for example, a missing layout_edit_email gives a
    // name of the form package:id/layout_edit_email for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
