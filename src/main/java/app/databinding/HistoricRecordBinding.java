/*
 * Holds typed references to the views of a record screen layout: a ListView, a ProgressBar and
 * five TextViews. inflate builds the tree and passes its root to bind. bind checks each required
 * id in a fixed sequence and either constructs the immutable binding or throws, naming the first
 * id it could not find. The binding only stores these references; filling the list or changing the
 * views is left to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view <code>R.layout.activity_historic_record</code>.
 */
public final class HistoricRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNews;

  @NonNull
  public final ProgressBar progressBarHistoricRecord;

  @NonNull
  public final TextView tvDailyRate;

  @NonNull
  public final TextView tvDailyValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyContentHistoricRecord;

  @NonNull
  public final TextView tvNetvalue;

  private HistoricRecordBinding(@NonNull LinearLayout rootView, @NonNull ListView lvNews,
      @NonNull ProgressBar progressBarHistoricRecord, @NonNull TextView tvDailyRate,
      @NonNull TextView tvDailyValue, @NonNull TextView tvDate,
      @NonNull TextView tvEmptyContentHistoricRecord, @NonNull TextView tvNetvalue) {
    this.rootView = rootView;
    this.lvNews = lvNews;
    this.progressBarHistoricRecord = progressBarHistoricRecord;
    this.tvDailyRate = tvDailyRate;
    this.tvDailyValue = tvDailyValue;
    this.tvDate = tvDate;
    this.tvEmptyContentHistoricRecord = tvEmptyContentHistoricRecord;
    this.tvNetvalue = tvNetvalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting: if lv_news and tv_date were both missing, the
      // message would name lv_news, because it is checked first.
      id = R.id.lv_news;
      // The generic lookup infers ListView from this assignment. A view with this id but of
      // another class therefore fails here with ClassCastException rather than being reported as
      // missing.
      ListView lvNews = ViewBindings.findChildViewById(rootView, id);
      if (lvNews == null) {
        break missingId;
      }

      id = R.id.progress_bar_historic_record;
      ProgressBar progressBarHistoricRecord = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHistoricRecord == null) {
        break missingId;
      }

      id = R.id.tv_daily_rate;
      TextView tvDailyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRate == null) {
        break missingId;
      }

      id = R.id.tv_daily_value;
      TextView tvDailyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty_content_historic_record;
      TextView tvEmptyContentHistoricRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContentHistoricRecord == null) {
        break missingId;
      }

      id = R.id.tv_netvalue;
      TextView tvNetvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetvalue == null) {
        break missingId;
      }

      return new HistoricRecordBinding((LinearLayout) rootView, lvNews, progressBarHistoricRecord,
          tvDailyRate, tvDailyValue, tvDate, tvEmptyContentHistoricRecord, tvNetvalue);
    }
    // Runs only after a break; id is the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HistoricRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. Attaching waits for the
    // explicit addView, so that inflate returns the inflated root itself rather than the parent
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_historic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
