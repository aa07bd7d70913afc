package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of one stock data row: a value and title on each side, plus a view beside each.
 */
public final class StockHandicapItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvLeftStockData;

  @i0_2
  public final TextView tvLeftStockDataTitle;

  @i0_2
  public final TextView tvRightStockData;

  @i0_2
  public final TextView tvRightStockDataTitle;

  @i0_2
  public final View viewLeftStockData;

  @i0_2
  public final View viewRightStockData;

  private StockHandicapItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvLeftStockData, @i0_2 TextView tvLeftStockDataTitle,
      @i0_2 TextView tvRightStockData, @i0_2 TextView tvRightStockDataTitle,
      @i0_2 View viewLeftStockData, @i0_2 View viewRightStockData) {
    this.rootView = rootView;
    this.tvLeftStockData = tvLeftStockData;
    this.tvLeftStockDataTitle = tvLeftStockDataTitle;
    this.tvRightStockData = tvRightStockData;
    this.tvRightStockDataTitle = tvRightStockDataTitle;
    this.viewLeftStockData = viewLeftStockData;
    this.viewRightStockData = viewRightStockData;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static StockHandicapItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockHandicapItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_stock_handicap_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StockHandicapItemBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, with the left and right labels before the two plain views. The
    // first one that returns null is named in the exception; later ids are not checked.
    missingId: {
      id = R.id.tv_left_stock_data;
      TextView tvLeftStockData = (TextView) d_2.a(rootView, id);
      if (tvLeftStockData == null) {
        break missingId;
      }

      id = R.id.tv_left_stock_data_title;
      TextView tvLeftStockDataTitle = (TextView) d_2.a(rootView, id);
      if (tvLeftStockDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_stock_data;
      TextView tvRightStockData = (TextView) d_2.a(rootView, id);
      if (tvRightStockData == null) {
        break missingId;
      }

      id = R.id.tv_right_stock_data_title;
      TextView tvRightStockDataTitle = (TextView) d_2.a(rootView, id);
      if (tvRightStockDataTitle == null) {
        break missingId;
      }

      // The two side views are kept as plain View with no cast, so any view type in the layout is
      // accepted.
      id = R.id.view_left_stock_data;
      View viewLeftStockData = d_2.a(rootView, id);
      if (viewLeftStockData == null) {
        break missingId;
      }

      id = R.id.view_right_stock_data;
      View viewRightStockData = d_2.a(rootView, id);
      if (viewRightStockData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new StockHandicapItemBinding((LinearLayout) rootView, tvLeftStockData,
          tvLeftStockDataTitle, tvRightStockData, tvRightStockDataTitle, viewLeftStockData,
          viewRightStockData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
