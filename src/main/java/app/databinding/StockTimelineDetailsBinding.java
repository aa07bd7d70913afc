/*
 * Wraps layout_stockview_timelinedetails, a LinearLayout root holding five TextViews for the avg,
 * now, rate, time and volume values. inflate builds the tree and passes it to bind. bind resolves
 * the five views by id in order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. The binding holds nothing but these
 * view references, and callers write to the views directly.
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

public final class StockTimelineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeAvg;

  @NonNull
  public final TextView timeNow;

  @NonNull
  public final TextView timeRate;

  @NonNull
  public final TextView timeTime;

  @NonNull
  public final TextView timeVolume;

  /**
   * Private so that every instance comes from bind, which guarantees that all five TextViews were
   * found.
   */
  private StockTimelineDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView timeAvg,
      @NonNull TextView timeNow, @NonNull TextView timeRate, @NonNull TextView timeTime,
      @NonNull TextView timeVolume) {
    this.rootView = rootView;
    this.timeAvg = timeAvg;
    this.timeNow = timeNow;
    this.timeRate = timeRate;
    this.timeTime = timeTime;
    this.timeVolume = timeVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and returns the layout's own root. parent only shapes its layout
    // params, unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.layout_stockview_timelinedetails, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here, since attachToParent true needs
      // somewhere to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTimelineDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ids are checked in the order avg, now, rate, time, volume. If tv_time_now and
    // tv_time_volume were both missing, only tv_time_now would appear in the message.
    missingId: {
      id = R.id.tv_time_avg;
      TextView timeAvg = ViewBindings.findChildViewById(rootView, id);
      if (timeAvg == null) {
        break missingId;
      }

      id = R.id.tv_time_now;
      TextView timeNow = ViewBindings.findChildViewById(rootView, id);
      if (timeNow == null) {
        break missingId;
      }

      id = R.id.tv_time_rate;
      TextView timeRate = ViewBindings.findChildViewById(rootView, id);
      if (timeRate == null) {
        break missingId;
      }

      id = R.id.tv_time_time;
      TextView timeTime = ViewBindings.findChildViewById(rootView, id);
      if (timeTime == null) {
        break missingId;
      }

      id = R.id.tv_time_volume;
      TextView timeVolume = ViewBindings.findChildViewById(rootView, id);
      if (timeVolume == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new StockTimelineDetailsBinding((LinearLayout) rootView, timeAvg, timeNow, timeRate,
          timeTime, timeVolume);
    }
    // getResourceName turns the integer id into its full resource name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
