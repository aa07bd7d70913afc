package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for item_sliding_drawer_financing. Its four TextViews are all required.
 */
public final class ItemSlidingDrawerFinancingBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvFinancing;

  @i0_2
  public final TextView tvHowToUseMargin;

  @i0_2
  public final TextView tvLombardValue;

  @i0_2
  public final TextView tvMortgageValue;

  private ItemSlidingDrawerFinancingBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvFinancing, @i0_2 TextView tvHowToUseMargin,
      @i0_2 TextView tvLombardValue, @i0_2 TextView tvMortgageValue) {
    this.rootView = rootView;
    this.tvFinancing = tvFinancing;
    this.tvHowToUseMargin = tvHowToUseMargin;
    this.tvLombardValue = tvLombardValue;
    this.tvMortgageValue = tvMortgageValue;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ItemSlidingDrawerFinancingBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemSlidingDrawerFinancingBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The root keeps the parent's layout params but is attached only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_sliding_drawer_financing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemSlidingDrawerFinancingBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_financing;
      TextView tvFinancing = (TextView) d_2.a(rootView, id);
      if (tvFinancing == null) {
        break missingId;
      }

      // The resource id is tv_howtousemargin, all lowercase. Renaming either the layout id or this
      // reference must keep the two in step.
      id = R.id.tv_howtousemargin;
      TextView tvHowToUseMargin = (TextView) d_2.a(rootView, id);
      if (tvHowToUseMargin == null) {
        break missingId;
      }

      id = R.id.tv_lombard_value;
      TextView tvLombardValue = (TextView) d_2.a(rootView, id);
      if (tvLombardValue == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_value;
      TextView tvMortgageValue = (TextView) d_2.a(rootView, id);
      if (tvMortgageValue == null) {
        break missingId;
      }

      return new ItemSlidingDrawerFinancingBinding((LinearLayout) rootView, tvFinancing,
          tvHowToUseMargin, tvLombardValue, tvMortgageValue);
    }
    // Names the first missing view in field order. Views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
