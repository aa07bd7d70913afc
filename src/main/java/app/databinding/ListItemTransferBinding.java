/*
 * Binds the five TextViews of the listitem_transfer layout under a LinearLayout root. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind. bind finds each
 * TextView by ID and builds the binding only if all five are present. Otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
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

public final class ListItemTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private ListItemTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransferBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's ID.
    int id;
    // Example: with tv_amount and tv_date present but tv_status absent, the third check breaks out
    // with id equal to R.id.tv_status, and tv_time and tv_type are never searched.
    missingId: {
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

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ListItemTransferBinding((LinearLayout) rootView, amountText, dateText, statusText,
          timeText, typeText);
    }
    // Resolves the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
