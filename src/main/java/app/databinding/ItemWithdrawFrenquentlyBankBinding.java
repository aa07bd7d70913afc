package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

public final class ItemWithdrawFrenquentlyBankBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvBankname;

  @i0_2
  public final TextView tvCardNum;

  @i0_2
  public final TextView tvRegion;

  @i0_2
  public final TextView tvUserName;

  private ItemWithdrawFrenquentlyBankBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvBankname, @i0_2 TextView tvCardNum, @i0_2 TextView tvRegion,
      @i0_2 TextView tvUserName) {
    this.rootView = rootView;
    this.tvBankname = tvBankname;
    this.tvCardNum = tvCardNum;
    this.tvRegion = tvRegion;
    this.tvUserName = tvUserName;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ItemWithdrawFrenquentlyBankBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemWithdrawFrenquentlyBankBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached against parent keeps its layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_withdraw_frenquently_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemWithdrawFrenquentlyBankBinding bind(@i0_2 View rootView) {
    int id;
    // A null result breaks out with id still holding that view's ID, so the exception names the
    // first missing one. Checks run in field order.
    missingId: {
      id = R.id.tv_bankname;
      TextView tvBankname = (TextView) d_2.a(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = (TextView) d_2.a(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) d_2.a(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) d_2.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new ItemWithdrawFrenquentlyBankBinding((LinearLayout) rootView, tvBankname, tvCardNum,
          tvRegion, tvUserName);
    }
    // getResourceName gives the package, type and entry name of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
