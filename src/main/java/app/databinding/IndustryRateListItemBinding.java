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
 * Binds one row of layout_industry_rate_list_item. Five TextViews are required and the root must
 * be a LinearLayout.
 */
public final class IndustryRateListItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView bot1Text;

  @i0_2
  public final TextView itemBgText;

  @i0_2
  public final TextView top1Text;

  @i0_2
  public final TextView top2Text;

  @i0_2
  public final TextView top3Text;

  private IndustryRateListItemBinding(@i0_2 LinearLayout rootView, @i0_2 TextView bot1Text,
      @i0_2 TextView itemBgText, @i0_2 TextView top1Text, @i0_2 TextView top2Text,
      @i0_2 TextView top3Text) {
    this.rootView = rootView;
    this.bot1Text = bot1Text;
    this.itemBgText = itemBgText;
    this.top1Text = top1Text;
    this.top2Text = top2Text;
    this.top3Text = top3Text;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static IndustryRateListItemBinding bind(@i0_2 View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view. The first missing id in this order
    // (tv_bot1 first, tv_top3 last) is the one reported.
    missingId: {
      id = R.id.tv_bot1;
      TextView bot1Text = (TextView) d_2.a(rootView, id);
      if (bot1Text == null) {
        break missingId;
      }

      id = R.id.tv_item_bg;
      TextView itemBgText = (TextView) d_2.a(rootView, id);
      if (itemBgText == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView top1Text = (TextView) d_2.a(rootView, id);
      if (top1Text == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView top2Text = (TextView) d_2.a(rootView, id);
      if (top2Text == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView top3Text = (TextView) d_2.a(rootView, id);
      if (top3Text == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new IndustryRateListItemBinding((LinearLayout) rootView, bot1Text, itemBgText,
          top1Text, top2Text, top3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0_2
  public static IndustryRateListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static IndustryRateListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_industry_rate_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
