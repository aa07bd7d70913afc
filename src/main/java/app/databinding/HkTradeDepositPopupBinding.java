/*
 * Inflates the popwindow_hktrade_deposit_cn layout, or wraps a copy already inflated elsewhere,
 * and exposes typed references to its LinearLayout root, three child LinearLayouts and six
 * TextViews. Both inflate overloads pass their result to bind. Bind looks up every required id
 * below the root and builds an instance only once all nine are found. The first absent id ends the
 * lookups with a NullPointerException that names it. The instance holds nothing but these final
 * references, so it reflects only the view tree it was bound to.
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

public final class HkTradeDepositPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHk;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llUs;

  @NonNull
  public final TextView tvDepositHeadHk;

  @NonNull
  public final TextView tvDepositHeadOther;

  @NonNull
  public final TextView tvDepositHeadUs;

  @NonNull
  public final TextView tvDepositHintHk;

  @NonNull
  public final TextView tvDepositHintOther;

  @NonNull
  public final TextView tvDepositHintUs;

  /**
   * Private, so an instance can only come from inflate or bind, which pass in views already
   * checked for null.
   */
  private HkTradeDepositPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHk,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llUs,
      @NonNull TextView tvDepositHeadHk, @NonNull TextView tvDepositHeadOther,
      @NonNull TextView tvDepositHeadUs, @NonNull TextView tvDepositHintHk,
      @NonNull TextView tvDepositHintOther, @NonNull TextView tvDepositHintUs) {
    this.rootView = rootView;
    this.llHk = llHk;
    this.llOther = llOther;
    this.llUs = llUs;
    this.tvDepositHeadHk = tvDepositHeadHk;
    this.tvDepositHeadOther = tvDepositHeadOther;
    this.tvDepositHeadUs = tvDepositHeadUs;
    this.tvDepositHintHk = tvDepositHintHk;
    this.tvDepositHintOther = tvDepositHintOther;
    this.tvDepositHintUs = tvDepositHintUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkTradeDepositPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent LayoutParams to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkTradeDepositPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // A non-null parent still supplies LayoutParams. Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.popwindow_hktrade_deposit_cn, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkTradeDepositPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if ll_hk is found but ll_other is not, id still holds R.id.ll_other when the
      // break leaves the block, so that is the name reported.
      id = R.id.ll_hk;
      LinearLayout llHk = ViewBindings.findChildViewById(rootView, id);
      if (llHk == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_us;
      LinearLayout llUs = ViewBindings.findChildViewById(rootView, id);
      if (llUs == null) {
        break missingId;
      }

      id = R.id.tv_deposit_head_hk;
      TextView tvDepositHeadHk = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHeadHk == null) {
        break missingId;
      }

      id = R.id.tv_deposit_head_other;
      TextView tvDepositHeadOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHeadOther == null) {
        break missingId;
      }

      id = R.id.tv_deposit_head_us;
      TextView tvDepositHeadUs = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHeadUs == null) {
        break missingId;
      }

      id = R.id.tv_deposit_hint_hk;
      TextView tvDepositHintHk = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHintHk == null) {
        break missingId;
      }

      id = R.id.tv_deposit_hint_other;
      TextView tvDepositHintOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHintOther == null) {
        break missingId;
      }

      id = R.id.tv_deposit_hint_us;
      TextView tvDepositHintUs = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHintUs == null) {
        break missingId;
      }

      return new HkTradeDepositPopupBinding((LinearLayout) rootView, llHk, llOther, llUs,
          tvDepositHeadHk, tvDepositHeadOther, tvDepositHeadUs, tvDepositHintHk, tvDepositHintOther,
          tvDepositHintUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
