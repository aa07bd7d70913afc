package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Typed holder for one row of personal prediction statistics. Fields are set only through bind,
 * after every lookup has succeeded.
 */
public final class PersonalPredictionStatsItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvBetGoldCoin;

  @i0_2
  public final TextView tvDate;

  @i0_2
  public final TextView tvIncreasePercent;

  @i0_2
  public final TextView tvMyPrediction;

  private PersonalPredictionStatsItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvBetGoldCoin, @i0_2 TextView tvDate,
      @i0_2 TextView tvIncreasePercent, @i0_2 TextView tvMyPrediction) {
    this.rootView = rootView;
    this.tvBetGoldCoin = tvBetGoldCoin;
    this.tvDate = tvDate;
    this.tvIncreasePercent = tvIncreasePercent;
    this.tvMyPrediction = tvMyPrediction;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PersonalPredictionStatsItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // Detached, parentless inflation: the caller attaches the row later.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PersonalPredictionStatsItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row rather than the parent. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.listitem_personal_prediction_statistics, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PersonalPredictionStatsItemBinding bind(@i0_2 View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the view that was not found, so the message names the first
    // missing one in this order.
    missingId: {
      id = R.id.tv_bet_gold_coin;
      TextView tvBetGoldCoin = (TextView) d_2.a(rootView, id);
      if (tvBetGoldCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) d_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_increase_percent;
      TextView tvIncreasePercent = (TextView) d_2.a(rootView, id);
      if (tvIncreasePercent == null) {
        break missingId;
      }

      id = R.id.tv_my_prediction;
      TextView tvMyPrediction = (TextView) d_2.a(rootView, id);
      if (tvMyPrediction == null) {
        break missingId;
      }

      return new PersonalPredictionStatsItemBinding((LinearLayout) rootView, tvBetGoldCoin, tvDate,
          tvIncreasePercent, tvMyPrediction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
