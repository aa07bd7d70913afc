/*
 * Gives typed access to the views of a frequently used withdrawal bank item layout. bind checks
 * iv_item_bg, tv_bankname, tv_card_num, tv_region and tv_user_name in that order and throws with
 * the first missing id. Otherwise it builds the holder from the LinearLayout root and those five
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class WithdrawFrequentlyBankBinding implements ViewBinding {
  /**
   * The only reference to the root; there is no second field for it here.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvUserName;

  private WithdrawFrequentlyBankBinding(@NonNull LinearLayout root, @NonNull ImageView ivItemBg,
      @NonNull TextView tvBankName, @NonNull TextView tvCardNum, @NonNull TextView tvRegion,
      @NonNull TextView tvUserName) {
    this.root = root;
    this.ivItemBg = ivItemBg;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
    this.tvRegion = tvRegion;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawFrequentlyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, leaving layout params
    // to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFrequentlyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's XML layout attributes without
    // attaching. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_frenquently_bank_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFrequentlyBankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // A later id is checked only when all earlier ones were found, so the message names the first
    // missing one in this order.
    missingId: {
      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child lookup passed.
      return new WithdrawFrequentlyBankBinding((LinearLayout) rootView, ivItemBg, tvBankName,
          tvCardNum, tvRegion, tvUserName);
    }
    // Only reached by break; id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
