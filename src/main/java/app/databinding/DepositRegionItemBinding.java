/*
 * Binds R.layout.item_deposit_choose_region_deposit, a tree with a LinearLayout root, an icon, a
 * ConstraintLayout region container and three TextViews. bind resolves the five ids in field
 * order. It returns a binding only when all are present and of the cast types; otherwise it throws
 * before any instance exists. Inflating through the three-argument overload with a parent and
 * false gives the root that parent's layout params without adding it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

public final class DepositRegionItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView regionIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout regionLayout;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  /**
   * Bound from tv_deposit_name, the same id that DepositRecordDetailBinding binds as depositName.
   * Each binding searches only under its own root, so the two never collide.
   */
  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView itemTitle;

  private DepositRegionItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView regionIcon,
      @androidx.annotation.NonNull ConstraintLayout regionLayout, @androidx.annotation.NonNull TextView descriptionText,
      @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.regionIcon = regionIcon;
    this.regionLayout = regionLayout;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.itemTitle = itemTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DepositRegionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DepositRegionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_choose_region_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the returned binding is the same in both
    // cases.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DepositRegionItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_region_icon;
      ImageView regionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regionIcon == null) {
        break missingId;
      }

      id = R.id.layout_region;
      // The region container is cast to ConstraintLayout. A view of another class under
      // layout_region throws ClassCastException, not the missing-view exception.
      ConstraintLayout regionLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.tv_deposit_description;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_deposit_name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView itemTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // All five checks have passed here, so every constructor argument is non-null, matching the
      // NonNull annotations on the fields.
      return new DepositRegionItemBinding((LinearLayout) rootView, regionIcon, regionLayout,
          descriptionText, nameText, itemTitle);
    }
    // Reports the first absent id in the order iv_region_icon, layout_region,
    // tv_deposit_description, tv_deposit_name, tv_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
