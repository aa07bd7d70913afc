/*
 * Binds the views of the popwindow_hktrade_arrears layout to typed final fields so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind finds all eleven child
 * views by id and passes them, with the FrameLayout root, to the private constructor. Because
 * every field is final and set once, a binding always refers to the single tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * A view Bindings class for the layout file {@code popwindow_hktrade_arrears.xml}.
 */
public final class ArrearsPopupBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the cast in bind requires the layout's top
   * element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInvestMoney;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvArrearsQa;

  @NonNull
  public final TextView tvCn;

  @NonNull
  public final TextView tvHk;

  @NonNull
  public final TextView tvMoneyCn;

  @NonNull
  public final TextView tvMoneyHk;

  @NonNull
  public final TextView tvMoneyUs;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvUs;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ArrearsPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnInvestMoney,
      @NonNull TextView btnOk, @NonNull ImageView ivClose, @NonNull TextView tvArrearsQa,
      @NonNull TextView tvCn, @NonNull TextView tvHk, @NonNull TextView tvMoneyCn,
      @NonNull TextView tvMoneyHk, @NonNull TextView tvMoneyUs, @NonNull TextView tvMsg1,
      @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.btnInvestMoney = btnInvestMoney;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvArrearsQa = tvArrearsQa;
    this.tvCn = tvCn;
    this.tvHk = tvHk;
    this.tvMoneyCn = tvMoneyCn;
    this.tvMoneyHk = tvMoneyHk;
    this.tvMoneyUs = tvMoneyUs;
    this.tvMsg1 = tvMsg1;
    this.tvUs = tvUs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrearsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested, so the parent still supplies
    // layout params while the attach happens below as one explicit addView.
    View root = inflater.inflate(R.layout.popwindow_hktrade_arrears, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearsPopupBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id set to the id
    // that failed; for example, if tv_hk is absent, id equals R.id.tv_hk and the thrown message
    // names that resource.
    missingId: {
      id = R.id.btn_invest_money;
      TextView btnInvestMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestMoney == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_arrears_qa;
      TextView tvArrearsQa = ViewBindings.findChildViewById(rootView, id);
      if (tvArrearsQa == null) {
        break missingId;
      }

      id = R.id.tv_cn;
      TextView tvCn = ViewBindings.findChildViewById(rootView, id);
      if (tvCn == null) {
        break missingId;
      }

      id = R.id.tv_hk;
      TextView tvHk = ViewBindings.findChildViewById(rootView, id);
      if (tvHk == null) {
        break missingId;
      }

      id = R.id.tv_money_cn;
      TextView tvMoneyCn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCn == null) {
        break missingId;
      }

      id = R.id.tv_money_hk;
      TextView tvMoneyHk = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHk == null) {
        break missingId;
      }

      id = R.id.tv_money_us;
      TextView tvMoneyUs = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUs == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUs == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ArrearsPopupBinding((FrameLayout) rootView, btnInvestMoney, btnOk, ivClose,
          tvArrearsQa, tvCn, tvHk, tvMoneyCn, tvMoneyHk, tvMoneyUs, tvMsg1, tvUs);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
