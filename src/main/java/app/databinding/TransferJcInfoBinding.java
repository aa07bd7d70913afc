/*
 * Binds the six text views of the popwindow_transfer_jc_info_new layout under its LinearLayout
 * root. inflate builds the view tree, attaches it only on request, and hands its root to bind.
 * bind reads tv_ccass through tv_name_en in order. It returns a binding that holds all six, or
 * throws a NullPointerException that names the first id not found.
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

public final class TransferJcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCcass;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactNum;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all six
   * lookups succeed.
   */
  private TransferJcInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCcass,
      @NonNull TextView tvContact, @NonNull TextView tvContactNum, @NonNull TextView tvMail,
      @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.tvCcass = tvCcass;
    this.tvContact = tvContact;
    this.tvContactNum = tvContactNum;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferJcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferJcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The attachToParent flag is applied by addView below, which
    // fails if it is true and parent is null.
    View root = inflater.inflate(R.layout.popwindow_transfer_jc_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferJcInfoBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each search, so after a break it names the missing view. For
    // example, if only tv_mail is absent, the message names tv_mail.
    missingId: {
      id = R.id.tv_ccass;
      TextView tvCcass = ViewBindings.findChildViewById(rootView, id);
      if (tvCcass == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_num;
      TextView tvContactNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNum == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new TransferJcInfoBinding((LinearLayout) rootView, tvCcass, tvContact, tvContactNum,
          tvMail, tvName, tvNameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
