package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of the daily order header layout, looked up once in bind so callers can reach
 * them as fields.
 */
public final class DailyOrderHeaderBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final RelativeLayout rlRankOrdering;

  @i0_2
  public final TextView tvOrderAndActual;

  @i0_2
  public final TextView tvTitle2;

  @i0_2
  public final TextView tvTitle3;

  private DailyOrderHeaderBinding(@i0_2 LinearLayout rootView,
      @i0_2 RelativeLayout rlRankOrdering, @i0_2 TextView tvOrderAndActual,
      @i0_2 TextView tvTitle2, @i0_2 TextView tvTitle3) {
    this.rootView = rootView;
    this.rlRankOrdering = rlRankOrdering;
    this.tvOrderAndActual = tvOrderAndActual;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static DailyOrderHeaderBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DailyOrderHeaderBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_daily_order_header_2018, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static DailyOrderHeaderBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. The first one that returns null leaves the block and its id is
    // named in the exception; later ids are not checked.
    missingId: {
      id = R.id.rl_rank_ordering;
      RelativeLayout rlRankOrdering = (RelativeLayout) d_2.a(rootView, id);
      if (rlRankOrdering == null) {
        break missingId;
      }

      id = R.id.tv_order_and_actual;
      TextView tvOrderAndActual = (TextView) d_2.a(rootView, id);
      if (tvOrderAndActual == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) d_2.a(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This id is spelled tv_title_3, unlike tv_title2 above, so a rename must keep both
      // spellings in step with the layout.
      id = R.id.tv_title_3;
      TextView tvTitle3 = (TextView) d_2.a(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DailyOrderHeaderBinding((LinearLayout) rootView, rlRankOrdering, tvOrderAndActual,
          tvTitle2, tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
