package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

public final class ItemOptionStockListBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout header;

  @i0_2
  public final LinearLayout llName;

  @i0_2
  public final LinearLayout llRiseFallRate;

  @i0_2
  public final LinearLayout llRiseFallValue;

  @i0_2
  public final TextView tvCode;

  @i0_2
  public final TextView tvLastprice;

  @i0_2
  public final TextView tvName;

  @i0_2
  public final AppCompatTextView tvRiseFallRate;

  @i0_2
  public final TextView tvRiseFallValue;

  private ItemOptionStockListBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout header,
      @i0_2 LinearLayout llName, @i0_2 LinearLayout llRiseFallRate,
      @i0_2 LinearLayout llRiseFallValue, @i0_2 TextView tvCode,
      @i0_2 TextView tvLastprice, @i0_2 TextView tvName,
      @i0_2 AppCompatTextView tvRiseFallRate, @i0_2 TextView tvRiseFallValue) {
    this.rootView = rootView;
    this.header = header;
    this.llName = llName;
    this.llRiseFallRate = llRiseFallRate;
    this.llRiseFallValue = llRiseFallValue;
    this.tvCode = tvCode;
    this.tvLastprice = tvLastprice;
    this.tvName = tvName;
    this.tvRiseFallRate = tvRiseFallRate;
    this.tvRiseFallValue = tvRiseFallValue;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ItemOptionStockListBinding inflate(@i0_2 LayoutInflater inflater) {
    // There is no parent here, so the root's layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemOptionStockListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the root's layout attributes
    // without adding it. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemOptionStockListBinding bind(@i0_2 View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the ID of the first view that
    // came back null. Views after it are never looked up.
    missingId: {
      id = R.id.header;
      LinearLayout header = (LinearLayout) d_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) d_2.a(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = (LinearLayout) d_2.a(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_value;
      LinearLayout llRiseFallValue = (LinearLayout) d_2.a(rootView, id);
      if (llRiseFallValue == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) d_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_lastprice;
      TextView tvLastprice = (TextView) d_2.a(rootView, id);
      if (tvLastprice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_rate;
      // Only an AppCompatTextView passes this cast. Any other type at tv_rise_fall_rate throws
      // ClassCastException, not the missing-view exception.
      AppCompatTextView tvRiseFallRate = (AppCompatTextView) d_2.a(rootView, id);
      if (tvRiseFallRate == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_value;
      TextView tvRiseFallValue = (TextView) d_2.a(rootView, id);
      if (tvRiseFallValue == null) {
        break missingId;
      }

      // The root cast is unchecked. A layout whose root is not a LinearLayout fails here even when
      // every child was found.
      return new ItemOptionStockListBinding((LinearLayout) rootView, header, llName, llRiseFallRate,
          llRiseFallValue, tvCode, tvLastprice, tvName, tvRiseFallRate, tvRiseFallValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
