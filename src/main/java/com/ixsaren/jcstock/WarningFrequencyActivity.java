/*
 * Lets the user pick one of two stock-warning frequency options and returns the choice to the
 * caller. The starting value comes from the "frequency" extra (default 1). Option names and
 * descriptions are requested from StockRequestFactory and handed to bindFrequencies by onSuccess.
 * Until that list is bound, taps on either row do nothing because frequencies is still null.
 * Leaving by the back key or the title-bar arrow returns RESULT_OK with the current choice under
 * "warningfrenquency".
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.StockWarningFrequency;
import com.ixsaren.jcstock.busi.POJO.StockWarningFrequencyList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;

import java.util.List;

public class WarningFrequencyActivity extends JCFragmentActivity implements View.OnClickListener {
    private LinearLayout onlyTipsLayout;
    private TextView onlyTipsText;

    private ImageView onlyTipsIcon;
    private LinearLayout dayTipsLayout;
    private TextView dayTipsText;

    private ImageView dayTipsIcon;
    private TextView tipsDescribeText;
    private int initialFrequency;
    private List<StockWarningFrequency> frequencies;
    /**
     * Static, so the value is shared by all instances. initViews resets it from the intent each
     * time the screen is created, and the row listeners set it to 1 or 2.
     */
    private static int selectedFrequency;

    private void initViews() {
        initTitleBar();

        this.onlyTipsLayout = (LinearLayout) findViewById(R.id.frequency_tips_only);
        // The first row maps to frequency 1 and list index 0; the second row maps to frequency 2
        // and index 1. The listeners run only on a tap, after the icon and text views below have
        // been looked up, so registering them first works.
        this.onlyTipsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((WarningFrequencyActivity.this.frequencies != null) && (WarningFrequencyActivity.this.frequencies.get(0) != null)) {
                    WarningFrequencyActivity.this.onlyTipsIcon.setVisibility(View.VISIBLE);
                    WarningFrequencyActivity.this.dayTipsIcon.setVisibility(View.INVISIBLE);
                    WarningFrequencyActivity.this.onlyTipsIcon.setImageDrawable(WarningFrequencyActivity.this.getResources().getDrawable(R.drawable.jc_frequency_tips));
                    WarningFrequencyActivity.this.tipsDescribeText.setText(((StockWarningFrequency) WarningFrequencyActivity.this.frequencies.get(0)).getFrequencyDesc());
                    WarningFrequencyActivity.selectedFrequency = 1;
                }
            }
        });
        this.dayTipsLayout = (LinearLayout) findViewById(R.id.ll_frequency_tips_day);
        this.dayTipsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((WarningFrequencyActivity.this.frequencies != null) && (WarningFrequencyActivity.this.frequencies.get(1) != null)) {
                    WarningFrequencyActivity.this.onlyTipsIcon.setVisibility(View.INVISIBLE);
                    WarningFrequencyActivity.this.dayTipsIcon.setVisibility(View.VISIBLE);
                    WarningFrequencyActivity.this.dayTipsIcon.setImageDrawable(WarningFrequencyActivity.this.getResources().getDrawable(R.drawable.jc_frequency_tips));
                    WarningFrequencyActivity.this.tipsDescribeText.setText(((StockWarningFrequency) WarningFrequencyActivity.this.frequencies.get(1)).getFrequencyDesc());
                    WarningFrequencyActivity.selectedFrequency = 2;
                }
            }
        });
        this.onlyTipsText = ((TextView) findViewById(R.id.tv_frequency_tips_only));
        this.onlyTipsIcon = ((ImageView) findViewById(R.id.iv_frequency_tips_only));
        this.dayTipsText = ((TextView) findViewById(R.id.tv_frequency_tips_day));
        this.dayTipsIcon = ((ImageView) findViewById(R.id.iv_frequency_tips_day));
        this.tipsDescribeText = ((TextView) findViewById(R.id.tv_tips_describe));

        // A missing extra defaults to 1, the first option.
        this.initialFrequency = getIntent().getIntExtra("frequency", 1);
        selectedFrequency = this.initialFrequency;
        // bindFrequencies, reached from onSuccess, reads initialFrequency, so it is set before the
        // request is sent.
        StockRequestFactory.getInstance(this).requestWarningFrequencies(this);
    }

    private void initTitleBar() {
        ImageButton leftReturnBtn = ((ImageButton) findViewById(R.id.ib_back));
        leftReturnBtn.setVisibility(View.VISIBLE);
        leftReturnBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                // Returns the static selection, so a row tapped before leaving is what the caller
                // receives; with no tap, it equals the incoming frequency. -1 is RESULT_OK.
                returnIntent.putExtra("warningfrenquency", WarningFrequencyActivity.selectedFrequency);
                WarningFrequencyActivity.this.setResult(-1, returnIntent);
                WarningFrequencyActivity.this.finish();
            }
        });
        TextView text = (TextView) this.findViewById(R.id.activity_title);
        text.setVisibility(View.VISIBLE);
        text.setTextSize(16);
        text.setText(R.string.str_warning_frequency);

        ImageView quickBtn = (ImageView) findViewById(R.id.quick_button);
        quickBtn.setVisibility(View.GONE);
    }

    private void bindFrequencies(StockWarningFrequencyList data) {
        // A null or empty list is ignored, which leaves frequencies null and the rows inert.
        if ((data != null) && (data.getFrequencylist() != null) && (data.getFrequencylist().size() != 0)) {
            this.frequencies = data.getFrequencylist();
            if (this.frequencies.get(0) != null) {
                this.onlyTipsText.setText((this.frequencies.get(0)).getFrequencyName());
            }
            if (this.frequencies.get(1) != null) {
                this.dayTipsText.setText((this.frequencies.get(1)).getFrequencyName());
            }
            // The highlight is based on the value passed in, not on any tap. 0 and 1 both select
            // the first option, 2 selects the second, and any other value leaves both icons as the
            // layout defines them. For example, an extra of 2 shows the second icon and the
            // description of list item 1.
            switch (this.initialFrequency) {
                case 0:
                case 1:
                    this.dayTipsIcon.setVisibility(View.INVISIBLE);
                    this.onlyTipsIcon.setVisibility(View.VISIBLE);
                    this.onlyTipsIcon.setImageDrawable(getResources().getDrawable(R.drawable.jc_frequency_tips));
                    this.tipsDescribeText.setText((this.frequencies.get(0)).getFrequencyDesc());
                    break;
                case 2:
                    this.onlyTipsIcon.setVisibility(View.INVISIBLE);
                    this.dayTipsIcon.setVisibility(View.VISIBLE);
                    this.dayTipsIcon.setImageDrawable(getResources().getDrawable(R.drawable.jc_frequency_tips));
                    this.tipsDescribeText.setText((this.frequencies.get(1)).getFrequencyDesc());
                    break;
            }
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only a message with what 121 and arg1 0 is treated as the frequency list; every other
        // reply is ignored.
        if ((msg.arg1 == 0) && (msg.what == 121)) {
            bindFrequencies((StockWarningFrequencyList) msg.obj);
        }
    }

    /**
     * Mirrors the title-bar back arrow, so both exits return the same result.
     */
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("warningfrenquency", WarningFrequencyActivity.selectedFrequency);
        setResult(-1, returnIntent);
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view by id.
        setContentView(R.layout.activity_warning_frequency);
        initViews();
    }

    public void onClick(View v) {
    }
}
