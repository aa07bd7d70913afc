/*
 * Binds the personal prediction statistics row layout, a LinearLayout root holding four TextViews.
 * Both inflate overloads use R.layout.listitem_personal_prediction_statistics and finish in bind.
 * bind looks up the four texts in a fixed order and either returns a binding with all of them or
 * throws NullPointerException naming the first one not found.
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

public final class PersonalPredictionStatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBetGoldCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncreasePercent;

  @NonNull
  public final TextView tvMyPrediction;

  /**
   * Reached only from bind after all four lookups returned non-null views.
   */
  private PersonalPredictionStatsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBetGoldCoin, @NonNull TextView tvDate,
      @NonNull TextView tvIncreasePercent, @NonNull TextView tvMyPrediction) {
    this.rootView = rootView;
    this.tvBetGoldCoin = tvBetGoldCoin;
    this.tvDate = tvDate;
    this.tvIncreasePercent = tvIncreasePercent;
    this.tvMyPrediction = tvMyPrediction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPredictionStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPredictionStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root, not the parent. That root is what bind
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.listitem_personal_prediction_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPredictionStatsItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Every child here is a TextView. A layout that swaps one for another widget type fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.tv_bet_gold_coin;
      TextView tvBetGoldCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetGoldCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_increase_percent;
      TextView tvIncreasePercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncreasePercent == null) {
        break missingId;
      }

      id = R.id.tv_my_prediction;
      TextView tvMyPrediction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrediction == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new PersonalPredictionStatsItemBinding((LinearLayout) rootView, tvBetGoldCoin, tvDate,
          tvIncreasePercent, tvMyPrediction);
    }
    // The integer id from the failed step is turned into its resource name. For example, a missing
    // tv_date gives a message ending in a name of the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
