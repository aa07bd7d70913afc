/*
 * Shows a user's daily rise or fall predictions as rows of date, chosen direction, coins bet and
 * the day's percent change. setPredictionList swaps in the whole list and redraws. getView
 * inflates the row layout once and applies the skin, and on every call it looks up the four
 * TextViews and fills them from the PredictionInfo at that position. Direction colours follow the
 * session's rise-colour setting, while the change colour follows the sign of the change.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.PredictionInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PredictionStatisticsAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context = null;

	private PredictionInfo.PredictionList predictionList =  null;
	public PredictionStatisticsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

	}
	
	public void setPredictionList(PredictionInfo.PredictionList list){
		this.predictionList = list;	
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
        return (predictionList != null)  ? predictionList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
        return (predictionList != null)  ? predictionList.get(position): null;
	}

	@Override
	public long getItemId(int position) {
        // The row id is the prediction day value rather than the position. With no list, it is 0.
        return (predictionList != null)  ? predictionList.get(position).getPrediction_day() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	        if (convertView == null) {
	            // No holder is kept, so the four views are looked up again on each bind.
	            convertView = inflater.inflate(R.layout.listitem_personal_prediction_statistics, null);
                SkinManager.getInstance().injectSkin(convertView);
	        }

	        if(predictionList != null){
                    PredictionInfo  predictionInfo =  predictionList.get(position);
                    TextView dateText = (TextView) convertView.findViewById(R.id.tv_date);
                    TextView increasePercentText = (TextView) convertView.findViewById(R.id.tv_increase_percent);
                    TextView myPredictionText = (TextView) convertView.findViewById(R.id.tv_my_prediction);
                    TextView beGoldCoinText = (TextView) convertView.findViewById(R.id.tv_bet_gold_coin);
	        	    Calendar calendar = Calendar.getInstance();  
	        	    // prediction_day is read as epoch milliseconds and printed as year-month-day
	        	    // in the default time zone.
	        	    calendar.setTimeInMillis(predictionInfo.getPrediction_day());  
	        	    dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                    // choice 1 = rise, 2 = fall, anything else = flat
                    if(predictionInfo.getChoiceId().shortValue() == 1 ){
                        myPredictionText.setText( context.getResources().getText(R.string.str_rise));
                        // When rise is shown in red, the rise colour resource is used as is;
                        // otherwise the rise and fall colours are swapped. The fall branch below
                        // mirrors this.
                        if(AppSession.getInstance().isRiseColorRed() == true)
                            myPredictionText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        else
                            myPredictionText.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
                    }
                    else if(predictionInfo.getChoiceId().shortValue() == 2 ){
                        myPredictionText.setText( context.getResources().getText(R.string.str_fall));
                        if(AppSession.getInstance().isRiseColorRed() == true)
                            myPredictionText.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
                        else
                            myPredictionText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                    }
                    else {
                        myPredictionText.setText( context.getResources().getText(R.string.str_flat));
                        myPredictionText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator)));
                    }
                    // The colour is reset to neutral first so that a recycled row does not keep a
                    // rise or fall colour when the "--" branch runs.
                    increasePercentText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator)));

                    if(predictionInfo.getBetGoldCoin() != null){
                        beGoldCoinText.setText(String.valueOf(predictionInfo.getBetGoldCoin()));
                    }
                    else {
                        beGoldCoinText.setText("");
                    }
                    // A null prediction_correct shows "--" in place of the change, and the change
                    // value is not read in that case.
                    if(predictionInfo.getPrediction_correct() == null){
                        increasePercentText.setText("--");
                    }
                    else{
                        // A change of 1.234 prints "+1.23%". A change of -0.5 prints "-0.50%",
                        // because the minus comes from the number itself. A change of 0 prints
                        // "0.00%" with no sign.
                        increasePercentText.setText(((predictionInfo.getChange_percent() > 0 )? "+":"")+ String.format("%.2f", predictionInfo.getChange_percent()) + "%");
                        // These colours depend only on the sign of the change, not on the
                        // rise-colour setting used for the prediction text.
                        if(predictionInfo.getChange_percent() > 0)
                            increasePercentText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        else  if(predictionInfo.getChange_percent() < 0)
                            increasePercentText.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
                        else  increasePercentText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator)));
                    }
	        }
	        return convertView;
	}
	 
}
