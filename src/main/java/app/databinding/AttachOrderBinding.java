/*
 * Wraps the activity_trade_setting_order_attachorder layout so callers get typed references to its
 * included title, an order-type RadioGroup and two RadioButtons without looking them up
 * themselves. Both inflate overloads end in bind, which finds each child under the root, throws at
 * the first one that is absent, and otherwise builds an immutable holder whose fields are set once
 * by the private constructor.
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

public final class AttachOrderBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; bind requires it to be a LinearLayout or the cast
   * there throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Not a raw view: bind wraps the included title view with CommonTitleBinding.bind and keeps that
   * nested binding.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RadioGroup layoutOrderType;

  @NonNull
  public final RadioButton rbOrdertypeDefault;

  @NonNull
  public final RadioButton rbOrdertypeProfit;

  private AttachOrderBinding(@NonNull LinearLayout root, @NonNull CommonTitleBinding commonTitle,
      @NonNull RadioGroup layoutOrderType, @NonNull RadioButton rbOrdertypeDefault,
      @NonNull RadioButton rbOrdertypeProfit) {
    this.root = root;
    this.commonTitle = commonTitle;
    this.layoutOrderType = layoutOrderType;
    this.rbOrdertypeDefault = rbOrdertypeDefault;
    this.rbOrdertypeProfit = rbOrdertypeProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AttachOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and
    // attaching happens through addView below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_trade_setting_order_attachorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent id ends the block, so if both radio
      // buttons are missing only rb_ordertype_default is reported.
      id = R.id.common_title_id;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.layout_order_type;
      RadioGroup layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      id = R.id.rb_ordertype_default;
      RadioButton rbOrdertypeDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdertypeDefault == null) {
        break missingId;
      }

      id = R.id.rb_ordertype_profit;
      RadioButton rbOrdertypeProfit = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdertypeProfit == null) {
        break missingId;
      }

      return new AttachOrderBinding((LinearLayout) rootView, binding_commonTitle, layoutOrderType,
          rbOrdertypeDefault, rbOrdertypeProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
