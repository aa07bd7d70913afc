/*
 * Wraps the inflated view_countdowntimer layout, whose root must be a LinearLayout, and exposes
 * its eight text views as typed final fields. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each view by id in a fixed order. It either returns a fully
 * populated instance or throws an exception naming the first id it could not find. Instances come
 * only from bind, so every field is non-null once construction succeeds.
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

public final class CountdownTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHourColon;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinColon;

  @NonNull
  public final TextView tvMinDecade;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvSecDecade;

  @NonNull
  public final TextView tvSecUnit;

  private CountdownTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHourColon,
      @NonNull TextView tvHourDecade, @NonNull TextView tvHourUnit, @NonNull TextView tvMinColon,
      @NonNull TextView tvMinDecade, @NonNull TextView tvMinUnit, @NonNull TextView tvSecDecade,
      @NonNull TextView tvSecUnit) {
    this.rootView = rootView;
    this.tvHourColon = tvHourColon;
    this.tvHourDecade = tvHourDecade;
    this.tvHourUnit = tvHourUnit;
    this.tvMinColon = tvMinColon;
    this.tvMinDecade = tvMinDecade;
    this.tvMinUnit = tvMinUnit;
    this.tvSecDecade = tvSecDecade;
    this.tvSecUnit = tvSecUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root are not turned into layout params, and
    // since nothing is attached no container is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, so bind always
    // receives the inflated root itself. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.view_countdowntimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the view that was absent.
    // For example, if only tv_min_colon is missing, the three hour lookups succeed, id becomes
    // R.id.tv_min_colon, and the message names that resource. Checking stops at the first gap, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.tv_hour_colon;
      TextView tvHourColon = ViewBindings.findChildViewById(rootView, id);
      if (tvHourColon == null) {
        break missingId;
      }

      id = R.id.tv_hour_decade;
      TextView tvHourDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDecade == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_colon;
      TextView tvMinColon = ViewBindings.findChildViewById(rootView, id);
      if (tvMinColon == null) {
        break missingId;
      }

      id = R.id.tv_min_decade;
      TextView tvMinDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDecade == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_sec_decade;
      TextView tvSecDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvSecDecade == null) {
        break missingId;
      }

      id = R.id.tv_sec_unit;
      TextView tvSecUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new CountdownTimerBinding((LinearLayout) rootView, tvHourColon, tvHourDecade,
          tvHourUnit, tvMinColon, tvMinDecade, tvMinUnit, tvSecDecade, tvSecUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
