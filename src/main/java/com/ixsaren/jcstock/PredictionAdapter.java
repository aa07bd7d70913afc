/*
 * Shows a list of PredictionInfo records as rows with a date, the change percent, the predicted
 * direction and the gold coins bet. Each row is inflated once, skinned through SkinManager, and
 * caches its TextViews in a PredictionViewHolder kept as the view tag. The colours of the percent
 * and the prediction follow the rise/fall colour rules from AppUtils, ResourceUtils and
 * AppSession. Missing values show "- -", or nothing in the case of coins.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.PredictionInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class PredictionAdapter extends BaseAdapter {

    private Context context = null;

    List<PredictionInfo> predictions = null;

    private String tag = "PredictionAdapter";

    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
    private LayoutInflater inflater;

    public PredictionAdapter(Context context, List<PredictionInfo> popList) {
        this.context = context;
        // The list is kept as given and must not be null, since getCount and getItem dereference
        // it.
        this.predictions = popList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PredictionInfo getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public int getCount() {

        return predictions .size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        PredictionViewHolder predictionViewHolder = null;

        if (view == null) {

            predictionViewHolder = new PredictionViewHolder();

            view = inflater.inflate(R.layout.layout_prediction_list_item, null);
            predictionViewHolder.dateView = (TextView) view.findViewById(R.id.tv_date);
            predictionViewHolder.valueView = (TextView) view.findViewById(R.id.tv_value);
            predictionViewHolder.predictionView = (TextView) view.findViewById(R.id.tv_prediction);
            predictionViewHolder.betCoinView = (TextView) view.findViewById(R.id.tv_bet_gold_coin);

            SkinManager.getInstance().injectSkin(view);

            view.setTag(predictionViewHolder);

        }
        else {
            predictionViewHolder = (PredictionViewHolder)view.getTag();
        }

        // The output of AppUtils.formatDateDots has every dot replaced with a dash. The record at
        // this position must not be null, because it is dereferenced here before any null check.
        String dateStr = AppUtils.formatDateDots(predictions.get(position).getPrediction_day()).replace(".", "-");

        predictionViewHolder.dateView.setText(dateStr);
        if(predictions.get(position).getChange_percent() != null) {
            predictionViewHolder.valueView.setText(predictions.get(position).getChange_percent()+"%");
            // Only positive values get a leading plus, so a positive value v shows as "+v%". Zero
            // and negative values are printed as they are, and any minus sign comes from the
            // number itself.
            if(predictions.get(position).getChange_percent() > 0) {
                predictionViewHolder.valueView.setText("+"+predictions.get(position).getChange_percent()+"%");
            }
            else {
                predictionViewHolder.valueView.setText(predictions.get(position).getChange_percent()+"%");
            }
        }
        else {
            predictionViewHolder.valueView.setText("- -");
        }

        //设置金币信息
        if (predictions.get(position)!= null && predictions.get(position).getBetGoldCoin() != null) {
            // The coin count is shown as plain text; a null count leaves the field empty rather
            // than showing the placeholder.
            predictionViewHolder.betCoinView.setText(String.valueOf(predictions.get(position).getBetGoldCoin()));
        }else {
            predictionViewHolder.betCoinView.setText("");
        }

        // Holds a resolved colour value, not a resource id. A known percent takes the colour
        // AppUtils.getRiseFallColor picks for it; a null percent takes the themed indicator
        // colour.
        int colorId = 0;
        if (predictions.get(position).getChange_percent() != null) {
            colorId = context.getResources().getColor(AppUtils.getRiseFallColor(predictions.get(position).getChange_percent()));
        } else {
            colorId = context.getResources().getColor(ResourceUtils.getThemeColor(R.color.cor_public_text_indicator));
        }
        predictionViewHolder.valueView.setTextColor(colorId);


        // Choice 1 is a rise prediction and choice 2 a fall. Their colours swap with AppSession's
        // isRiseColorRed setting: when it is true, rise uses cor_public_rise and fall uses the
        // themed fall colour, and when it is false the two colours trade places. Any other choice
        // shows the flat label in the indicator colour.
        if(predictions.get(position).getChoiceId() != null) {
            if(predictions.get(position).getChoiceId().shortValue() == 1) {
                predictionViewHolder.predictionView.setText(R.string.str_rise);

                //根据涨跌色设置
                if(AppSession.getInstance().isRiseColorRed()) {
                    predictionViewHolder.predictionView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                } else {
                    predictionViewHolder.predictionView.setTextColor(context.getResources().getColor(ResourceUtils.getThemeColor(R.color.cor_public_fall)));
                }

            } else if(predictions.get(position).getChoiceId().shortValue() == 2) {
                predictionViewHolder.predictionView.setText(R.string.str_fall);

                //根据涨跌色设置
                if(AppSession.getInstance().isRiseColorRed()) {
                    predictionViewHolder.predictionView.setTextColor(context.getResources().getColor(ResourceUtils.getThemeColor(R.color.cor_public_fall)));
                } else {
                    predictionViewHolder.predictionView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                }

            } else {
                predictionViewHolder.predictionView.setText(R.string.str_flat);
                predictionViewHolder.predictionView.setTextColor(context.getResources().getColor(ResourceUtils.getThemeColor(R.color.cor_public_text_indicator)));
            }
        }
        else {
            // A null choice shows the placeholder in the same neutral colour as a flat prediction.
            predictionViewHolder.predictionView.setText("- -");
            predictionViewHolder.predictionView.setTextColor(context.getResources().getColor(ResourceUtils.getThemeColor(R.color.cor_public_text_indicator)));
        }

        return view;
    }

    /**
     * Keeps one row's four TextViews, so getView finds them once per inflated row.
     */
    public final class PredictionViewHolder {
        public TextView dateView;
        public TextView valueView;
        public TextView predictionView;
        public TextView betCoinView;    //投注的金币
    }

}
