/*
 * Binds fragment_st_second_list_item, a LinearLayout row with two image views, three text views,
 * an EditText and a divider, plus the root again as container. The inflate overloads create the
 * row and pass it to bind. bind looks up iv_del, iv_reset, stock_code, tv_name, tv_stock_amount,
 * tv_stock_code and v_divide in that order, with the root cast between the second and third
 * lookups. The first missing view ends bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StSecondListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText stockAmount;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final View divider;

  private StSecondListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivReset, @NonNull LinearLayout container, @NonNull TextView stockCode,
      @NonNull TextView tvName, @NonNull EditText stockAmount, @NonNull TextView tvStockCode,
      @NonNull View divider) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivReset = ivReset;
    this.container = container;
    this.stockCode = stockCode;
    this.tvName = tvName;
    this.stockAmount = stockAmount;
    this.tvStockCode = tvStockCode;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSecondListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the row has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSecondListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the row root itself. attachToParent true adds it through addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_st_second_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSecondListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      // container is the root itself, cast only after iv_del and iv_reset are found. A root that
      // is not a LinearLayout therefore throws ClassCastException at this point, not earlier.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      // The field is an EditText even though its id starts with tv_, so the view under
      // tv_stock_amount must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
      EditText stockAmount = ViewBindings.findChildViewById(rootView, id);
      if (stockAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as container, so both refer to
      // one object.
      return new StSecondListItemBinding((LinearLayout) rootView, ivDelete, ivReset, container,
          stockCode, tvName, stockAmount, tvStockCode, divider);
    }
    // If the row has every view except v_divide, id holds R.id.v_divide here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
