/*
 * Shows a bar split by layout weight: a percent part against the rest of 100, plus three more
 * views weighted by their own values. The constructor inflates the layout that supplies the five
 * child views, and setPercent sets all of their weights and visibilities in one call.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.R;

import java.math.BigDecimal;

public class Percent3ColorView extends LinearLayout {
    private View percentView, otherView, view1, view2, view3;

    public Percent3ColorView(Context context) {
        this(context, null);
    }

    public Percent3ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Percent3ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.view_percent_3_color, this);
        percentView = rootView.findViewById(R.id.view_precent);
        view1 = rootView.findViewById(R.id.view_1);
        view2 = rootView.findViewById(R.id.view_2);
        view3 = rootView.findViewById(R.id.view_3);
        otherView = rootView.findViewById(R.id.view_other);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only the main percent is clamped to [0, 100]; percent1 to percent3 are used as given. E.g.
     * 40 gives weights 40 and 60, while 130 becomes 100, so the remainder is 0 and otherView is
     * hidden.
     */
    public void setPercent(Double percent, Double percent1, Double percent2, Double percent3) {

        BigDecimal percentBigDecimal = BigDecimal.valueOf(percent);
        BigDecimal percent1BigDecimal = BigDecimal.valueOf(percent1);
        BigDecimal percent2BigDecimal = BigDecimal.valueOf(percent2);
        BigDecimal percent3BigDecimal = BigDecimal.valueOf(percent3);
        if(percent > 100) {
            percentBigDecimal = BigDecimal.valueOf(100);
        }else if(percent < 0){
            percentBigDecimal = BigDecimal.valueOf(0);
        }

        BigDecimal otherBigDecimal = BigDecimal.valueOf(100).subtract(percentBigDecimal);

        // With the percent at 0 only percentView is hidden; otherView and the three extra views
        // keep the visibility and weight an earlier call gave them.
        if(percentBigDecimal.doubleValue() == 0){
            percentView.setVisibility(View.GONE);

        } else {

            if(otherBigDecimal.doubleValue() == 0) {
                percentView.setVisibility(View.VISIBLE);
                otherView.setVisibility(View.GONE);
            } else {
                percentView.setVisibility(View.VISIBLE);
                otherView.setVisibility(View.VISIBLE);
            }
            // Weights come from BigDecimal so the remainder is exact, e.g. 100 − 33.3 is 66.7 and
            // not a rounded double. Setting the layout params again makes the parent lay out with
            // the new weight.
            LinearLayout.LayoutParams params = (LayoutParams) percentView.getLayoutParams();
            params.weight = percentBigDecimal.floatValue();
            percentView.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LayoutParams) otherView.getLayoutParams();
            params1.weight = otherBigDecimal.floatValue();
            otherView.setLayoutParams(params1);


            // Each of the three views is hidden at 0 and otherwise weighted by its value. Weights
            // share the parent's spare space in ratio, so 1, 1 and 2 split it 25%, 25% and 50%.
            if(percent1BigDecimal.doubleValue() == 0){
                view1.setVisibility(View.GONE);
            }else {
                view1.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params2 = (LayoutParams) view1.getLayoutParams();
                params2.weight = percent1BigDecimal.floatValue();
                view1.setLayoutParams(params2);

            }
            if(percent2BigDecimal.doubleValue() == 0){
                view2.setVisibility(View.GONE);
            }else {
                view2.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params3 = (LayoutParams) view2.getLayoutParams();
                params3.weight = percent2BigDecimal.floatValue();
                view2.setLayoutParams(params3);
            }
            if(percent3BigDecimal.doubleValue() == 0){
                view3.setVisibility(View.GONE);
            }else {
                view3.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params4 = (LayoutParams) view3.getLayoutParams();
                params4.weight = percent3BigDecimal.floatValue();
                view3.setLayoutParams(params4);
            }
        }
        postInvalidate();
    }


}
