/*
 * Gives typed access to the seven TextViews of a K-line title row for daily date, open, close,
 * highest and lowest price, buy and sell. inflate builds the row from its layout, attaches it only
 * on request and hands it to bind. bind checks the seven ids in a fixed order and constructs the
 * object only after all of them resolve. Otherwise it throws a NullPointerException that names the
 * first missing id, so a binding never holds a null field.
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

public final class PerformanceKlineTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView highestText;

  @NonNull
  public final TextView lowestText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView sellText;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private PerformanceKlineTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView buyText,
      @NonNull TextView closeText, @NonNull TextView dateText, @NonNull TextView highestText,
      @NonNull TextView lowestText, @NonNull TextView openText, @NonNull TextView sellText) {
    this.rootView = rootView;
    this.buyText = buyText;
    this.closeText = closeText;
    this.dateText = dateText;
    this.highestText = highestText;
    this.lowestText = lowestText;
    this.openText = openText;
    this.sellText = sellText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceKlineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceKlineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_performance_kline_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceKlineTitleBinding bind(@NonNull View rootView) {
    // Lookups run in the order buy, close, date, highest, lowest, open, sell. If tv_daily_date and
    // tv_daily_sell are both absent, the break at the date check leaves the block first, so only
    // tv_daily_date appears in the message.
    int id;
    missingId: {
      id = R.id.tv_daily_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_daily_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_daily_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_daily_highest_price;
      TextView highestText = ViewBindings.findChildViewById(rootView, id);
      if (highestText == null) {
        break missingId;
      }

      id = R.id.tv_daily_lowest_price;
      TextView lowestText = ViewBindings.findChildViewById(rootView, id);
      if (lowestText == null) {
        break missingId;
      }

      id = R.id.tv_daily_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_daily_sell;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new PerformanceKlineTitleBinding((LinearLayout) rootView, buyText, closeText, dateText,
          highestText, lowestText, openText, sellText);
    }
    // id still holds the identifier whose lookup returned null, and getResourceName gives its full
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
