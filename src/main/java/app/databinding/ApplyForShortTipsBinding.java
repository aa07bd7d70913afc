package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code popwindow_apply_for_short_tips} layout.
 */
public final class ApplyForShortTipsBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final BubbleLayout bubblelayout;

  @b.i0_2
  public final TextView tvTips;

  private ApplyForShortTipsBinding(@b.i0_2 LinearLayout rootView,
      @b.i0_2 BubbleLayout bubblelayout, @b.i0_2 TextView tvTips) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tvTips = tvTips;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static ApplyForShortTipsBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static ApplyForShortTipsBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so bind always sees the inflated root. Attaching is done
    // by addView only when asked.
    View root = inflater.inflate(R.layout.popwindow_apply_for_short_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static ApplyForShortTipsBinding bind(@b.i0_2 View rootView) {
    // The break leaves id at the lookup that failed, so the exception names that view and no later
    // one.
    int id;
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = (BubbleLayout) l0.d_2.a(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) l0.d_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Both children were found non-null. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ApplyForShortTipsBinding((LinearLayout) rootView, bubblelayout, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
