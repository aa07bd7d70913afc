/*
 * Binds the stock-to-bank transfer layout, whose root is a RelativeLayout, to typed fields.
 * inflate loads the layout and calls bind, which looks up fourteen required children in a fixed
 * order. Only when all of them are found does it pass them to the private constructor; getRoot
 * returns the root view. When any lookup fails, bind throws with the resource name of the first
 * missing id, and no binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class StockToBankBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to RelativeLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btStockToBankFinish;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as TextView despite the et prefix. The lookup therefore accepts any TextView under
   * et_bankname, an EditText included.
   */
  @NonNull
  public final TextView etBankname;

  @NonNull
  public final EditText etPassword;

  /**
   * Comes from the pull-to-refresh library. A child under this id of any other class throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final PullToRefreshScrollView fragmentStockToBankScrollview;

  @NonNull
  public final LinearLayout llMaxAmount;

  @NonNull
  public final JCListView lvStocktobankList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEmptyOrder;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvTransferInValue;

  @NonNull
  public final TextView tvTransferOut;

  @NonNull
  public final TextView tvTransferOutValue;

  private StockToBankBinding(@NonNull RelativeLayout rootView, @NonNull Button btStockToBankFinish,
      @NonNull EditText etAmount, @NonNull TextView etBankname, @NonNull EditText etPassword,
      @NonNull PullToRefreshScrollView fragmentStockToBankScrollview,
      @NonNull LinearLayout llMaxAmount, @NonNull JCListView lvStocktobankList,
      @NonNull TextView tvAmount, @NonNull TextView tvEmptyOrder, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvTransferIn, @NonNull TextView tvTransferInValue,
      @NonNull TextView tvTransferOut, @NonNull TextView tvTransferOutValue) {
    this.rootView = rootView;
    this.btStockToBankFinish = btStockToBankFinish;
    this.etAmount = etAmount;
    this.etBankname = etBankname;
    this.etPassword = etPassword;
    this.fragmentStockToBankScrollview = fragmentStockToBankScrollview;
    this.llMaxAmount = llMaxAmount;
    this.lvStocktobankList = lvStocktobankList;
    this.tvAmount = tvAmount;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvMaxAmount = tvMaxAmount;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferInValue = tvTransferInValue;
    this.tvTransferOut = tvTransferOut;
    this.tvTransferOutValue = tvTransferOutValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockToBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which bind
    // needs. addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_stock_to_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockToBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup. After a break it names the first absent view, and the
    // later ids are never examined.
    missingId: {
      id = R.id.bt_stock_to_bank_finish;
      // The generic result of findChildViewById is cast on assignment. A bt_stock_to_bank_finish
      // view that is not a Button throws here rather than breaking out.
      Button btStockToBankFinish = ViewBindings.findChildViewById(rootView, id);
      if (btStockToBankFinish == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bankname;
      TextView etBankname = ViewBindings.findChildViewById(rootView, id);
      if (etBankname == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fragment_stock_to_bank_scrollview;
      PullToRefreshScrollView fragmentStockToBankScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStockToBankScrollview == null) {
        break missingId;
      }

      id = R.id.ll_max_amount;
      LinearLayout llMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMaxAmount == null) {
        break missingId;
      }

      id = R.id.lv_stocktobank_list;
      JCListView lvStocktobankList = ViewBindings.findChildViewById(rootView, id);
      if (lvStocktobankList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in;
      TextView tvTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in_value;
      TextView tvTransferInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferInValue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out;
      TextView tvTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOut == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out_value;
      TextView tvTransferOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOutValue == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups succeed. A missing child is
      // therefore reported before a wrong root type.
      return new StockToBankBinding((RelativeLayout) rootView, btStockToBankFinish, etAmount,
          etBankname, etPassword, fragmentStockToBankScrollview, llMaxAmount, lvStocktobankList,
          tvAmount, tvEmptyOrder, tvMaxAmount, tvTransferIn, tvTransferInValue, tvTransferOut,
          tvTransferOutValue);
    }
    // For example, if tv_transfer_in is found but tv_transfer_in_value is missing, id still holds
    // R.id.tv_transfer_in_value and the message ends in id/tv_transfer_in_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
