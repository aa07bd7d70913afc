/*
 * Binds the bank-verification layout to typed view fields. inflate loads the layout and hands its
 * root to bind, which looks up each required child by id and passes them all to the private
 * constructor. Callers then reach the views through the public final fields and through getRoot. A
 * binding is only built when every lookup succeeds; otherwise bind throws before construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.OverScrollableScrollView;

public final class IdentityAuthBankCheckBinding implements ViewBinding {
  /**
   * Same view that bind received. bind casts it to LinearLayout, so a layout whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankPhoneno;

  @NonNull
  public final EditText etBankcode;

  @NonNull
  public final TextView ivQa1;

  @NonNull
  public final TextView ivQa2;

  @NonNull
  public final OverScrollableScrollView scroll;

  private IdentityAuthBankCheckBinding(@NonNull LinearLayout root, @NonNull TextView btLogin,
      @NonNull CheckBox cbAgree, @NonNull EditText etBankName, @NonNull EditText etBankPhoneno,
      @NonNull EditText etBankcode, @NonNull TextView ivQa1, @NonNull TextView ivQa2,
      @NonNull OverScrollableScrollView scroll) {
    this.root = root;
    this.btLogin = btLogin;
    this.cbAgree = cbAgree;
    this.etBankName = etBankName;
    this.etBankPhoneno = etBankPhoneno;
    this.etBankcode = etBankcode;
    this.ivQa1 = ivQa1;
    this.ivQa2 = ivQa2;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IdentityAuthBankCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityAuthBankCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. parent is still passed so its layout params apply, and attaching is then
    // done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_identity_authentication_bankcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityAuthBankCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the first
    // missing view, and later views are not checked.
    missingId: {
      id = R.id.bt_login;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // on assignment, so a view of another type under this id throws ClassCastException here
      // instead of yielding null.
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_phoneno;
      EditText etBankPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhoneno == null) {
        break missingId;
      }

      id = R.id.et_bankcode;
      EditText etBankcode = ViewBindings.findChildViewById(rootView, id);
      if (etBankcode == null) {
        break missingId;
      }

      id = R.id.iv_qa1;
      TextView ivQa1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQa1 == null) {
        break missingId;
      }

      id = R.id.iv_qa2;
      TextView ivQa2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQa2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      OverScrollableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new IdentityAuthBankCheckBinding((LinearLayout) rootView, btLogin, cbAgree, etBankName,
          etBankPhoneno, etBankcode, ivQa1, ivQa2, scroll);
    }
    // getResourceName gives the package:type/name form. For example, if only et_bank_phoneno is
    // absent, the message ends in id/et_bank_phoneno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
