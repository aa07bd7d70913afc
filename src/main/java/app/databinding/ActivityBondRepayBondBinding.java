/*
 * Wraps the root LinearLayout of the activity_bond_repay_bond layout together with its two
 * required children: a TextView under btn_repay and a PagingEnabledViewPager under frameLayout.
 * Both inflate overloads build the layout and hand its root to bind. bind resolves the children
 * and creates the holder. Callers then reach the views through the public final fields and through
 * getRoot.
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
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

public final class ActivityBondRepayBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repayButton;

  @NonNull
  public final PagingEnabledViewPager pager;

  private ActivityBondRepayBondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView repayButton, @NonNull PagingEnabledViewPager pager) {
    this.rootView = rootView;
    this.repayButton = repayButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBondRepayBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params to the inflater. Attaching is done
   * afterwards by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityBondRepayBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bond_repay_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call. A missing child is
   * therefore reported before a wrong root type could raise ClassCastException.
   */
  @NonNull
  public static ActivityBondRepayBondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return
    // and reaching the throw. For example, if btn_repay is absent, the message names btn_repay
    // even when frameLayout is absent too.
    missingId: {
      id = R.id.btn_repay;
      TextView repayButton = ViewBindings.findChildViewById(rootView, id);
      if (repayButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The generic lookup is cast to PagingEnabledViewPager on assignment. A view of another type
      // under frameLayout throws ClassCastException instead of taking the missing-view path.
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityBondRepayBondBinding((LinearLayout) rootView, repayButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
