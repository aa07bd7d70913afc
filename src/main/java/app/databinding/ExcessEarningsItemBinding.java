/*
 * Holds the two text views of a list row, tvExcessEarningsA and tvExcessEarningsQ, under a
 * LinearLayout root. inflate turns the layout into views and feeds the root to bind. bind resolves
 * tv_excess_earnings_a before tv_excess_earnings_q and throws a NullPointerException naming the
 * first id it cannot find, so a returned holder always has both fields set.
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

public final class ExcessEarningsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExcessEarningsA;

  @NonNull
  public final TextView tvExcessEarningsQ;

  private ExcessEarningsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExcessEarningsA, @NonNull TextView tvExcessEarningsQ) {
    this.rootView = rootView;
    this.tvExcessEarningsA = tvExcessEarningsA;
    this.tvExcessEarningsQ = tvExcessEarningsQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcessEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams against, so layout attributes
    // on the layout's root tag are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcessEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_excess_earnings_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcessEarningsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_excess_earnings_a;
      TextView tvExcessEarningsA = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessEarningsA == null) {
        break missingId;
      }

      id = R.id.tv_excess_earnings_q;
      TextView tvExcessEarningsQ = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessEarningsQ == null) {
        break missingId;
      }

      return new ExcessEarningsItemBinding((LinearLayout) rootView, tvExcessEarningsA,
          tvExcessEarningsQ);
    }
    // This is reached only through a break, so id holds the resource id of the lookup that
    // returned null. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
