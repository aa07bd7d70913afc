/*
 * Draws a three-step progress bar: three step icons joined by two lines, each with a label, all
 * inflated from a layout into this view. setStep recolours steps 2 and 3 and both lines. Steps up
 * to the current one get the theme images and colours, and later steps get grey ones. Step 1's
 * icon and label keep whatever the layout gave them.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 绑定银行卡状态布局
 */
public class BindBankStatusUsLayout extends LinearLayout {

    private ImageView step1Icon, step2Icon, step3Icon;
    private View line1to2, line2to3;
    private TextView step1Label, step2Label, step3Label;

    /**
     * Kept for the colour lookups in setStep.
     */
    private Context context;

    public BindBankStatusUsLayout(Context context) {
        super(context);
        initViews(context);
    }

    public BindBankStatusUsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BindBankStatusUsLayout(Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this. Inflating with this as the root adds the children straight
     * into this layout, so rootView.findViewById finds them.
     */
    private void initViews(Context context) {
        this.context = context;

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflate.inflate(R.layout.layout_bind_bank_status_us,
                this);

        step1Icon = rootView.findViewById(R.id.iv_step1);
        step2Icon = rootView.findViewById(R.id.iv_step2);
        step3Icon = rootView.findViewById(R.id.iv_step3);

        line1to2 = rootView.findViewById(R.id.v_step1to2);
        line2to3 = rootView.findViewById(R.id.v_step2to3);

        step1Label = rootView.findViewById(R.id.tv_step1);
        step2Label = rootView.findViewById(R.id.tv_step2);
        step3Label = rootView.findViewById(R.id.tv_step3);
    }

    /**
     * 设置当前处于哪一步(1、2、3，其他值不做处理)
     * @param step 当前进度
     */
    public void setStep(int step) {
        // Each case sets all six views it touches (both later icons, both lines and both labels),
        // so setStep can go backwards, for example from 3 to 1, without leaving stale colours. Any
        // value other than 1, 2 or 3 leaves everything unchanged.
        switch (step) {
            case 1:
                step2Icon.setImageResource(R.drawable.jc_img_bind_bank_waiting_grey);
                step3Icon.setImageResource(R.drawable.jc_img_bind_bank_checking_grey);
                // Divider colours go through ResourceUtils.resolveColorRes, while the theme colour
                // in the other cases is used directly as R.color.theme_color.
                line1to2.setBackgroundResource(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines));
                line2to3.setBackgroundResource(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines));
                step2Label.setTextColor(ResourceUtils.getColor(context,
                        R.color.cor_public_text_assist));
                step3Label.setTextColor(ResourceUtils.getColor(context,
                        R.color.cor_public_text_assist));
                break;
            case 2:
                // Step 2 becomes current: its icon, the line to it and its label take the theme
                // look, and step 3 stays grey.
                step2Icon.setImageResource(R.drawable.jc_img_bind_bank_waiting_theme);
                step3Icon.setImageResource(R.drawable.jc_img_bind_bank_checking_grey);
                line1to2.setBackgroundResource(R.color.theme_color);
                line2to3.setBackgroundResource(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines));
                step2Label.setTextColor(ResourceUtils.getColor(context,
                        R.color.cor_public_topic_headings));
                step3Label.setTextColor(ResourceUtils.getColor(context,
                        R.color.cor_public_text_assist));
                break;
            case 3:
                // All steps are reached, so both lines and both later labels take the theme
                // colour.
                step2Icon.setImageResource(R.drawable.jc_img_bind_bank_waiting_theme);
                step3Icon.setImageResource(R.drawable.jc_img_bind_bank_checking_theme);
                line1to2.setBackgroundResource(R.color.theme_color);
                line2to3.setBackgroundResource(R.color.theme_color);
                step2Label.setTextColor(ResourceUtils.getColor(context,
                        R.color.cor_public_topic_headings));
                step3Label.setTextColor(ResourceUtils.getColor(context,
                        R.color.cor_public_topic_headings));
                break;
        }
    }
}
