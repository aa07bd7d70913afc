/*
 * Binds the three OrderSelectButton children of a ConstraintLayout root inflated from
 * include_layout_order_list_header_top. The binding's class name does not follow that layout name,
 * so code searching for the layout should look for this class. Callers inflate through either
 * overload or pass an existing view to bind. bind finds the buttons by the ids osb_1, osb_2 and
 * osb_3 in that order, and either builds the binding or throws naming the first id absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.OrderSelectButton;
import com.ixsaren.jcstock.R;

public final class OrderListHeaderTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * selectButton1 to selectButton3 map, in order, to osb_1 to osb_3. The numbering in the names
   * matches the numbering in the ids.
   */
  @NonNull
  public final OrderSelectButton selectButton1;

  @NonNull
  public final OrderSelectButton selectButton2;

  @NonNull
  public final OrderSelectButton selectButton3;

  private OrderListHeaderTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderSelectButton selectButton1, @NonNull OrderSelectButton selectButton2,
      @NonNull OrderSelectButton selectButton3) {
    this.rootView = rootView;
    this.selectButton1 = selectButton1;
    this.selectButton2 = selectButton2;
    this.selectButton3 = selectButton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it carries no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below does it, so
    // bind still receives the ConstraintLayout root either way.
    View root = inflater.inflate(R.layout.include_layout_order_list_header_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListHeaderTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because a view of another class under one of these ids is converted to OrderSelectButton
      // on assignment, it fails with ClassCastException rather than being reported as missing.
      id = R.id.osb_1;
      OrderSelectButton selectButton1 = ViewBindings.findChildViewById(rootView, id);
      if (selectButton1 == null) {
        break missingId;
      }

      id = R.id.osb_2;
      OrderSelectButton selectButton2 = ViewBindings.findChildViewById(rootView, id);
      if (selectButton2 == null) {
        break missingId;
      }

      id = R.id.osb_3;
      OrderSelectButton selectButton3 = ViewBindings.findChildViewById(rootView, id);
      if (selectButton3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other root
      // type once all three buttons are found.
      return new OrderListHeaderTopBinding((ConstraintLayout) rootView, selectButton1,
          selectButton2, selectButton3);
    }
    // id still holds the last id tried, which is the one not found. For example, if osb_2 is
    // absent the message ends with id/osb_2, and osb_3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
