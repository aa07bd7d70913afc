/*
 * Binds R.layout.item_stock_deal_statistics: a LinearLayout root with a ConstraintLayout detail
 * container, two AppCompatTextViews and a Percent3ColorView. bind resolves ll_stock_detail,
 * tv_percent, tv_price and view_3_color in that order. The first absent id ends the search and
 * goes into the exception message. A binding is built only after all four pass, so every public
 * field is non-null for the binding's whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.Percent3ColorView;

public final class StockDealStatisticsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind requires this to be a ConstraintLayout; a view of another class under
   * ll_stock_detail fails there.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout detailLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView percentText;

  @androidx.annotation.NonNull
  public final AppCompatTextView priceText;

  /**
   * Bound from view_3_color. bind casts it to Percent3ColorView, so that id must hold this custom
   * class.
   */
  @androidx.annotation.NonNull
  public final Percent3ColorView colorBar;

  private StockDealStatisticsBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout detailLayout, @androidx.annotation.NonNull AppCompatTextView percentText,
      @androidx.annotation.NonNull AppCompatTextView priceText, @androidx.annotation.NonNull Percent3ColorView colorBar) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.percentText = percentText;
    this.priceText = priceText;
    this.colorBar = colorBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static StockDealStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static StockDealStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_deal_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so when attachToParent is true the binding is returned for a root
    // that is already attached.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static StockDealStatisticsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_stock_detail;
      ConstraintLayout detailLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      // percentText and priceText are both AppCompatTextView, so the casts cannot tell them apart
      // by type; only their ids keep them separate.
      AppCompatTextView percentText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.view_3_color;
      Percent3ColorView colorBar = (Percent3ColorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      return new StockDealStatisticsBinding((LinearLayout) rootView, detailLayout, percentText,
          priceText, colorBar);
    }
    // The message carries the full resource name in package:type/entry form, so the failing layout
    // id can be read from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
