package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;
import l0.c_2;
import l0.d_2;

/**
 * Binds listitem_account_statement. It has eight required children: tvMatchamt is typed as
 * AutoSizeTextView and the rest as TextView.
 */
public final class AccountStatementBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvCode;

  @i0_2
  public final TextView tvDigestname;

  @i0_2
  public final TextView tvFee;

  @i0_2
  public final AutoSizeTextView tvMatchamt;

  @i0_2
  public final TextView tvName;

  @i0_2
  public final TextView tvNum;

  @i0_2
  public final TextView tvPrice;

  @i0_2
  public final TextView tvTime;

  private AccountStatementBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tvCode,
      @i0_2 TextView tvDigestname, @i0_2 TextView tvFee,
      @i0_2 AutoSizeTextView tvMatchamt, @i0_2 TextView tvName, @i0_2 TextView tvNum,
      @i0_2 TextView tvPrice, @i0_2 TextView tvTime) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDigestname = tvDigestname;
    this.tvFee = tvFee;
    this.tvMatchamt = tvMatchamt;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static AccountStatementBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static AccountStatementBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand keeps bind on the item root, and a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.listitem_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static AccountStatementBinding bind(@i0_2 View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = (TextView) d_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_digestname;
      TextView tvDigestname = (TextView) d_2.a(rootView, id);
      if (tvDigestname == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) d_2.a(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_matchamt;
      // The view with id tv_matchamt must be an AutoSizeTextView. A plain TextView there throws
      // ClassCastException rather than the missing-view message.
      AutoSizeTextView tvMatchamt = (AutoSizeTextView) d_2.a(rootView, id);
      if (tvMatchamt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) d_2.a(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) d_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AccountStatementBinding((LinearLayout) rootView, tvCode, tvDigestname, tvFee,
          tvMatchamt, tvName, tvNum, tvPrice, tvTime);
    }
    // With several children absent, only the first in lookup order is named: code, digestname,
    // fee, matchamt, name, num, price, time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
