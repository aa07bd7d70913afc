/*
 * Binds layout_trades_type, a LinearLayout holding a cancel Button and a RadioGroup with two
 * RadioButtons for the two trade types. inflate creates the tree, and bind finds the four children
 * by id in order. bind returns a binding only when all four exist and otherwise throws with the
 * name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 交易类型选择
 */
public final class TradesTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnTradeTypeCancel;

  @NonNull
  public final RadioButton rbAssetSecurityTrades;

  @NonNull
  public final RadioButton rbNormalTrades;

  /**
   * rgTradesType and both radio buttons are each found by their own id, searched from the root
   * view rather than from the group. The binding therefore does not depend on where the buttons
   * sit in the tree.
   */
  @NonNull
  public final RadioGroup rgTradesType;

  private TradesTypeBinding(@NonNull LinearLayout root, @NonNull Button btnTradeTypeCancel,
      @NonNull RadioButton rbAssetSecurityTrades, @NonNull RadioButton rbNormalTrades,
      @NonNull RadioGroup rgTradesType) {
    this.root = root;
    this.btnTradeTypeCancel = btnTradeTypeCancel;
    this.rbAssetSecurityTrades = rbAssetSecurityTrades;
    this.rbNormalTrades = rbNormalTrades;
    this.rgTradesType = rgTradesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens in the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trades_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradesTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_trade_type_cancel;
      Button btnTradeTypeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeTypeCancel == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so a layout lacking both radio buttons reports
      // rb_asset_security_trades, the earlier of the two.
      id = R.id.rb_asset_security_trades;
      RadioButton rbAssetSecurityTrades = ViewBindings.findChildViewById(rootView, id);
      if (rbAssetSecurityTrades == null) {
        break missingId;
      }

      id = R.id.rb_normal_trades;
      RadioButton rbNormalTrades = ViewBindings.findChildViewById(rootView, id);
      if (rbNormalTrades == null) {
        break missingId;
      }

      id = R.id.rg_trades_type;
      RadioGroup rgTradesType = ViewBindings.findChildViewById(rootView, id);
      if (rgTradesType == null) {
        break missingId;
      }

      return new TradesTypeBinding((LinearLayout) rootView, btnTradeTypeCancel,
          rbAssetSecurityTrades, rbNormalTrades, rgTradesType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
