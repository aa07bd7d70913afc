/*
 * Binds include_layout_order_list_header2, a ConstraintLayout header with four text views and a
 * bottom divider. The inflate overloads create the header and hand its root to bind. bind looks up
 * tv_code, tv_date, tv_right, tv_status and view_bottom in that order. It returns a binding
 * holding all five, or throws a NullPointerException that names the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OrderListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View bottomDivider;

  private OrderListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeText,
      @NonNull TextView dateText, @NonNull TextView rightText, @NonNull TextView statusText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.dateText = dateText;
    this.rightText = rightText;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the header is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the header root. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_order_list_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_code;
      // Lookups run in field order, and each assigns id first so a failed search leaves id
      // pointing at the missing view.
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View, so only the presence of view_bottom matters, not its widget
      // type.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the header root is another layout
      // type.
      return new OrderListHeaderBinding((ConstraintLayout) rootView, codeText, dateText, rightText,
          statusText, bottomDivider);
    }
    // For example, if tv_code and tv_date are found but tv_right is not, the message ends in
    // id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
