/*
 * Exposes the views of the layout_repurchase_position_list layout as final fields: one
 * RelativeLayout and six text views under a LinearLayout root. The static inflate methods create
 * the views from the layout resource, optionally attach them to a parent, and pass the root to
 * bind. bind finds the seven children in a fixed order and builds an instance only when every one
 * is present. Because the constructor is private and only bind calls it, a constructed binding
 * never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class RepurchasePositionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup for rl_lending is generic and casts at its assignment in bind, so a view of another
   * class under that id throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public final RelativeLayout rlLending;

  @NonNull
  public final TextView tvEarningsValue;

  @NonNull
  public final TextView tvEarningsYearRate;

  @NonNull
  public final TextView tvLending;

  @NonNull
  public final TextView tvMarginicon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTasset;

  private RepurchasePositionListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLending, @NonNull TextView tvEarningsValue,
      @NonNull TextView tvEarningsYearRate, @NonNull TextView tvLending,
      @NonNull TextView tvMarginicon, @NonNull TextView tvName, @NonNull TextView tvTasset) {
    this.rootView = rootView;
    this.rlLending = rlLending;
    this.tvEarningsValue = tvEarningsValue;
    this.tvEarningsYearRate = tvEarningsYearRate;
    this.tvLending = tvLending;
    this.tvMarginicon = tvMarginicon;
    this.tvName = tvName;
    this.tvTasset = tvTasset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepurchasePositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepurchasePositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag check below, so the root is added to parent at most once.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_repurchase_position_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepurchasePositionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When a lookup returns null and breaks out, id still names that view, and the remaining
    // lookups are skipped. If tv_lending and tv_name were both missing, tv_lending, checked first,
    // is the one reported.
    missingId: {
      id = R.id.rl_lending;
      RelativeLayout rlLending = ViewBindings.findChildViewById(rootView, id);
      if (rlLending == null) {
        break missingId;
      }

      id = R.id.tv_earnings_value;
      TextView tvEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValue == null) {
        break missingId;
      }

      id = R.id.tv_earnings_year_rate;
      TextView tvEarningsYearRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsYearRate == null) {
        break missingId;
      }

      id = R.id.tv_lending;
      TextView tvLending = ViewBindings.findChildViewById(rootView, id);
      if (tvLending == null) {
        break missingId;
      }

      id = R.id.tv_marginicon;
      TextView tvMarginicon = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginicon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tasset;
      TextView tvTasset = ViewBindings.findChildViewById(rootView, id);
      if (tvTasset == null) {
        break missingId;
      }

      return new RepurchasePositionListBinding((LinearLayout) rootView, rlLending,
          tvEarningsValue, tvEarningsYearRate, tvLending, tvMarginicon, tvName, tvTasset);
    }
    // getResourceName gives the package-qualified entry name, so the message shows the view's id
    // name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
