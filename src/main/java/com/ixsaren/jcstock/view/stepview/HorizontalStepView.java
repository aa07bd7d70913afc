/*
 * Shows a row of steps as dots above matching titles. setSteps builds one equal-width text per
 * step below the indicator and passes the count and completedPosition to it, so both rows line up
 * step by step. completedPosition is read only inside setSteps, so setCompletedPosition must be
 * called first to take effect.
 */
package com.ixsaren.jcstock.view.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPOScheduleInfo;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.List;

/**
 * 新股认购进度: 上方为步骤圆点, 下方每一步显示标题和日期; 到达的步骤高亮.
 */
public class HorizontalStepView extends LinearLayout {

    private final HorizontalStepsViewIndicator indicator;
    private final LinearLayout textContainer;
    private int completedPosition = -1;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new HorizontalStepsViewIndicator(context);
        int padding = DensityUtils.dp2px(context, 6);
        indicator.setPadding(0, padding, 0, padding);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(HORIZONTAL);
        addView(textContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // 最后一个已到达的步骤, -1 表示都未到达
    public HorizontalStepView setCompletedPosition(int position) {
        this.completedPosition = position;
        return this;
    }

    public HorizontalStepView setSteps(List<HKIPOScheduleInfo> steps) {
        textContainer.removeAllViews();
        // A null list is treated as empty, which reset relies on to clear both rows.
        int size = steps == null ? 0 : steps.size();
        for (int i = 0; i < size; i++) {
            HKIPOScheduleInfo step = steps.get(i);
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            // Steps up to and including completedPosition get the title color: with 1, steps 0 and
            // 1 are darker and later ones use the assist color.
            text.setTextColor(ResourceUtils.getColor(getContext(), i <= completedPosition
                    ? R.color.cor_public_text_title : R.color.cor_public_text_assist));
            String date = step.getDate();
            // A missing or empty date leaves the title alone on one line.
            text.setText(date == null || date.isEmpty() ? step.getTitle() : step.getTitle() + "\n" + date);
            // Width 0 with weight 1 splits the row evenly, matching the indicator's equal step
            // slots.
            textContainer.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        indicator.setSteps(size, completedPosition);
        return this;
    }

    // 清空步骤, 用于复用的列表项
    public void reset() {
        completedPosition = -1;
        setSteps(null);
    }
}
