package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for expandlistitem_industryratio. Its content block is exposed as a nested binding.
 */
public final class ExpandListItemIndustryRatioBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final View verticalDivide;

  @i0_2
  public final StockOrderListItemBinding content;

  private ExpandListItemIndustryRatioBinding(@i0_2 LinearLayout rootView,
      @i0_2 View verticalDivide, @i0_2 StockOrderListItemBinding content) {
    this.rootView = rootView;
    this.verticalDivide = verticalDivide;
    this.content = content;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ExpandListItemIndustryRatioBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ExpandListItemIndustryRatioBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. The root is attached below, and only if requested.
    View root = inflater.inflate(R.layout.expandlistitem_industryratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ExpandListItemIndustryRatioBinding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The field is verticalDivide but the id is expandlistitem_v_divide. The exception names the
      // id, not the field.
      View verticalDivide = d_2.a(rootView, R.id.expandlistitem_v_divide);
      if (verticalDivide == null) {
        id = R.id.expandlistitem_v_divide;
        break missingId;
      }

      View layoutContent = d_2.a(rootView, R.id.layout_content);
      if (layoutContent == null) {
        id = R.id.layout_content;
        break missingId;
      }
      // layout_content is checked for absence before it goes to the nested bind.
      StockOrderListItemBinding content = StockOrderListItemBinding.bind(layoutContent);

      // Requires a LinearLayout root. The cast runs only after both children exist.
      return new ExpandListItemIndustryRatioBinding((LinearLayout) rootView, verticalDivide,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
