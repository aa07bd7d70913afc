/*
 * Binds the item_withdraw_frenquently_bank row layout and exposes its four text fields as final
 * typed references. inflate creates the row and passes it to bind, which looks each field up by ID
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * always has all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWithdrawFrenquentlyBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvUserName;

  private ItemWithdrawFrenquentlyBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankname, @NonNull TextView tvCardNum, @NonNull TextView tvRegion,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvBankname = tvBankname;
    this.tvCardNum = tvCardNum;
    this.tvRegion = tvRegion;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawFrenquentlyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawFrenquentlyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent;
    // attachment happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_withdraw_frenquently_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawFrenquentlyBankBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the ID that was not found, which the lines after the block report.
    missingId: {
      id = R.id.tv_bankname;
      TextView tvBankname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ItemWithdrawFrenquentlyBankBinding((LinearLayout) rootView, tvBankname, tvCardNum,
          tvRegion, tvUserName);
    }
    // getResourceName turns the int ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
