/*
 * Binds the stock-transfer add-detail fragment layout: a LinearLayout root with an amount
 * EditText, a code AutoCompleteTextView, a tips container with its text, and an included bottom
 * layout bound through BottomLayoutBinding. inflate creates the layout and passes the root to
 * bind. bind looks up five child ids in order, hands the include to its own bind, and throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockTransferAddStockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etStockAmount;

  /**
   * etStockCode is an AutoCompleteTextView, so a suggestion adapter and threshold can be set on it
   * directly.
   */
  @NonNull
  public final AutoCompleteTextView etStockCode;

  /**
   * A nested binding for the layout_bottom include; its children are resolved by
   * BottomLayoutBinding.bind, not in this class.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llTips;

  /**
   * tvHkTopTips is read from the id tv_hk_toptips, which is spelled differently from the field.
   */
  @NonNull
  public final TextView tvHkTopTips;

  private StockTransferAddStockDetailBinding(@NonNull LinearLayout root,
      @NonNull EditText etStockAmount, @NonNull AutoCompleteTextView etStockCode,
      @NonNull BottomLayoutBinding layoutBottom, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llTips, @NonNull TextView tvHkTopTips) {
    this.root = root;
    this.etStockAmount = etStockAmount;
    this.etStockCode = etStockCode;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.llTips = llTips;
    this.tvHkTopTips = tvHkTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockTransferAddStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferAddStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from the parent here; when attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_transfer_add_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferAddStockDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_stock_amount;
      EditText etStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (etStockAmount == null) {
        break missingId;
      }

      id = R.id.et_stock_code;
      AutoCompleteTextView etStockCode = ViewBindings.findChildViewById(rootView, id);
      if (etStockCode == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The include is fetched as a plain View and handed to BottomLayoutBinding.bind. If the
      // include itself is absent, the error is raised here with id R.id.layout_bottom; if
      // something inside it is absent, that bind handles it.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      // The root is taken from rootView directly. A root that is not a LinearLayout throws
      // ClassCastException here, after the bottom include has already been bound.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_hk_toptips;
      TextView tvHkTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHkTopTips == null) {
        break missingId;
      }

      return new StockTransferAddStockDetailBinding((LinearLayout) rootView, etStockAmount,
          etStockCode, binding_layoutBottom, layoutRoot, llTips, tvHkTopTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
