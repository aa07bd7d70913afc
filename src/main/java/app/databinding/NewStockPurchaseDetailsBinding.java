/*
 * Binds the activity_new_stock_purchase_details layout to a TextView under btn_ok, a
 * RelativeLayout, a ListView and an included tip view wrapped in HolidayTipBinding. inflate
 * creates the view unattached, optionally adds it to the parent, and passes it to bind, which
 * checks each id in order and throws with the resource name of the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockPurchaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as TextView, so bind expects a TextView or subclass under btn_ok; a Button qualifies,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ListView lvPurchaseAmount;

  /**
   * Nested binding built from the view_tips child rather than the child view itself.
   */
  @NonNull
  public final HolidayTipBinding viewTips;

  private NewStockPurchaseDetailsBinding(@NonNull LinearLayout root, @NonNull TextView btnOk,
      @NonNull RelativeLayout contentView, @NonNull ListView lvPurchaseAmount,
      @NonNull HolidayTipBinding viewTips) {
    this.root = root;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.lvPurchaseAmount = lvPurchaseAmount;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewStockPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_stock_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockPurchaseDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.lv_purchase_amount;
      ListView lvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (lvPurchaseAmount == null) {
        break missingId;
      }

      // The included view is looked up as a plain View and only then bound by
      // HolidayTipBinding.bind, after the three direct lookups above have succeeded.
      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      HolidayTipBinding binding_viewTips = HolidayTipBinding.bind(viewTips);

      return new NewStockPurchaseDetailsBinding((LinearLayout) rootView, btnOk, contentView,
          lvPurchaseAmount, binding_viewTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
