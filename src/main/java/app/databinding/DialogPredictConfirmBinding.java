/*
 * Binds the dialog_predict_confirm layout, which has a LinearLayout root, to nine typed child-view
 * fields: one EditText, seven TextViews and one plain View. inflate creates the tree and defers to
 * bind, which resolves the ids one by one in declaration order and builds the binding only if none
 * is absent. The first absent id halts the sequence and is reported by resource name in a
 * NullPointerException, so a caller never receives a binding with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPredictConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * EditText rather than TextView, so callers can read or edit its input; bind requires
     * et_input_gold_num to be an EditText.
     */
    @NonNull
    public final EditText etInputGoldNum;

    @NonNull
    public final TextView tvAvailableGold;

    @NonNull
    public final TextView tvAvailableGoldValue;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvConfirmBet;

    @NonNull
    public final TextView tvPredictionTrend;

    @NonNull
    public final TextView tvPredictionTrendValue;

    @NonNull
    public final TextView tvRestartInputGold;

    /**
     * Held as a plain View, so any widget class under white_grey_line satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View whiteGreyLine;

    /**
     * Only bind calls this constructor, so each argument has passed a null check before it is
     * stored.
     */
    private DialogPredictConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputGoldNum,
                                        @NonNull TextView tvAvailableGold, @NonNull TextView tvAvailableGoldValue,
                                        @NonNull TextView tvCancle, @NonNull TextView tvConfirmBet,
                                        @NonNull TextView tvPredictionTrend, @NonNull TextView tvPredictionTrendValue,
                                        @NonNull TextView tvRestartInputGold, @NonNull View whiteGreyLine) {
        this.rootView = rootView;
        this.etInputGoldNum = etInputGoldNum;
        this.tvAvailableGold = tvAvailableGold;
        this.tvAvailableGoldValue = tvAvailableGoldValue;
        this.tvCancle = tvCancle;
        this.tvConfirmBet = tvConfirmBet;
        this.tvPredictionTrend = tvPredictionTrend;
        this.tvPredictionTrendValue = tvPredictionTrendValue;
        this.tvRestartInputGold = tvRestartInputGold;
        this.whiteGreyLine = whiteGreyLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPredictConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPredictConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false third argument keeps the inflater from attaching; attachment happens below
        // only on request, and requesting it with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_predict_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPredictConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null result breaks out with id still set to that
        // view's id, skipping the rest.
        missingId: {
            id = R.id.et_input_gold_num;
            EditText etInputGoldNum = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInputGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_available_gold;
            TextView tvAvailableGold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableGold == null) {
                break missingId;
            }

            id = R.id.tv_available_gold_value;
            TextView tvAvailableGoldValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableGoldValue == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_confirm_bet;
            TextView tvConfirmBet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBet == null) {
                break missingId;
            }

            id = R.id.tv_prediction_trend;
            TextView tvPredictionTrend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPredictionTrend == null) {
                break missingId;
            }

            id = R.id.tv_prediction_trend_value;
            TextView tvPredictionTrendValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPredictionTrendValue == null) {
                break missingId;
            }

            id = R.id.tv_restart_input_gold;
            TextView tvRestartInputGold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestartInputGold == null) {
                break missingId;
            }

            id = R.id.white_grey_line;
            // Unlike the other lookups this one has no cast, since the target type is View.
            View whiteGreyLine = ViewBindings.findChildViewById(rootView, id);
            if (whiteGreyLine == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout fails with ClassCastException if the layout's root
            // is another ViewGroup, even though every child was found.
            return new DialogPredictConfirmBinding((LinearLayout) rootView, etInputGoldNum,
                    tvAvailableGold, tvAvailableGoldValue, tvCancle, tvConfirmBet, tvPredictionTrend,
                    tvPredictionTrendValue, tvRestartInputGold, whiteGreyLine);
        }
        // Example: a layout lacking tv_confirm_bet but having the four views checked before it
        // fails here with a message whose resource name ends in id/tv_confirm_bet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
