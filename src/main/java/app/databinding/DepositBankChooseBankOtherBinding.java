package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

public final class DepositBankChooseBankOtherBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView ivIcon;

  @i0_2
  public final ImageView ivOther;

  @i0_2
  public final LinearLayout llBody;

  @i0_2
  public final TextView tvFee;

  @i0_2
  public final TextView tvHead2;

  @i0_2
  public final TextView tvName;

  @i0_2
  public final TextView tvTagname;

  @i0_2
  public final TextView tvTime;

  private DepositBankChooseBankOtherBinding(@i0_2 LinearLayout rootView,
      @i0_2 ImageView ivIcon, @i0_2 ImageView ivOther, @i0_2 LinearLayout llBody,
      @i0_2 TextView tvFee, @i0_2 TextView tvHead2, @i0_2 TextView tvName,
      @i0_2 TextView tvTagname, @i0_2 TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOther = ivOther;
    this.llBody = llBody;
    this.tvFee = tvFee;
    this.tvHead2 = tvHead2;
    this.tvName = tvName;
    this.tvTagname = tvTagname;
    this.tvTime = tvTime;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static DepositBankChooseBankOtherBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DepositBankChooseBankOtherBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so its layout params come from parent without adding it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_bank_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static DepositBankChooseBankOtherBinding bind(@i0_2 View rootView) {
    int id;
    // id is set before each lookup so the message below names the first missing view. When several
    // views are missing, the order here decides which one is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) d_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = (ImageView) d_2.a(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      // llBody is the root itself rather than a child found by ID. It can never break out and is
      // always the same object as getRoot().
      LinearLayout llBody = (LinearLayout) rootView;

      id = R.id.tv_fee;
      TextView tvFee = (TextView) d_2.a(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = (TextView) d_2.a(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tagname;
      TextView tvTagname = (TextView) d_2.a(rootView, id);
      if (tvTagname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DepositBankChooseBankOtherBinding((LinearLayout) rootView, ivIcon, ivOther, llBody,
          tvFee, tvHead2, tvName, tvTagname, tvTime);
    }
    // This is reached only after a break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
