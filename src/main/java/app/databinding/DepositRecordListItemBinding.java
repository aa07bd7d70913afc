/*
 * Binds the deposit record list item layout to typed, final fields so callers reach each child
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves seven required children by ID and either builds the binding or throws, naming the
 * first ID it could not find. Code that already holds an inflated row can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

public final class DepositRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellOrBuy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVoiceDate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  private DepositRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvDate, @NonNull TextView tvPrice,
      @NonNull TextView tvSellOrBuy, @NonNull TextView tvStatus, @NonNull TextView tvVoiceDate,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvSellOrBuy = tvSellOrBuy;
    this.tvStatus = tvStatus;
    this.tvVoiceDate = tvVoiceDate;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind expects. Attaching, when asked, is done by the addView below, and
    // passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.list_item_deposit_record_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositRecordListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Lookups run in the order below and stop at the first failure, so if tv_date is absent the
    // error names tv_date even when later IDs are also missing.
    missingId: {
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_or_buy;
      TextView tvSellOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrBuy == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_voice_date;
      TextView tvVoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDate == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new DepositRecordListItemBinding((ConstraintLayout) rootView, tvCurrency, tvDate, tvPrice,
          tvSellOrBuy, tvStatus, tvVoiceDate, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
