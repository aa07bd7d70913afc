/*
 * Gives typed access to the views of layout_exchange_fragment_records, a FrameLayout root holding
 * one ImageView, twelve text views and four plain views. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, and then call bind. bind resolves all seventeen
 * children by id in a fixed order, builds the instance through the private constructor, and throws
 * as soon as one child is absent. The finished object only holds references and performs no
 * further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutExchangeFragmentRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found under R.id.btn_warning.
   */
  @NonNull
  public final ImageView warningButton;

  /**
   * exchangeIn, exchangeInValues, exchangeOut and exchangeOutValues come from the ids of the same
   * names written in snake case, such as R.id.exchange_in_values.
   */
  @NonNull
  public final TextView exchangeIn;

  @NonNull
  public final TextView exchangeInValues;

  @NonNull
  public final TextView exchangeOut;

  @NonNull
  public final TextView exchangeOutValues;

  /**
   * The four exchangeRate fields come from R.id.exchange_rate, R.id.exchange_rate_time,
   * R.id.exchange_rate_tips and R.id.exchange_rate_values.
   */
  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView exchangeRateTime;

  @NonNull
  public final TextView exchangeRateTips;

  @NonNull
  public final TextView exchangeRateValues;

  /**
   * cancelOrder, status, time and title come from ids with a tv_ prefix, such as
   * R.id.tv_cancel_order.
   */
  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * dividerLine1, dividerLine2, line2 and line3 come from R.id.view_divider_line_1,
   * R.id.view_divider_line_2, R.id.view_line_2 and R.id.view_line_3. They are typed as View, so
   * any class at those ids is accepted.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Private, so instances exist only through bind, which supplies every argument after checking it
   * is non-null.
   */
  private LayoutExchangeFragmentRecordsBinding(@NonNull FrameLayout root,
      @NonNull ImageView warningButton, @NonNull TextView exchangeIn,
      @NonNull TextView exchangeInValues, @NonNull TextView exchangeOut,
      @NonNull TextView exchangeOutValues, @NonNull TextView exchangeRate,
      @NonNull TextView exchangeRateTime, @NonNull TextView exchangeRateTips,
      @NonNull TextView exchangeRateValues, @NonNull TextView cancelOrder, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView title, @NonNull View dividerLine1,
      @NonNull View dividerLine2, @NonNull View line2, @NonNull View line3) {
    this.root = root;
    this.warningButton = warningButton;
    this.exchangeIn = exchangeIn;
    this.exchangeInValues = exchangeInValues;
    this.exchangeOut = exchangeOut;
    this.exchangeOutValues = exchangeOutValues;
    this.exchangeRate = exchangeRate;
    this.exchangeRateTime = exchangeRateTime;
    this.exchangeRateTips = exchangeRateTips;
    this.exchangeRateValues = exchangeRateValues;
    this.cancelOrder = cancelOrder;
    this.status = status;
    this.time = time;
    this.title = title;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutExchangeFragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeFragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets this layout's root and not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exchange_fragment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeFragmentRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seventeen lookups run in field order. If both exchange_rate and tv_status are missing,
    // only exchange_rate is reported.
    missingId: {
      id = R.id.btn_warning;
      ImageView warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.exchange_in;
      TextView exchangeIn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIn == null) {
        break missingId;
      }

      id = R.id.exchange_in_values;
      TextView exchangeInValues = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInValues == null) {
        break missingId;
      }

      id = R.id.exchange_out;
      TextView exchangeOut = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOut == null) {
        break missingId;
      }

      id = R.id.exchange_out_values;
      TextView exchangeOutValues = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOutValues == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.exchange_rate_time;
      TextView exchangeRateTime = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateTime == null) {
        break missingId;
      }

      id = R.id.exchange_rate_tips;
      TextView exchangeRateTips = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateTips == null) {
        break missingId;
      }

      id = R.id.exchange_rate_values;
      TextView exchangeRateValues = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateValues == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // tv_title is also an id in ItemTableFirstBodyBinding. Lookups only search under this
      // rootView, so the same id name in another layout does not clash.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.view_divider_line_2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found and throws ClassCastException
      // for any other root type.
      return new LayoutExchangeFragmentRecordsBinding((FrameLayout) rootView, warningButton,
          exchangeIn, exchangeInValues, exchangeOut, exchangeOutValues, exchangeRate,
          exchangeRateTime, exchangeRateTips, exchangeRateValues, cancelOrder, status, time, title,
          dividerLine1, dividerLine2, line2, line3);
    }
    // Reached only through a break. id holds the failing lookup's id, which becomes the full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
