/*
 * Binds a stock-details panel made of eight label/value text-view pairs for amount, close, high,
 * low, open, rise percent, rise value and volume. inflate builds the panel from its resource and
 * hands its root to bind. bind casts the root, then resolves the sixteen text views in a fixed
 * order. Each lookup that comes back null ends binding with a NullPointerException that names the
 * missing id. As in the other bindings, the finished object only holds final references, and the
 * root is reachable both through getRoot and through the public rootLayout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockDetailsOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same ConstraintLayout as root, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each label field such as tvAmount is paired with a value field carrying the suffix Value, for
   * example tvAmountValue. The rise-value label follows the same pattern, which gives its value
   * field the doubled name tvRiseValueValue.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvRisePercent;

  @NonNull
  public final TextView tvRisePercentValue;

  @NonNull
  public final TextView tvRiseValue;

  @NonNull
  public final TextView tvRiseValueValue;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolValue;

  /**
   * Takes the root twice, once for getRoot and once for rootLayout, followed by the sixteen text
   * views in label-then-value order.
   */
  private StockDetailsOtherBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvClose, @NonNull TextView tvCloseValue,
      @NonNull TextView tvHigh, @NonNull TextView tvHighValue, @NonNull TextView tvLow,
      @NonNull TextView tvLowValue, @NonNull TextView tvOpen, @NonNull TextView tvOpenValue,
      @NonNull TextView tvRisePercent, @NonNull TextView tvRisePercentValue,
      @NonNull TextView tvRiseValue, @NonNull TextView tvRiseValueValue, @NonNull TextView tvVol,
      @NonNull TextView tvVolValue) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvClose = tvClose;
    this.tvCloseValue = tvCloseValue;
    this.tvHigh = tvHigh;
    this.tvHighValue = tvHighValue;
    this.tvLow = tvLow;
    this.tvLowValue = tvLowValue;
    this.tvOpen = tvOpen;
    this.tvOpenValue = tvOpenValue;
    this.tvRisePercent = tvRisePercent;
    this.tvRisePercentValue = tvRisePercentValue;
    this.tvRiseValue = tvRiseValue;
    this.tvRiseValueValue = tvRiseValueValue;
    this.tvVol = tvVol;
    this.tvVolValue = tvVolValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the panel stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static StockDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root suitable layout params while the
   * inflater still returns the panel's own root. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static StockDetailsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_stock_details_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every null lookup breaks out here with id set to the view that is absent; the return inside
    // the block is reached only when all sixteen are found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once instead of the missing-view error. findChildViewById searches
      // only descendants, so the root itself must be taken this way.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The label and value of each field are looked up one after the other. With tv_close and
      // tv_vol_value both missing, only tv_close is reported, because it comes first.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_rise_percent;
      TextView tvRisePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRisePercent == null) {
        break missingId;
      }

      id = R.id.tv_rise_percent_value;
      TextView tvRisePercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRisePercentValue == null) {
        break missingId;
      }

      id = R.id.tv_rise_value;
      TextView tvRiseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseValue == null) {
        break missingId;
      }

      id = R.id.tv_rise_value_value;
      TextView tvRiseValueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseValueValue == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tv_vol_value;
      TextView tvVolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolValue == null) {
        break missingId;
      }

      // Casts rootView again to fill root; it is the same object as rootLayout, so getRoot() ==
      // rootLayout holds for every instance.
      return new StockDetailsOtherBinding((ConstraintLayout) rootView, rootLayout, tvAmount,
          tvAmountValue, tvClose, tvCloseValue, tvHigh, tvHighValue, tvLow, tvLowValue, tvOpen,
          tvOpenValue, tvRisePercent, tvRisePercentValue, tvRiseValue, tvRiseValueValue, tvVol,
          tvVolValue);
    }
    // id still holds the failing lookup's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
