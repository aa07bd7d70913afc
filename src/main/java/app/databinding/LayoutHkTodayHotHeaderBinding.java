package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for layout_hk_today_hot_header. container and getRoot() both return the root
 * LinearLayout.
 */
public final class LayoutHkTodayHotHeaderBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout container;

  @i0_2
  public final ImageView ivRiseFallRate;

  @i0_2
  public final LinearLayout llLeadStock;

  @i0_2
  public final LinearLayout llRiseFallRate;

  @i0_2
  public final LinearLayout llSectorName;

  @i0_2
  public final TextView tvLeadStock;

  @i0_2
  public final TextView tvRiseFallRate;

  @i0_2
  public final TextView tvSectorName;

  private LayoutHkTodayHotHeaderBinding(@i0_2 LinearLayout rootView,
      @i0_2 LinearLayout container, @i0_2 ImageView ivRiseFallRate,
      @i0_2 LinearLayout llLeadStock, @i0_2 LinearLayout llRiseFallRate,
      @i0_2 LinearLayout llSectorName, @i0_2 TextView tvLeadStock,
      @i0_2 TextView tvRiseFallRate, @i0_2 TextView tvSectorName) {
    this.rootView = rootView;
    this.container = container;
    this.ivRiseFallRate = ivRiseFallRate;
    this.llLeadStock = llLeadStock;
    this.llRiseFallRate = llRiseFallRate;
    this.llSectorName = llSectorName;
    this.tvLeadStock = tvLeadStock;
    this.tvRiseFallRate = tvRiseFallRate;
    this.tvSectorName = tvSectorName;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LayoutHkTodayHotHeaderBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LayoutHkTodayHotHeaderBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_hk_today_hot_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LayoutHkTodayHotHeaderBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before a missing view can be reported. container is never looked up and never reported
      // missing.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.iv_rise_fall_rate;
      ImageView ivRiseFallRate = (ImageView) d_2.a(rootView, id);
      if (ivRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_lead_stock;
      LinearLayout llLeadStock = (LinearLayout) d_2.a(rootView, id);
      if (llLeadStock == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = (LinearLayout) d_2.a(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_sector_name;
      LinearLayout llSectorName = (LinearLayout) d_2.a(rootView, id);
      if (llSectorName == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock;
      TextView tvLeadStock = (TextView) d_2.a(rootView, id);
      if (tvLeadStock == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_rate;
      TextView tvRiseFallRate = (TextView) d_2.a(rootView, id);
      if (tvRiseFallRate == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView tvSectorName = (TextView) d_2.a(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      // All seven looked-up views exist when this line runs, and the root is cast again here.
      return new LayoutHkTodayHotHeaderBinding((LinearLayout) rootView, container, ivRiseFallRate,
          llLeadStock, llRiseFallRate, llSectorName, tvLeadStock, tvRiseFallRate, tvSectorName);
    }
    // Names the first view missing in field order, starting from iv_rise_fall_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
