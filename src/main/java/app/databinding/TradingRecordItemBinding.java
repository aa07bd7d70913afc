package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code listitem_trading_record} layout.
 */
public final class TradingRecordItemBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final TextView tvDir;

  @b.i0_2
  public final TextView tvMatchPrice;

  @b.i0_2
  public final TextView tvMatchQty;

  @b.i0_2
  public final TextView tvMatchTime;

  @b.i0_2
  public final TextView tvMatchamt;

  @b.i0_2
  public final TextView tvTdate;

  private TradingRecordItemBinding(@b.i0_2 LinearLayout rootView, @b.i0_2 TextView tvDir,
      @b.i0_2 TextView tvMatchPrice, @b.i0_2 TextView tvMatchQty, @b.i0_2 TextView tvMatchTime,
      @b.i0_2 TextView tvMatchamt, @b.i0_2 TextView tvTdate) {
    this.rootView = rootView;
    this.tvDir = tvDir;
    this.tvMatchPrice = tvMatchPrice;
    this.tvMatchQty = tvMatchQty;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchamt = tvMatchamt;
    this.tvTdate = tvTdate;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static TradingRecordItemBinding inflate(@b.i0_2 LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root. Its layout_width and
    // layout_height take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static TradingRecordItemBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent here still resolves the root's layout params. The manual addView below keeps
    // the return value the inflated root.
    View root = inflater.inflate(R.layout.listitem_trading_record, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static TradingRecordItemBinding bind(@b.i0_2 View rootView) {
    // Holds the ID being looked up. After a break it still names the view that came back null, so
    // reordering the lookups changes which ID a broken layout reports.
    int id;
    missingId: {
      id = R.id.tv_dir;
      TextView tvDir = (TextView) l0.d_2.a(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_match_price;
      TextView tvMatchPrice = (TextView) l0.d_2.a(rootView, id);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_match_qty;
      TextView tvMatchQty = (TextView) l0.d_2.a(rootView, id);
      if (tvMatchQty == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = (TextView) l0.d_2.a(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_matchamt;
      TextView tvMatchamt = (TextView) l0.d_2.a(rootView, id);
      if (tvMatchamt == null) {
        break missingId;
      }

      id = R.id.tv_tdate;
      TextView tvTdate = (TextView) l0.d_2.a(rootView, id);
      if (tvTdate == null) {
        break missingId;
      }

      // The root is cast without a check; a non-LinearLayout root throws ClassCastException, not
      // the missing-view error.
      return new TradingRecordItemBinding((LinearLayout) rootView, tvDir, tvMatchPrice, tvMatchQty,
          tvMatchTime, tvMatchamt, tvTdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
