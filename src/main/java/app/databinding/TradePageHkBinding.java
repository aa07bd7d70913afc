/*
 * Binds the trade_page2_hk layout: a bottom button container and five buttons under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which resolves the six ids in a fixed
 * order. It builds the binding only when all six exist. The first absent id stops the search, and
 * its resource name goes into the thrown NullPointerException. Fields are final and set only by
 * the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class TradePageHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button btnBills;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnInout;

  @NonNull
  public final Button btnMoneyOut;

  @NonNull
  public final Button btnTransfer;

  private TradePageHkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button btnBills,
      @NonNull Button btnChangePassword, @NonNull Button btnInout, @NonNull Button btnMoneyOut,
      @NonNull Button btnTransfer) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnBills = btnBills;
    this.btnChangePassword = btnChangePassword;
    this.btnInout = btnInout;
    this.btnMoneyOut = btnMoneyOut;
    this.btnTransfer = btnTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradePageHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePageHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters without attaching.
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_page2_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePageHkBinding bind(@NonNull View rootView) {
    int id;
    // If btn_inout is absent, the three earlier lookups succeed and the break leaves id equal to
    // btn_inout. The message then names that id, and btn_money_out and btn_transfer are never
    // checked.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_bills;
      // Typed as Button; a view of another type under btn_bills makes this assignment fail with
      // ClassCastException.
      Button btnBills = ViewBindings.findChildViewById(rootView, id);
      if (btnBills == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_inout;
      Button btnInout = ViewBindings.findChildViewById(rootView, id);
      if (btnInout == null) {
        break missingId;
      }

      id = R.id.btn_money_out;
      Button btnMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyOut == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      return new TradePageHkBinding((LinearLayout) rootView, bottomButtonLayout, btnBills,
          btnChangePassword, btnInout, btnMoneyOut, btnTransfer);
    }
    // The int id is converted to its resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
