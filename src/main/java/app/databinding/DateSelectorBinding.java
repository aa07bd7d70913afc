/*
 * Binds the date range selector layout, a LinearLayout root holding the search, start date and
 * stop date text views, into one object of final references. inflate creates the tree and passes
 * it to bind. bind checks tv_search, tv_start_date and tv_stop_date in that order and throws on
 * the first one that is absent.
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

public final class DateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStopDate;

  private DateSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearch,
      @NonNull TextView tvStartDate, @NonNull TextView tvStopDate) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
    this.tvStopDate = tvStopDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_selector, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_stop_date;
      TextView tvStopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDate == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DateSelectorBinding((LinearLayout) rootView, tvSearch, tvStartDate, tvStopDate);
    }
    // Example: with tv_start_date missing, id holds R.id.tv_start_date and tv_stop_date is never
    // looked up. The thrown message ends in the full resource name of tv_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
