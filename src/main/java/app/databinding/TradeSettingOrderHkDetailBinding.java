/*
 * Binds the activity_trade_setting_order_hkdetail layout: a LinearLayout root with an included
 * title section, a RadioGroup and two RadioButtons. bind first finds the view under
 * common_title_id and wraps it with CommonTitleBinding.bind. It then looks up the group and both
 * buttons, and builds the binding only when all four ids resolve. A missing id ends bind with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeSettingOrderHkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding rather than a view. It wraps the subtree found under common_title_id instead
   * of holding that view directly.
   */
  @NonNull
  public final CommonTitleBinding titleBar;

  @NonNull
  public final RadioGroup orderTypeGroup;

  @NonNull
  public final RadioButton defaultOrderRadio;

  @NonNull
  public final RadioButton enhancedOrderRadio;

  private TradeSettingOrderHkDetailBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBinding titleBar, @NonNull RadioGroup orderTypeGroup,
      @NonNull RadioButton defaultOrderRadio, @NonNull RadioButton enhancedOrderRadio) {
    this.root = root;
    this.titleBar = titleBar;
    this.orderTypeGroup = orderTypeGroup;
    this.defaultOrderRadio = defaultOrderRadio;
    this.enhancedOrderRadio = enhancedOrderRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeSettingOrderHkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSettingOrderHkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the screen's own root is returned. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_trade_setting_order_hkdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSettingOrderHkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.common_title_id;
      // The lookup result is kept as a plain View, because it is only passed on to
      // CommonTitleBinding.bind.
      View commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if CommonTitleBinding.bind throws, that
      // exception escapes before the radio ids are checked.
      CommonTitleBinding titleBar = CommonTitleBinding.bind(commonTitleId);

      id = R.id.layout_order_type;
      RadioGroup orderTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (orderTypeGroup == null) {
        break missingId;
      }

      // Both buttons are looked up from rootView, not from orderTypeGroup, so bind does not
      // confirm that they sit inside the group.
      id = R.id.rb_ordertype_default;
      RadioButton defaultOrderRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (defaultOrderRadio == null) {
        break missingId;
      }

      id = R.id.rb_ordertype_enhanced;
      RadioButton enhancedOrderRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (enhancedOrderRadio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after the title binding and the three radio lookups
      // succeeded.
      return new TradeSettingOrderHkDetailBinding((LinearLayout) rootView, titleBar, orderTypeGroup,
          defaultOrderRadio, enhancedOrderRadio);
    }
    // id still holds the id whose lookup returned null, here one of the four checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
