/*
 * Binds the second pulldown menu layout: a LinearLayout root holding a RadioGroup and four
 * RadioButtons named for realtime, day, week and month. inflate creates the tree and bind resolves
 * each control by id, throwing on the first one absent. A constructed binding therefore exposes
 * all five as non-null fields. The binding holds only references; selection state stays in the
 * widgets themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PulldownMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdDay;

  @NonNull
  public final RadioButton rdMonth;

  @NonNull
  public final RadioButton rdRealtime;

  @NonNull
  public final RadioButton rdWeek;

  /**
   * Looked up separately from the buttons; bind searches from the root for every id, so a button
   * resolves the same way whether or not it sits inside this group.
   */
  @NonNull
  public final RadioGroup rgPeriod;

  private PulldownMenu2Binding(@NonNull LinearLayout rootView, @NonNull RadioButton rdDay,
      @NonNull RadioButton rdMonth, @NonNull RadioButton rdRealtime, @NonNull RadioButton rdWeek,
      @NonNull RadioGroup rgPeriod) {
    this.rootView = rootView;
    this.rdDay = rdDay;
    this.rdMonth = rdMonth;
    this.rdRealtime = rdRealtime;
    this.rdWeek = rdWeek;
    this.rgPeriod = rgPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulldownMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulldownMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as this menu's root, which bind
    // requires; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_pulldown_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulldownMenu2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is day, month, realtime, week, then the group; this order decides which id the
      // error reports when several are missing.
      id = R.id.rd_day;
      RadioButton rdDay = ViewBindings.findChildViewById(rootView, id);
      if (rdDay == null) {
        break missingId;
      }

      id = R.id.rd_month;
      RadioButton rdMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdMonth == null) {
        break missingId;
      }

      id = R.id.rd_realtime;
      RadioButton rdRealtime = ViewBindings.findChildViewById(rootView, id);
      if (rdRealtime == null) {
        break missingId;
      }

      id = R.id.rd_week;
      RadioButton rdWeek = ViewBindings.findChildViewById(rootView, id);
      if (rdWeek == null) {
        break missingId;
      }

      id = R.id.rg_period;
      RadioGroup rgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgPeriod == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new PulldownMenu2Binding((LinearLayout) rootView, rdDay, rdMonth, rdRealtime, rdWeek,
          rgPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
