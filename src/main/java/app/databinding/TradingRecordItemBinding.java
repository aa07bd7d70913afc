/*
 * Wraps one trade record row, whose root is a LinearLayout. It holds six TextViews for direction,
 * match price, quantity, time, amount and date. Each inflate overload inflates the row unattached,
 * optionally adds it to the parent, and hands it to bind. bind looks up the six ids in a fixed
 * order and throws a NullPointerException naming the first one missing. A binding exists only when
 * every field refers to a found TextView.
 */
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
public final class TradingRecordItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * All six child fields are TextViews. Besides a missing id, the only way a lookup below can fail
   * is a view of another type under one of these ids, which throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final TextView tvDir;

  @androidx.annotation.NonNull
  public final TextView tvMatchPrice;

  @androidx.annotation.NonNull
  public final TextView tvMatchQty;

  @androidx.annotation.NonNull
  public final TextView tvMatchTime;

  @androidx.annotation.NonNull
  public final TextView tvMatchamt;

  @androidx.annotation.NonNull
  public final TextView tvTdate;

  private TradingRecordItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvDir,
      @androidx.annotation.NonNull TextView tvMatchPrice, @androidx.annotation.NonNull TextView tvMatchQty, @androidx.annotation.NonNull TextView tvMatchTime,
      @androidx.annotation.NonNull TextView tvMatchamt, @androidx.annotation.NonNull TextView tvTdate) {
    this.rootView = rootView;
    this.tvDir = tvDir;
    this.tvMatchPrice = tvMatchPrice;
    this.tvMatchQty = tvMatchQty;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchamt = tvMatchamt;
    this.tvTdate = tvTdate;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TradingRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container. The
    // three-argument overload, given a parent and false, keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TradingRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root itself for bind. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.listitem_trading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TradingRecordItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break reports the view sought at that moment. For
    // example, a row missing tv_match_time reports that id, and tv_matchamt and tv_tdate are never
    // looked up.
    missingId: {
      id = R.id.tv_dir;
      TextView tvDir = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_match_price;
      TextView tvMatchPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_match_qty;
      TextView tvMatchQty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMatchQty == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_matchamt;
      TextView tvMatchamt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMatchamt == null) {
        break missingId;
      }

      id = R.id.tv_tdate;
      TextView tvTdate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTdate == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The root must be a LinearLayout
      // for the cast to pass.
      return new TradingRecordItemBinding((LinearLayout) rootView, tvDir, tvMatchPrice, tvMatchQty,
          tvMatchTime, tvMatchamt, tvTdate);
    }
    // The id of the failed lookup becomes its full resource name, of the form
    // package:id/tv_match_time, so the thrown message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
