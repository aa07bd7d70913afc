/*
 * Binds an expandable list item layout made of a vertical divider and a nested content layout.
 * bind finds the divider and the layout_content child, then hands that child to
 * StockOrderListItemBinding.bind so the nested layout's views are reached through the content
 * field. The root must be a LinearLayout, since it is cast to one for getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ExpandListItemIndustryRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View verticalDivide;

  /**
   * Nested binding for the included layout, built by StockOrderListItemBinding.bind from the view
   * found under layout_content.
   */
  @NonNull
  public final StockOrderListItemBinding content;

  private ExpandListItemIndustryRatioBinding(@NonNull LinearLayout rootView,
      @NonNull View verticalDivide, @NonNull StockOrderListItemBinding content) {
    this.rootView = rootView;
    this.verticalDivide = verticalDivide;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListItemIndustryRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandListItemIndustryRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandlistitem_industryratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandListItemIndustryRatioBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The divider is checked before layout_content, so if both are absent the error names
      // expandlistitem_v_divide.
      View verticalDivide = ViewBindings.findChildViewById(rootView, R.id.expandlistitem_v_divide);
      if (verticalDivide == null) {
        id = R.id.expandlistitem_v_divide;
        break missingId;
      }

      View layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        id = R.id.layout_content;
        break missingId;
      }
      // The nested bind runs only after layout_content was found, so it never receives null;
      // anything it throws is not caught here.
      StockOrderListItemBinding content = StockOrderListItemBinding.bind(layoutContent);

      // The root is cast to LinearLayout, which fails with ClassCastException for any other top
      // element.
      return new ExpandListItemIndustryRatioBinding((LinearLayout) rootView, verticalDivide,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
