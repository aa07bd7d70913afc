/*
 * Binds the popupwindow_fasttrade_choose_amount layout, whose file name differs from the class
 * name. It has a RelativeLayout root holding a BubbleLayout and eight TextViews, four buy and four
 * sell. The inflate overloads build the view tree and pass it to bind. bind checks the bubble
 * first, then tv_buy_1 to tv_buy_4, then tv_sell_1 to tv_sell_4, and builds the binding only once
 * all nine are found. Otherwise it throws a NullPointerException naming the first id it missed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class PopupFasttradeChooseAmountBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type rather than LinearLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * A BubbleLayout view from its own library, found as a child of the root rather than being the
   * root.
   */
  @NonNull
  public final BubbleLayout bubblelayout;

  /**
   * Buy fields tvBuy1 to tvBuy4 map to ids tv_buy_1 to tv_buy_4. The underscore before the digit
   * appears only in the ids.
   */
  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvBuy3;

  @NonNull
  public final TextView tvBuy4;

  /**
   * Sell fields follow the same pattern as the buy fields, with ids tv_sell_1 to tv_sell_4.
   */
  @NonNull
  public final TextView tvSell1;

  @NonNull
  public final TextView tvSell2;

  @NonNull
  public final TextView tvSell3;

  @NonNull
  public final TextView tvSell4;

  private PopupFasttradeChooseAmountBinding(@NonNull RelativeLayout root,
      @NonNull BubbleLayout bubblelayout, @NonNull TextView tvBuy1, @NonNull TextView tvBuy2,
      @NonNull TextView tvBuy3, @NonNull TextView tvBuy4, @NonNull TextView tvSell1,
      @NonNull TextView tvSell2, @NonNull TextView tvSell3, @NonNull TextView tvSell4) {
    this.root = root;
    this.bubblelayout = bubblelayout;
    this.tvBuy1 = tvBuy1;
    this.tvBuy2 = tvBuy2;
    this.tvBuy3 = tvBuy3;
    this.tvBuy4 = tvBuy4;
    this.tvSell1 = tvSell1;
    this.tvSell2 = tvSell2;
    this.tvSell3 = tvSell3;
    this.tvSell4 = tvSell4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupFasttradeChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFasttradeChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is popupwindow_fasttrade_choose_amount, so renaming that layout file
    // means updating this reference by hand.
    View root = inflater.inflate(R.layout.popupwindow_fasttrade_choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFasttradeChooseAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Because of this order, if tv_buy_3 and tv_sell_1 were both missing, the break at tv_buy_3
      // comes first and only that id is reported.
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_1;
      TextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_2;
      TextView tvBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_3;
      TextView tvBuy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_4;
      TextView tvBuy4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy4 == null) {
        break missingId;
      }

      id = R.id.tv_sell_1;
      TextView tvSell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_2;
      TextView tvSell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_3;
      TextView tvSell3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_4;
      TextView tvSell4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell4 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type raises ClassCastException instead
      // of the missing-id message.
      return new PopupFasttradeChooseAmountBinding((RelativeLayout) rootView, bubblelayout, tvBuy1,
          tvBuy2, tvBuy3, tvBuy4, tvSell1, tvSell2, tvSell3, tvSell4);
    }
    // Resolving the id to its resource name puts the readable entry name, such as tv_sell_4, in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
