/*
 * Wraps an inflated fragment_deposit_record_detail_us tree, whose root must be a LinearLayout, and
 * holds a FrameLayout plus seven TextViews. The inflate overloads inflate the layout, optionally
 * attach it, and then pass the tree to bind. bind resolves each child by id in declaration order
 * and throws a NullPointerException naming the first one missing. Each returned binding refers to
 * the views of one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class FragmentDepositRecordDetailUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not the binding's root: this FrameLayout is the descendant with the root_view id. getRoot
   * returns the outer LinearLayout instead.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankcardText;

  @NonNull
  public final TextView depositTimeText;

  /**
   * Backed by tv_deposittime_key, an id separate from the tv_deposittime used by depositTimeText,
   * so both lookups must succeed.
   */
  @NonNull
  public final TextView depositTimeKeyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTipsText;

  @NonNull
  public final TextView submitTimeText;

  private FragmentDepositRecordDetailUsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull TextView amountText, @NonNull TextView bankcardText,
      @NonNull TextView depositTimeText, @NonNull TextView depositTimeKeyText,
      @NonNull TextView statusText, @NonNull TextView statusTipsText,
      @NonNull TextView submitTimeText) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.amountText = amountText;
    this.bankcardText = bankcardText;
    this.depositTimeText = depositTimeText;
    this.depositTimeKeyText = depositTimeKeyText;
    this.statusText = statusText;
    this.statusTipsText = statusTipsText;
    this.submitTimeText = submitTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositRecordDetailUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositRecordDetailUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. With attachToParent true, the parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_deposit_record_detail_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositRecordDetailUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The order runs root_view, tv_amount, tv_bankcard, tv_deposittime, tv_deposittime_key,
    // tv_status, tv_status_tips, tv_submittime, and it stops at the first null.
    missingId: {
      id = R.id.root_view;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_bankcard;
      TextView bankcardText = ViewBindings.findChildViewById(rootView, id);
      if (bankcardText == null) {
        break missingId;
      }

      id = R.id.tv_deposittime;
      TextView depositTimeText = ViewBindings.findChildViewById(rootView, id);
      if (depositTimeText == null) {
        break missingId;
      }

      id = R.id.tv_deposittime_key;
      TextView depositTimeKeyText = ViewBindings.findChildViewById(rootView, id);
      if (depositTimeKeyText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView statusTipsText = ViewBindings.findChildViewById(rootView, id);
      if (statusTipsText == null) {
        break missingId;
      }

      id = R.id.tv_submittime;
      TextView submitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (submitTimeText == null) {
        break missingId;
      }

      // The cast is checked only here, after every lookup, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDepositRecordDetailUsBinding((LinearLayout) rootView, rootFrame, amountText,
          bankcardText, depositTimeText, depositTimeKeyText, statusText, statusTipsText,
          submitTimeText);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
