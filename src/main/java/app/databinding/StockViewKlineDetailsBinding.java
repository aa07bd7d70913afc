/*
 * Holds the seven text views of the layout_stockview_klinedetails layout, each found under a
 * tv_daily_ id. inflate builds the layout and passes it to bind. bind looks the views up in the
 * order close, date, highest, lowest, open, rate, volume and builds the holder only when every one
 * exists. A missing id stops the lookups at that point and is reported by resource name in a
 * NullPointerException, so a renamed id shows up on the first bind.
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

import com.ixsaren.jcstock.R;

public final class StockViewKlineDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView highestPrice;

  @NonNull
  public final TextView lowestPrice;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView volume;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private StockViewKlineDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView date, @NonNull TextView highestPrice, @NonNull TextView lowestPrice,
      @NonNull TextView open, @NonNull TextView rate, @NonNull TextView volume) {
    this.rootView = rootView;
    this.close = close;
    this.date = date;
    this.highestPrice = highestPrice;
    this.lowestPrice = lowestPrice;
    this.open = open;
    this.rate = rate;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewKlineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout_ attributes on the layout's outer element are not
    // applied until a container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewKlineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflater never attaches the view; addView
    // below does, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stockview_klinedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewKlineDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Example: if tv_daily_open is missing, the lookups for close, date, highestPrice and
    // lowestPrice succeed, id stays at R.id.tv_daily_open, and rate and volume are never looked up
    // before the exception.
    missingId: {
      id = R.id.tv_daily_close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_daily_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_daily_highest_price;
      TextView highestPrice = ViewBindings.findChildViewById(rootView, id);
      if (highestPrice == null) {
        break missingId;
      }

      id = R.id.tv_daily_lowest_price;
      TextView lowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_daily_open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.tv_daily_rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_daily_volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      return new StockViewKlineDetailsBinding((LinearLayout) rootView, close, date, highestPrice,
          lowestPrice, open, rate, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
