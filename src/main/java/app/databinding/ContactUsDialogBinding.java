/*
 * Binds the contact dialog layout, whose seven text views hold email and phone entries for three
 * regions. inflate builds the tree from the dialog layout, using the optional parent only for
 * layout parameters, and then passes the root to bind. bind can also be called on a root inflated
 * elsewhere. It resolves the seven views in a fixed order and returns only when all of them exist,
 * so callers may use every public field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ContactUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chinaEmailText;

  @NonNull
  public final TextView chinaPhoneText;

  @NonNull
  public final TextView hkEmailText;

  @NonNull
  public final TextView hkPhoneText;

  @NonNull
  public final TextView usEmailText;

  @NonNull
  public final TextView usPhone1Text;

  @NonNull
  public final TextView usPhone2Text;

  private ContactUsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView chinaEmailText,
      @NonNull TextView chinaPhoneText, @NonNull TextView hkEmailText,
      @NonNull TextView hkPhoneText, @NonNull TextView usEmailText, @NonNull TextView usPhone1Text,
      @NonNull TextView usPhone2Text) {
    this.rootView = rootView;
    this.chinaEmailText = chinaEmailText;
    this.chinaPhoneText = chinaPhoneText;
    this.hkEmailText = hkEmailText;
    this.hkPhoneText = hkPhoneText;
    this.usEmailText = usEmailText;
    this.usPhone1Text = usPhone1Text;
    this.usPhone2Text = usPhone2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's own root. The addView below then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and if several ids are absent only the first in this order is
      // reported. For example, with tv_hk_email and tv_us_email both absent, the message names
      // tv_hk_email.
      id = R.id.tv_china_email;
      TextView chinaEmailText = ViewBindings.findChildViewById(rootView, id);
      if (chinaEmailText == null) {
        break missingId;
      }

      id = R.id.tv_china_phone;
      TextView chinaPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (chinaPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_hk_email;
      TextView hkEmailText = ViewBindings.findChildViewById(rootView, id);
      if (hkEmailText == null) {
        break missingId;
      }

      id = R.id.tv_hk_phone;
      TextView hkPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (hkPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_us_email;
      TextView usEmailText = ViewBindings.findChildViewById(rootView, id);
      if (usEmailText == null) {
        break missingId;
      }

      id = R.id.tv_us_phone1;
      TextView usPhone1Text = ViewBindings.findChildViewById(rootView, id);
      if (usPhone1Text == null) {
        break missingId;
      }

      id = R.id.tv_us_phone2;
      TextView usPhone2Text = ViewBindings.findChildViewById(rootView, id);
      if (usPhone2Text == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs the layout root to be a
      // LinearLayout; otherwise ClassCastException is thrown here.
      return new ContactUsDialogBinding((LinearLayout) rootView, chinaEmailText, chinaPhoneText,
          hkEmailText, hkPhoneText, usEmailText, usPhone1Text, usPhone2Text);
    }
    // getResourceName gives the full package:id/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_china_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
