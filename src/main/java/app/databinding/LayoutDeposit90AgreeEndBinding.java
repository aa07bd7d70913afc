/*
 * Wraps layout_deposit90_agree_end, a RelativeLayout root with an ImageView iv_choose90 and a
 * TextView tv_free_borrowing_funds. inflate builds the tree from the resource, and bind resolves
 * both children, returning a binding only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutDeposit90AgreeEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose90;

  @NonNull
  public final TextView tvFreeBorrowingFunds;

  /**
   * Reached only from bind, after both views were found non-null.
   */
  private LayoutDeposit90AgreeEndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose90, @NonNull TextView tvFreeBorrowingFunds) {
    this.rootView = rootView;
    this.ivChoose90 = ivChoose90;
    this.tvFreeBorrowingFunds = tvFreeBorrowingFunds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeposit90AgreeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeposit90AgreeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the RelativeLayout root itself, which bind casts
    // below.
    View root = inflater.inflate(R.layout.layout_deposit90_agree_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeposit90AgreeEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // iv_choose90 is checked first, so when both views are missing the exception names
    // iv_choose90.
    missingId: {
      id = R.id.iv_choose90;
      ImageView ivChoose90 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose90 == null) {
        break missingId;
      }

      id = R.id.tv_free_borrowing_funds;
      TextView tvFreeBorrowingFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBorrowingFunds == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the NullPointerException used for missing views.
      return new LayoutDeposit90AgreeEndBinding((RelativeLayout) rootView, ivChoose90,
          tvFreeBorrowingFunds);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
