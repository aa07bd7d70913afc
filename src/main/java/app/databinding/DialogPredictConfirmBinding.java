package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for dialog_predict_confirm with a LinearLayout root. All nine child views are required;
 * none is optional.
 */
public final class DialogPredictConfirmBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final EditText etInputGoldNum;

    @i0_2
    public final TextView tvAvailableGold;

    @i0_2
    public final TextView tvAvailableGoldValue;

    @i0_2
    public final TextView tvCancle;

    @i0_2
    public final TextView tvConfirmBet;

    @i0_2
    public final TextView tvPredictionTrend;

    @i0_2
    public final TextView tvPredictionTrendValue;

    @i0_2
    public final TextView tvRestartInputGold;

    @i0_2
    public final View whiteGreyLine;

    private DialogPredictConfirmBinding(@i0_2 LinearLayout rootView, @i0_2 EditText etInputGoldNum,
                                        @i0_2 TextView tvAvailableGold, @i0_2 TextView tvAvailableGoldValue,
                                        @i0_2 TextView tvCancle, @i0_2 TextView tvConfirmBet,
                                        @i0_2 TextView tvPredictionTrend, @i0_2 TextView tvPredictionTrendValue,
                                        @i0_2 TextView tvRestartInputGold, @i0_2 View whiteGreyLine) {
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
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static DialogPredictConfirmBinding inflate(@i0_2 LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static DialogPredictConfirmBinding inflate(@i0_2 LayoutInflater inflater,
                                                      @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so attachment happens only through addView below. parent may
        // be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_predict_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static DialogPredictConfirmBinding bind(@i0_2 View rootView) {
        int id;
        // Lookups run in field order. The first null result ends the block with id still naming
        // that view, and the rest are skipped.
        missingId: {
            id = R.id.et_input_gold_num;
            EditText etInputGoldNum = (EditText) d_2.a(rootView, id);
            if (etInputGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_available_gold;
            TextView tvAvailableGold = (TextView) d_2.a(rootView, id);
            if (tvAvailableGold == null) {
                break missingId;
            }

            id = R.id.tv_available_gold_value;
            TextView tvAvailableGoldValue = (TextView) d_2.a(rootView, id);
            if (tvAvailableGoldValue == null) {
                break missingId;
            }

            // The id is spelled tv_cancle to match the layout. Renaming the field alone leaves
            // this lookup unchanged.
            id = R.id.tv_cancle;
            TextView tvCancle = (TextView) d_2.a(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_confirm_bet;
            TextView tvConfirmBet = (TextView) d_2.a(rootView, id);
            if (tvConfirmBet == null) {
                break missingId;
            }

            id = R.id.tv_prediction_trend;
            TextView tvPredictionTrend = (TextView) d_2.a(rootView, id);
            if (tvPredictionTrend == null) {
                break missingId;
            }

            id = R.id.tv_prediction_trend_value;
            TextView tvPredictionTrendValue = (TextView) d_2.a(rootView, id);
            if (tvPredictionTrendValue == null) {
                break missingId;
            }

            id = R.id.tv_restart_input_gold;
            TextView tvRestartInputGold = (TextView) d_2.a(rootView, id);
            if (tvRestartInputGold == null) {
                break missingId;
            }

            id = R.id.white_grey_line;
            // No cast here, because the line is held only as a View. Any view type with this id is
            // accepted.
            View whiteGreyLine = d_2.a(rootView, id);
            if (whiteGreyLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is changed from a LinearLayout.
            return new DialogPredictConfirmBinding((LinearLayout) rootView, etInputGoldNum,
                    tvAvailableGold, tvAvailableGoldValue, tvCancle, tvConfirmBet, tvPredictionTrend,
                    tvPredictionTrendValue, tvRestartInputGold, whiteGreyLine);
        }
        // getResourceName gives the "package:id/name" form used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
