/*
 * Wraps a layout whose LinearLayout root contains a BubbleLayout and three TextView children,
 * giving each a final typed field. inflate builds the tree and defers to bind, which looks up the
 * four children by ID and either returns a complete binding or throws naming the first ID it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class Lv2PriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tvLv2PerMonth;

  @NonNull
  public final TextView tvLv2PerQuarter;

  @NonNull
  public final TextView tvLv2PerYear;

  /**
   * The three TextView parameters share a type, so bind must pass them in this order; a swap would
   * compile and cross the fields.
   */
  private Lv2PriceBinding(@NonNull LinearLayout rootLayout, @NonNull BubbleLayout bubbleLayout,
      @NonNull TextView tvLv2PerMonth, @NonNull TextView tvLv2PerQuarter,
      @NonNull TextView tvLv2PerYear) {
    this.rootLayout = rootLayout;
    this.bubbleLayout = bubbleLayout;
    this.tvLv2PerMonth = tvLv2PerMonth;
    this.tvLv2PerQuarter = tvLv2PerQuarter;
    this.tvLv2PerYear = tvLv2PerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Lv2PriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lv2PriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, is returned; when attachToParent is true parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_lv2_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lv2PriceBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    missingId: {
      // IDs are checked in field order and the first miss is reported: with tv_lv2_per_quarter and
      // tv_lv2_per_year both absent, the message names only tv_lv2_per_quarter.
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.tv_lv2_per_month;
      TextView tvLv2PerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLv2PerMonth == null) {
        break missingId;
      }

      id = R.id.tv_lv2_per_quarter;
      TextView tvLv2PerQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvLv2PerQuarter == null) {
        break missingId;
      }

      id = R.id.tv_lv2_per_year;
      TextView tvLv2PerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLv2PerYear == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new Lv2PriceBinding((LinearLayout) rootView, bubbleLayout, tvLv2PerMonth,
          tvLv2PerQuarter, tvLv2PerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
