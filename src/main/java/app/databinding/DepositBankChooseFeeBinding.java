/*
 * Binds the deposit-bank fee item layout, a LinearLayout root with a fee text and a time text.
 * inflate builds the layout and bind finds the two text views by id. If one is absent, bind throws
 * a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositBankChooseFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * layoutRoot is the same object as the private root, exposed publicly under a second name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTime;

  private DepositBankChooseFeeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvFee, @NonNull TextView tvTime) {
    this.root = root;
    this.layoutRoot = layoutRoot;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DepositBankChooseFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankChooseFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankChooseFeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, because it is the view passed in and cannot be
      // missing. A root that is not a LinearLayout fails here with ClassCastException before any
      // lookup runs.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      // This lookup is reached only after tv_fee is found, so a layout lacking both texts reports
      // tv_fee, not tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DepositBankChooseFeeBinding((LinearLayout) rootView, layoutRoot, tvFee, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
