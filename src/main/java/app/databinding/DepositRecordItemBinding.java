/*
 * Binds the item_deposit_record_us layout, whose root is a LinearLayout, and exposes five child
 * views plus the root again as container. Both inflate overloads end in bind. bind looks up iv_qa,
 * ll_qa, tv_amount, tv_date and tv_status in that order and builds the binding only when all five
 * are found. The first missing one stops the lookups and surfaces as a NullPointerException naming
 * that id.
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

public final class DepositRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView qaIcon;

  @NonNull
  public final LinearLayout qaLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  private DepositRecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView qaIcon, @NonNull LinearLayout qaLayout, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.qaIcon = qaIcon;
    this.qaLayout = qaLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the item root rather than the parent. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_record_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root view under another name, so container and getRoot() return the same
      // LinearLayout. The cast throws ClassCastException if the layout root is another type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_qa;
      ImageView qaIcon = ViewBindings.findChildViewById(rootView, id);
      if (qaIcon == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout qaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new DepositRecordItemBinding((LinearLayout) rootView, container, qaIcon, qaLayout,
          amountText, dateText, statusText);
    }
    // id still holds the value assigned just before the break. For example, if iv_qa and ll_qa are
    // found but tv_amount is not, the message ends in a resource name of the form
    // package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
