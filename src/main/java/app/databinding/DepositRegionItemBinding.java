package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

/**
 * Binding for item_deposit_choose_region_deposit. The root is a LinearLayout, while regionLayout
 * is a ConstraintLayout nested inside it.
 */
public final class DepositRegionItemBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final ImageView regionIcon;

  @b.i0_2
  public final ConstraintLayout regionLayout;

  @b.i0_2
  public final TextView descriptionText;

  @b.i0_2
  public final TextView nameText;

  @b.i0_2
  public final TextView itemTitle;

  private DepositRegionItemBinding(@b.i0_2 LinearLayout rootView, @b.i0_2 ImageView regionIcon,
      @b.i0_2 ConstraintLayout regionLayout, @b.i0_2 TextView descriptionText,
      @b.i0_2 TextView nameText, @b.i0_2 TextView itemTitle) {
    this.rootView = rootView;
    this.regionIcon = regionIcon;
    this.regionLayout = regionLayout;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.itemTitle = itemTitle;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static DepositRegionItemBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static DepositRegionItemBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means the returned root is always the
    // inflated layout, never parent.
    View root = inflater.inflate(R.layout.item_deposit_choose_region_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static DepositRegionItemBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_region_icon;
      ImageView regionIcon = (ImageView) l0.d_2.a(rootView, id);
      if (regionIcon == null) {
        break missingId;
      }

      id = R.id.layout_region;
      // A view with this id but another type throws ClassCastException instead of being reported
      // as missing.
      ConstraintLayout regionLayout = (ConstraintLayout) l0.d_2.a(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.tv_deposit_description;
      TextView descriptionText = (TextView) l0.d_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView nameText = (TextView) l0.d_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView itemTitle = (TextView) l0.d_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Only reached when all five children were found, so every public field is non-null.
      return new DepositRegionItemBinding((LinearLayout) rootView, regionIcon, regionLayout,
          descriptionText, nameText, itemTitle);
    }
    // id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
