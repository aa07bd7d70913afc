/*
 * Binds a popup layout that shows an icon and five text fields: name, contact, mail, broker number
 * and DTC number. inflate creates the views from the layout resource, and bind looks up each child
 * by id in a fixed order. It then passes them with the LinearLayout root to the private
 * constructor. The first child not found makes bind throw a NullPointerException that names its
 * id.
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

/**
 * A view binding class for the layout file {@code popwindow_transfer_jc_info_us.xml}.
 */
public final class PopwindowTransferJcInfoUsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Prompt icon
   */
  @NonNull
  public final ImageView icon;

  /**
   * broker number
   */
  @NonNull
  public final TextView brokerNumber;

  /**
   * Contact
   */
  @NonNull
  public final TextView contact;

  /**
   * DTC number
   */
  @NonNull
  public final TextView dtcNo;

  /**
   * Mail
   */
  @NonNull
  public final TextView mail;

  /**
   * Name
   */
  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind once all six children are found.
   */
  private PopwindowTransferJcInfoUsBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView brokerNumber, @NonNull TextView contact, @NonNull TextView dtcNo,
      @NonNull TextView mail, @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.brokerNumber = brokerNumber;
    this.contact = contact;
    this.dtcNo = dtcNo;
    this.mail = mail;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowTransferJcInfoUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTransferJcInfoUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflate returns the popup root, not the parent; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.popwindow_transfer_jc_info_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTransferJcInfoUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the missing view; iv_prompt is
      // checked first, so its absence is reported before any text view.
      id = R.id.iv_prompt;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_broker_number;
      TextView brokerNumber = ViewBindings.findChildViewById(rootView, id);
      if (brokerNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.tv_dtc_no;
      TextView dtcNo = ViewBindings.findChildViewById(rootView, id);
      if (dtcNo == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopwindowTransferJcInfoUsBinding((LinearLayout) rootView, icon, brokerNumber,
          contact, dtcNo, mail, name);
    }
    // Example: if tv_mail is missing, the first four lookups pass, id is tv_mail at the break, and
    // the message names it; tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
