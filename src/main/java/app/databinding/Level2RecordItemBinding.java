package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.listitem_level2_record: seven TextViews and one spacer, all required.
 */
public final class Level2RecordItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvGlobal;

  @i0_2
  public final TextView tvMainland;

  @i0_2
  public final TextView tvMarket;

  @i0_2
  public final TextView tvSubscribedDate;

  @i0_2
  public final TextView tvSubscribedPeriod;

  @i0_2
  public final TextView tvSubscribedWay;

  @i0_2
  public final TextView tvUsingPeriod;

  /**
   * Typed as plain View, so any kind of view carrying view_space satisfies bind().
   */
  @i0_2
  public final View viewSpace;

  private Level2RecordItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvGlobal, @i0_2 TextView tvMainland, @i0_2 TextView tvMarket,
      @i0_2 TextView tvSubscribedDate, @i0_2 TextView tvSubscribedPeriod,
      @i0_2 TextView tvSubscribedWay, @i0_2 TextView tvUsingPeriod,
      @i0_2 View viewSpace) {
    this.rootView = rootView;
    this.tvGlobal = tvGlobal;
    this.tvMainland = tvMainland;
    this.tvMarket = tvMarket;
    this.tvSubscribedDate = tvSubscribedDate;
    this.tvSubscribedPeriod = tvSubscribedPeriod;
    this.tvSubscribedWay = tvSubscribedWay;
    this.tvUsingPeriod = tvUsingPeriod;
    this.viewSpace = viewSpace;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static Level2RecordItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static Level2RecordItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the item root as the returned view; a given parent only supplies
    // layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.listitem_level2_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static Level2RecordItemBinding bind(@i0_2 View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to it, so one error
    // names one view, and any later missing ids stay unreported.
    missingId: {
      id = R.id.tv_global;
      TextView tvGlobal = d_2.a(rootView, id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView tvMainland = d_2.a(rootView, id);
      if (tvMainland == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = d_2.a(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_date;
      TextView tvSubscribedDate = d_2.a(rootView, id);
      if (tvSubscribedDate == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_period;
      TextView tvSubscribedPeriod = d_2.a(rootView, id);
      if (tvSubscribedPeriod == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_way;
      TextView tvSubscribedWay = d_2.a(rootView, id);
      if (tvSubscribedWay == null) {
        break missingId;
      }

      id = R.id.tv_using_period;
      TextView tvUsingPeriod = d_2.a(rootView, id);
      if (tvUsingPeriod == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = d_2.a(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, after all eight
      // lookups succeed.
      return new Level2RecordItemBinding((LinearLayout) rootView, tvGlobal, tvMainland,
          tvMarket, tvSubscribedDate, tvSubscribedPeriod, tvSubscribedWay, tvUsingPeriod,
          viewSpace);
    }
    // id here is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
