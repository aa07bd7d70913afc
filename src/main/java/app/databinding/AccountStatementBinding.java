/*
 * Binds the listitem_account_statement layout to typed fields. inflate builds the view tree and
 * hands it to bind, which resolves eight child views by id and passes them, with the root, to the
 * private constructor. Every field is final and set once, so each binding mirrors one inflated
 * tree. bind either returns a fully filled binding or throws, naming the first id it could not
 * find; it never returns a partly filled one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDigestname;

  @NonNull
  public final TextView tvFee;

  /**
   * This is the only field typed as AutoSizeTextView. bind casts the found view to that class, so
   * the layout must declare that type, or a subclass, under tv_matchamt; otherwise a
   * ClassCastException is raised.
   */
  @NonNull
  public final AutoSizeTextView tvMatchamt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private AccountStatementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDigestname, @NonNull TextView tvFee,
      @NonNull AutoSizeTextView tvMatchamt, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent only supplies layout params, and
    // addView below does the attaching, so bind gets the layout's own root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_digestname;
      TextView tvDigestname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDigestname == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_matchamt;
      AutoSizeTextView tvMatchamt = (AutoSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchamt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's top view. Any other
      // view type fails with ClassCastException, even if all eight children exist.
      return new AccountStatementBinding((LinearLayout) rootView, tvCode, tvDigestname, tvFee,
          tvMatchamt, tvName, tvNum, tvPrice, tvTime);
    }
    // This line is reached only through a break. For example, if tv_code and tv_digestname exist
    // but tv_fee does not, id still holds R.id.tv_fee, and the message ends with that resource's
    // name in the form package:id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
