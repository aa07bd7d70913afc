/*
 * Binds an expandable sector-list layout: a LinearLayout root holding four section rows,
 * themselves LinearLayouts, and two icons. bind resolves all six children in a fixed order and
 * builds the instance only when every one is present. Otherwise it throws with the name of the
 * first missing view. inflate reaches the same bind after creating the root from the layout,
 * optionally attaching it to a parent. Fields are final, so the binding keeps pointing at the
 * views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class ExpandSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boomStockLayout;

  @NonNull
  public final ImageView financingStockIcon;

  @NonNull
  public final LinearLayout financingStockLayout;

  @NonNull
  public final ImageView newStockIcon;

  @NonNull
  public final LinearLayout newStockLayout;

  @NonNull
  public final LinearLayout stagflationStockLayout;

  /**
   * Parameters arrive in a different order from the field declarations, so the call in bind must
   * keep this exact sequence. Swapping two same-typed LinearLayout arguments would still compile
   * but wire fields to the wrong rows.
   */
  private ExpandSectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boomStockLayout, @NonNull ImageView financingStockIcon,
      @NonNull ImageView newStockIcon, @NonNull LinearLayout newStockLayout,
      @NonNull LinearLayout financingStockLayout, @NonNull LinearLayout stagflationStockLayout) {
    this.rootView = rootView;
    this.boomStockLayout = boomStockLayout;
    this.financingStockIcon = financingStockIcon;
    this.financingStockLayout = financingStockLayout;
    this.newStockIcon = newStockIcon;
    this.newStockLayout = newStockLayout;
    this.stagflationStockLayout = stagflationStockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the control of attachToParent below.
    View root = inflater.inflate(R.layout.expandlist_sector2, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandSectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The order of lookups decides which ID the error names when several are missing:
      // boom_stock_rl is checked first, stagflation_stock_rl last.
      id = R.id.boom_stock_rl;
      LinearLayout boomStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (boomStockLayout == null) {
        break missingId;
      }

      id = R.id.iv_financing_stock;
      ImageView financingStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (financingStockIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_stock;
      ImageView newStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (newStockIcon == null) {
        break missingId;
      }

      id = R.id.new_stock_rl;
      LinearLayout newStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (newStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_financing_stock;
      LinearLayout financingStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (financingStockLayout == null) {
        break missingId;
      }

      id = R.id.stagflation_stock_rl;
      LinearLayout stagflationStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stagflationStockLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new ExpandSectorBinding((LinearLayout) rootView, boomStockLayout, financingStockIcon,
          newStockIcon, newStockLayout, financingStockLayout, stagflationStockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
