/*
 * Binds the trade indicator layout: a LinearLayout root with an ImageView, a RadioGroup and two
 * RadioButtons, all required. Both inflate overloads end in bind. bind looks the four views up in
 * declaration order and throws on the first one missing, so a returned binding always holds all
 * four.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeIndicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSelectorTrade;

  @NonNull
  public final RadioButton rbDailyOrders;

  @NonNull
  public final RadioButton rbPosition;

  /**
   * Looked up last, after both buttons, so a layout missing a button reports the button's id and
   * never reaches this lookup.
   */
  @NonNull
  public final RadioGroup rgOptionsTrade;

  private TradeIndicateBinding(@NonNull LinearLayout root, @NonNull ImageView ivSelectorTrade,
      @NonNull RadioButton rbDailyOrders, @NonNull RadioButton rbPosition,
      @NonNull RadioGroup rgOptionsTrade) {
    this.root = root;
    this.ivSelectorTrade = ivSelectorTrade;
    this.rbDailyOrders = rbDailyOrders;
    this.rbPosition = rbPosition;
    this.rgOptionsTrade = rgOptionsTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeIndicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeIndicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from parent
    // while addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_trade_indicate, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeIndicateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If rb_position is missing, the break leaves id at R.id.rb_position and the message names it.
    // rg_options_trade is then never looked up, so a second missing id goes unreported.
    missingId: {
      id = R.id.iv_selector_trade;
      ImageView ivSelectorTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorTrade == null) {
        break missingId;
      }

      id = R.id.rb_daily_orders;
      RadioButton rbDailyOrders = ViewBindings.findChildViewById(rootView, id);
      if (rbDailyOrders == null) {
        break missingId;
      }

      id = R.id.rb_position;
      RadioButton rbPosition = ViewBindings.findChildViewById(rootView, id);
      if (rbPosition == null) {
        break missingId;
      }

      id = R.id.rg_options_trade;
      RadioGroup rgOptionsTrade = ViewBindings.findChildViewById(rootView, id);
      if (rgOptionsTrade == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups; a non-LinearLayout root throws
      // ClassCastException here.
      return new TradeIndicateBinding((LinearLayout) rootView, ivSelectorTrade, rbDailyOrders,
          rbPosition, rgOptionsTrade);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
