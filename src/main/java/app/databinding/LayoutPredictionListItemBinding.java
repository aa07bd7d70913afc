/*
 * Binds layout_prediction_list_item, a LinearLayout root with four required TextViews:
 * tv_bet_gold_coin, tv_date, tv_prediction and tv_value. inflate creates the tree from the
 * resource, and bind finds each child once. The returned binding keeps those references as final
 * fields.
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

public final class LayoutPredictionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBetGoldCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrediction;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private LayoutPredictionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBetGoldCoin, @NonNull TextView tvDate, @NonNull TextView tvPrediction,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvBetGoldCoin = tvBetGoldCoin;
    this.tvDate = tvDate;
    this.tvPrediction = tvPrediction;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPredictionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPredictionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the LinearLayout root instead of parent, and parent, when
    // given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_prediction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPredictionListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first missing view in this order decides the message; with tv_date and tv_value both
    // absent, it names tv_date.
    missingId: {
      id = R.id.tv_bet_gold_coin;
      TextView tvBetGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBetGoldCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_prediction;
      TextView tvPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All four children are TextViews, so swapping arguments here would still compile while
      // wiring the wrong text to each field. The cast also requires a LinearLayout root.
      return new LayoutPredictionListItemBinding((LinearLayout) rootView, tvBetGoldCoin, tvDate,
          tvPrediction, tvValue);
    }
    // getResourceName maps the numeric id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
