/*
 * Binds the layout R.layout.fragment_buysell_margin_tab, which has a radio group of three radio
 * buttons, an image view and a frame layout for content. The inflate methods create the view tree
 * and hand its root to bind. bind finds each required child by id before calling the private
 * constructor. It throws an exception naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentBuysellMarginTabBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given root to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Frame layout found by the id buy_sell_margin_content.
   */
  @NonNull
  public final FrameLayout buySellMarginContent;

  @NonNull
  public final ImageView ivSelectorTrade;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioGroup rgOperationBuysellOrder;

  /**
   * Reachable only through bind, so every field is known to be non-null once an instance exists.
   */
  private FragmentBuysellMarginTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buySellMarginContent, @NonNull ImageView ivSelectorTrade,
      @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond, @NonNull RadioButton rbThird,
      @NonNull RadioGroup rgOperationBuysellOrder) {
    this.rootView = rootView;
    this.buySellMarginContent = buySellMarginContent;
    this.ivSelectorTrade = ivSelectorTrade;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rgOperationBuysellOrder = rgOperationBuysellOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuysellMarginTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuysellMarginTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached by the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buysell_margin_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuysellMarginTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed.
    int id;
    missingId: {
      // Children are looked up in this order and the first missing one ends the search. For
      // example, a layout without rb_second and rb_third reports rb_second.
      id = R.id.buy_sell_margin_content;
      FrameLayout buySellMarginContent = ViewBindings.findChildViewById(rootView, id);
      if (buySellMarginContent == null) {
        break missingId;
      }

      id = R.id.iv_selector_trade;
      ImageView ivSelectorTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorTrade == null) {
        break missingId;
      }

      id = R.id.rb_first;
      RadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_third;
      RadioButton rbThird = ViewBindings.findChildViewById(rootView, id);
      if (rbThird == null) {
        break missingId;
      }

      id = R.id.rg_operation_buy_sell_order;
      RadioGroup rgOperationBuysellOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgOperationBuysellOrder == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentBuysellMarginTabBinding((LinearLayout) rootView, buySellMarginContent,
          ivSelectorTrade, rbFirst, rbSecond, rbThird, rgOperationBuysellOrder);
    }
    // Reached only through a break out of the block above; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
