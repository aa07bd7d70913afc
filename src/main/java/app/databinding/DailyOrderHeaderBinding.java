/*
 * Holds typed references to the root LinearLayout and four child views of the daily order header
 * layout. Both inflate overloads end in bind, which looks up each child once and passes it to the
 * private constructor, so the public fields never change for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRankOrdering;

  @NonNull
  public final TextView tvOrderAndActual;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private DailyOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRankOrdering, @NonNull TextView tvOrderAndActual,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.rlRankOrdering = rlRankOrdering;
    this.tvOrderAndActual = tvOrderAndActual;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Adding the view is
    // done below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_daily_order_header_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrderHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are looked up in field order. The first null breaks out of the block with id still
    // naming that child, so if tv_title2 is absent the first two lookups succeed and the message
    // names tv_title2.
    missingId: {
      id = R.id.rl_rank_ordering;
      RelativeLayout rlRankOrdering = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRankOrdering == null) {
        break missingId;
      }

      id = R.id.tv_order_and_actual;
      TextView tvOrderAndActual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAndActual == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a LinearLayout, even when
      // every child was found.
      return new DailyOrderHeaderBinding((LinearLayout) rootView, rlRankOrdering, tvOrderAndActual,
          tvTitle2, tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
