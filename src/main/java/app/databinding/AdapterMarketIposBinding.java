/*
 * Wraps one inflated market IPO row and holds typed references to its icon, name, divider line and
 * four label/value text pairs, so callers can fill a row without repeated view lookups. The
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind
 * resolves every child by ID in a fixed order and fails on the first one that is absent. All
 * references are final and are set only through the private constructor, which only bind calls, so
 * a binding never changes after it is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AdapterMarketIposBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the passed view to ConstraintLayout, so a layout whose top element
   * is another type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final TextView availableValue;

  @NonNull
  public final TextView grayMarketLabel;

  @NonNull
  public final TextView grayMarketValue;

  @NonNull
  public final TextView listedLabel;

  @NonNull
  public final TextView listedValue;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultsLabel;

  @NonNull
  public final TextView resultsValue;

  /**
   * Typed as a plain View rather than a TextView. It is looked up last, so it is reported as
   * missing only when every text view was found.
   */
  @NonNull
  public final View lineView;

  private AdapterMarketIposBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView availableLabel, @NonNull TextView availableValue,
      @NonNull TextView grayMarketLabel, @NonNull TextView grayMarketValue,
      @NonNull TextView listedLabel, @NonNull TextView listedValue, @NonNull TextView nameText,
      @NonNull TextView resultsLabel, @NonNull TextView resultsValue, @NonNull View lineView) {
    this.root = root;
    this.iconImage = iconImage;
    this.availableLabel = availableLabel;
    this.availableValue = availableValue;
    this.grayMarketLabel = grayMarketLabel;
    this.grayMarketValue = grayMarketValue;
    this.listedLabel = listedLabel;
    this.listedValue = listedValue;
    this.nameText = nameText;
    this.resultsLabel = resultsLabel;
    this.resultsValue = resultsValue;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated by a
   * parent. Use the three-argument form when those params must come from a real parent.
   */
  @NonNull
  public static AdapterMarketIposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * The inflater is always told false, so the view is added exactly once, here.
   */
  @NonNull
  public static AdapterMarketIposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_market_ipos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketIposBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it still names the missing view for the error
    // message. Example: if tv_available is found but tv_available_value is not, id equals
    // R.id.tv_available_value at the break.
    int id;
    // Every successful lookup falls through to the return inside this block, and any null lookup
    // breaks out to the throw below. The constructor therefore only ever receives non-null views.
    missingId: {
      id = R.id.img_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView availableValue = ViewBindings.findChildViewById(rootView, id);
      if (availableValue == null) {
        break missingId;
      }

      id = R.id.tv_gry_mkt;
      TextView grayMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (grayMarketLabel == null) {
        break missingId;
      }

      id = R.id.tv_gry_mkt_value;
      TextView grayMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (grayMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_listed;
      TextView listedLabel = ViewBindings.findChildViewById(rootView, id);
      if (listedLabel == null) {
        break missingId;
      }

      id = R.id.tv_listed_value;
      TextView listedValue = ViewBindings.findChildViewById(rootView, id);
      if (listedValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_results;
      TextView resultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultsLabel == null) {
        break missingId;
      }

      id = R.id.tv_results_value;
      TextView resultsValue = ViewBindings.findChildViewById(rootView, id);
      if (resultsValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new AdapterMarketIposBinding((ConstraintLayout) rootView, iconImage, availableLabel,
          availableValue, grayMarketLabel, grayMarketValue, listedLabel, listedValue, nameText,
          resultsLabel, resultsValue, lineView);
    }
    // Turns the numeric ID into its full resource name for the exception message. This runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
