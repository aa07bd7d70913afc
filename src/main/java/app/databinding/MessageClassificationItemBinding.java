/*
 * Binds item_message_classification, a LinearLayout row with an icon and title, time, tip and
 * remark texts. Both inflate overloads end in bind, which looks up each child in the order icon,
 * remark, time, tip, title. The binding is constructed only once all are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to iv_gd_icon; the only check on it is the ImageView cast implied by the generic lookup.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private MessageClassificationItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView remark, @NonNull TextView time, @NonNull TextView tip,
      @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.remark = remark;
    this.time = time;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it.
    // addView below then attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageClassificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups stop at the first null. Example: with tv_time missing, id is left at R.id.tv_time,
      // the tip and title lookups are skipped, and the message ends with that resource name.
      id = R.id.iv_gd_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout passes every lookup
      // and then fails with ClassCastException.
      return new MessageClassificationItemBinding((LinearLayout) rootView, icon, remark, time, tip,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
