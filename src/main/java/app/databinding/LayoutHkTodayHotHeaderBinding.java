/*
 * Wraps a header row whose root LinearLayout is also exposed as container. The row has three inner
 * LinearLayouts for rise/fall rate, sector name and lead stock, plus a TextView for each and an
 * ImageView beside the rate. inflate builds the tree and passes the root to bind. bind takes
 * container from the root directly, then resolves the seven remaining ids in field order. It
 * throws on the first one absent, so a returned binding always has all eight views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHkTodayHotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so container and getRoot() are interchangeable. Changes made
   * through one are visible through the other.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The image next to the rise/fall rate text. It is found by id like the other children, not
   * derived from the rate's LinearLayout.
   */
  @NonNull
  public final ImageView ivRiseFallRate;

  @NonNull
  public final LinearLayout llLeadStock;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final LinearLayout llSectorName;

  @NonNull
  public final TextView tvLeadStock;

  @NonNull
  public final TextView tvRiseFallRate;

  @NonNull
  public final TextView tvSectorName;

  private LayoutHkTodayHotHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivRiseFallRate,
      @NonNull LinearLayout llLeadStock, @NonNull LinearLayout llRiseFallRate,
      @NonNull LinearLayout llSectorName, @NonNull TextView tvLeadStock,
      @NonNull TextView tvRiseFallRate, @NonNull TextView tvSectorName) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHkTodayHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header root is inflated detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHkTodayHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the header root itself for bind. The
    // attach step, when requested, is done afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hk_today_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHkTodayHotHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // This cast runs before any lookup and can throw ClassCastException if the root is not a
      // LinearLayout. It never sets id, because no search is involved.
      LinearLayout container = (LinearLayout) rootView;
      // The seven searched ids follow field order: image, the three LinearLayouts, then the three
      // TextViews. If only ll_sector_name is absent, id is R.id.ll_sector_name at the break and
      // the TextView lookups are skipped.
      id = R.id.iv_rise_fall_rate;
      ImageView ivRiseFallRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_lead_stock;
      LinearLayout llLeadStock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeadStock == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_sector_name;
      LinearLayout llSectorName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSectorName == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock;
      TextView tvLeadStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeadStock == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_rate;
      TextView tvRiseFallRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiseFallRate == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView tvSectorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. This is the same object already held in
      // container, so both fields refer to one view.
      return new LayoutHkTodayHotHeaderBinding((LinearLayout) rootView, container, ivRiseFallRate,
          llLeadStock, llRiseFallRate, llSectorName, tvLeadStock, tvRiseFallRate, tvSectorName);
    }
    // Reached only after a break. The message uses the resource name of the lookup that returned
    // null, for example one ending in id/tv_lead_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
