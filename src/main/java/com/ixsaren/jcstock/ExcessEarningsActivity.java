/*
 * Shows how much an account's profit rate beat or trailed a market rate over a period, using both
 * rates and a dimension passed in the intent. onCreate reads the extras, initViews binds the views
 * and calls updateColors, and updateColors computes the difference into earningRate. requestData
 * then sends that difference in three PmsRequestService requests. The replies come back through
 * onSuccess, keyed by tMessage.what. They fill the breakdown rates, a highlighted evaluation
 * sentence and the problem list that the explain icon's dialog shows. Pulling the scroll view down
 * runs requestData again with the same parameters.
 */
package com.ixsaren.jcstock;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.ExcessEarningsInfo;
import com.ixsaren.jcstock.busi.POJO.pms.ExcessEarningsProblems;
import com.ixsaren.jcstock.busi.POJO.pms.PMSOtherUserParam;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.service.PmsRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.List;

public class ExcessEarningsActivity extends JCFragmentActivity implements View.OnClickListener {

    private RelativeLayout titleLayout;
    private RelativeLayout excessEarningsLayout;
    private TextView excessEarningsRateTop;
    private TextView excessEarningsRateBottom;
    private TextView accountEarnings;
    private TextView husheng300Earnings;
    private ImageView explainIcon;
    private FrameLayout titleFrame;

    private Dialog explainDialog;

    /**
     * Profit rate minus market rate, set by updateColors only when both rates are present; stays
     * null otherwise, and requestData then leaves it out of the request.
     */
    private Double earningRate;


    private boolean isTradeSimulation;
    private TextView evaluateText;
    private TextView selectTimeEarningsRate;
    private TextView selectStockEarningsRate;
    private TextView assetEarningsRate;

    private TextView excessEarningsResult;
    /**
     * Last problem list received on a what-132 reply; stays null until one arrives, and it is what
     * the explain dialog is given.
     */
    private List<ExcessEarningsProblems> problems;
    private PullToRefreshScrollView scrollView;
    private PMSOtherUserParam otherUserParam = null;
    private Double profitRate = null;
    private Double marketRate = null;
    /**
     * Default period sent as the request dimension; onCreate overwrites it with the "dimension"
     * extra.
     */
    private String dimension = "M";

    private void initViews() {
        initTitleBar();
        titleFrame = (FrameLayout) findViewById(R.id.common_title_id);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        excessEarningsLayout = (RelativeLayout) findViewById(R.id.rl_excess_earnings);
        excessEarningsRateTop = (TextView) findViewById(R.id.tv_excess_earnings_rate_top);
        excessEarningsRateBottom = (TextView) findViewById(R.id.tv_excess_earnings_rate_bottom);
        accountEarnings = (TextView) findViewById(R.id.tv_account_earnings);
        husheng300Earnings = (TextView) findViewById(R.id.tv_husheng300_earnings);
        explainIcon = (ImageView) findViewById(R.id.iv_excess_earnings_explain);
        explainIcon.setOnClickListener(this);

        evaluateText = (TextView) findViewById(R.id.tv_excess_earnings_evaluate);
        selectTimeEarningsRate = (TextView) findViewById(R.id.tv_select_time_earnings_rate);
        selectStockEarningsRate = (TextView) findViewById(R.id.tv_select_stock_earnings_rate);
        assetEarningsRate = (TextView) findViewById(R.id.tv_asset_earnings_rate);
        excessEarningsResult = (TextView) findViewById(R.id.tv_excess_earnings_result);
        // Must run after all the TextViews above are bound, because it writes into them and into
        // the header layouts.
        updateColors();
        View scrollView = findViewById(R.id.scrollview);
        // The pull-to-refresh wiring is only applied when the layout's scrollview is a
        // PullToRefreshScrollView; otherwise the screen has no refresh gesture.
        if (scrollView != null && scrollView instanceof PullToRefreshScrollView) {
            this.scrollView = (PullToRefreshScrollView)scrollView;
            this.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            this.scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    try {
                        requestData();
                    } catch (Exception e) {
                    }
                }
            });
        }


    }

    /**
     * Builds oriText plus endText, with a leading "+" when isPositive, and sizes only the endText
     * part. For example, ("2.20", "%", true, 31) gives "+2.20%", with the size span covering index
     * 5 to 6, just the "%". textSize is in the unit DensityUtils.toPixels converts from.
     */
    private SpannableString buildSpannableText(String oriText, String endText, boolean isPositive, int textSize) {
        if (isPositive) {
            oriText = "+" + oriText;
        }
        String text = oriText + endText;
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.toPixels(this, textSize));
        // The span starts after the possibly prefixed oriText, so the "+" and the digits keep the
        // view's own size.
        spannableString.setSpan(sizeSpan, oriText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * indexOf that returns -1 for a null text or child instead of throwing.
     */
    private int indexOfText(String text, String child) {
        if (text != null && child != null) {
            return text.indexOf(child);
        }
        return -1;
    }


    /**
     * Builds one parameter object and uses it for the rate and description requests; the problem
     * request takes only the activity. All three run asynchronously and report back through
     * onSuccess.
     */
    private void requestData() {
        PMSRequestParam requestParam = new PMSRequestParam();
        requestParam.setLogin(AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation));
        if (otherUserParam != null) {
            requestParam.setOtheruser(otherUserParam);
        } else {
            requestParam.setOtheruser(null);
        }
        requestParam.setDimension(dimension);
        if (earningRate != null) {
            // earningRate is sent with two decimals plus "%", e.g. 2.2 becomes "2.20%" if
            // formatDoubleMarketTwo pads to two places; it is omitted when updateColors could not
            // compute it.
            requestParam.setEarningRate(AppUtils.formatDoubleMarketTwo(earningRate, null) + "%");
        }
        PmsRequestService.getInstance(this).requestRateInfo(this, requestParam, AppSession.getInstance().getPmsUriForMode(isTradeSimulation));
        PmsRequestService.getInstance(this).requestEarningsDesc(this, requestParam, AppSession.getInstance().getPmsUriForMode(isTradeSimulation));
        PmsRequestService.getInstance(this).requestProblems(this);
    }

    private void initTitleBar() {
        TextView title = (TextView) findViewById(R.id.activity_title);
        if (title != null) {
            title.setText(R.string.str_excess_earnings);
        }
        ImageButton backBtn = (ImageButton) findViewById(R.id.ib_back);
        if (backBtn != null) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Handles the what-131 reply and is the place where the pull-to-refresh indicator is cleared.
     * Each breakdown field is updated only when the reply carries it, so missing values keep their
     * earlier text.
     */
    private void showRateInfo(ExcessEarningsInfo info) {
        stopRefreshing();
        if (null != info) {
            // The type argument passed to setRateText (0, 1, 2) is not read by setRateText.
            if (null != info.getSelecttimeRate()) {
                setRateText(selectTimeEarningsRate, info.getSelecttimeRate(), 0);
            }

            if (null != info.getSelectstockRate()) {
                setRateText(selectStockEarningsRate, info.getSelectstockRate(), 1);
            }

            if (null != info.getConfigureRate()) {
                setRateText(assetEarningsRate, info.getConfigureRate(), 2);
            }

            if (null != info.getCompriseDesc()) {
                excessEarningsResult.setText(info.getCompriseDesc());
            }

        }
    }

    private void loadProblems(ExcessEarningsInfo info) {
        // A reply with no problems keeps the earlier list instead of clearing it.
        if (null != info && null != info.getProblems()) {
            problems = info.getProblems();
        }
    }

    private void showEarningsDesc(ExcessEarningsInfo info) {
        if (null != info && null != info.getEarningsDesc()) {
            SpannableString spannableString = new SpannableString(info.getEarningsDesc());
            // Highlights the text from just after the first "了" through the first "%" inclusive,
            // in the rise color at 18. For example, "了" at index 4 and "%" at index 9 give the
            // span 5 to 10. If "%" is missing or comes first, the sentence is shown unstyled.
            if (indexOfText(info.getEarningsDesc(), "了") != -1 && indexOfText(info.getEarningsDesc(), "%") > indexOfText(info.getEarningsDesc(), "了")) {
                int textColor = getResources().getColor(R.color.cor_public_rise);
                spannableString.setSpan(new ForegroundColorSpan(textColor), indexOfText(info.getEarningsDesc(), "了") + 1, indexOfText(info.getEarningsDesc(), "%") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.toPixels(this, 18.0f)), indexOfText(info.getEarningsDesc(), "了") + 1, indexOfText(info.getEarningsDesc(), "%") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            evaluateText.setText(spannableString);
        }
    }

    /**
     * Parses the rate after removing "%": "3.50%" gives 3.5 and is shown as "+3.50%", while "0%"
     * and "-1.2%" are shown as given. Text that does not parse throws NumberFormatException. The
     * color follows the sign through AppUtils.getTextColorForValue.
     */
    private void setRateText(TextView tv, String text, int type) {
        double value = Double.valueOf(text.replace("%", ""));
        if (value > 0) {
            tv.setText("+" + text);
        } else {
            tv.setText(text);
        }

        int textColor = AppUtils.getTextColorForValue((float)value);
        int color = getResources().getColor(textColor);
        tv.setTextColor(color);
    }

    /**
     * 设置颜色
     */
    private void updateColors() {
        // With no profit rate, the view keeps its layout text and only gets the neutral value
        // color.
        if (null != profitRate) {
            if (profitRate > 0) {
                accountEarnings.setText("+" + AppUtils.formatFloatByCode(profitRate.floatValue(), 2) + "%");
            } else {
                accountEarnings.setText(AppUtils.formatFloatByCode(profitRate.floatValue(), 2) + "%");
            }
            // Under skin 95533 the account value is always drawn white, whatever its sign.
            if (AppSession.currentSkinId == 95533) {
                int textColor = getResources().getColor(R.color.white);
                accountEarnings.setTextColor(textColor);
            } else {
                int textColor = AppUtils.getTextColorForValue(profitRate.floatValue());
                int color = getResources().getColor(textColor);
                accountEarnings.setTextColor(color);
            }

        } else {
            int textColor = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_val));
            accountEarnings.setTextColor(textColor);
        }

        if (null != marketRate) {

            if (marketRate > 0) {
                husheng300Earnings.setText("+" + AppUtils.formatFloatByCode(marketRate.floatValue(), 2) + "%");
            } else {
                husheng300Earnings.setText(AppUtils.formatFloatByCode(marketRate.floatValue(), 2) + "%");
            }
            if (AppSession.currentSkinId == 95533) {
                int textColor = getResources().getColor(R.color.white);
                husheng300Earnings.setTextColor(textColor);
            } else {
                int textColor = AppUtils.getTextColorForValue(marketRate.floatValue());
                int color = getResources().getColor(textColor);
                husheng300Earnings.setTextColor(color);
            }
        } else {
            int textColor = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_val));
            husheng300Earnings.setTextColor(textColor);
        }
        View v_divide_top = findViewById(R.id.v_divide_top);
        View v_divide_center = findViewById(R.id.v_divide_center);
        // 两个收益率都存在时计算超额收益
        if (marketRate != null && profitRate != null) {
            // For example, a profit rate of 5.2 and a market rate of 3.0 give 2.2, shown as
            // "+2.20%" at size 31 on top and size 25 below.
            earningRate = profitRate - marketRate;
            try {
                if (earningRate > 0) {
                    excessEarningsRateTop.setText(buildSpannableText(String.valueOf(AppUtils.formatFloatByCode(earningRate.floatValue(),2)), "%", true, 31));
                    excessEarningsRateBottom.setText(buildSpannableText(String.valueOf(AppUtils.formatFloatByCode(earningRate.floatValue(),2)), "%", true, 25));
                } else {
                    excessEarningsRateTop.setText(buildSpannableText(String.valueOf(AppUtils.formatFloatByCode(earningRate.floatValue(),2)), "%", false, 31));
                    excessEarningsRateBottom.setText(buildSpannableText(String.valueOf(AppUtils.formatFloatByCode(earningRate.floatValue(),2)), "%", false, 25));
                }
            } catch (Exception e) {
            }


            // The lower figure always takes the sign color. The upper figure and the header depend
            // on the skin.
            int rateTextColor = AppUtils.getTextColorForValue(earningRate.floatValue());
            int rateColor = getResources().getColor(rateTextColor);
            excessEarningsRateBottom.setTextColor(rateColor);
            // Under skin 95533 the title bar, header block and dividers are filled with the sign
            // color, with the dividers at 0.8 alpha and the top figure white. Other skins keep the
            // themed background and divider colors and color the top figure instead.
            if (AppSession.currentSkinId == 95533) {
                v_divide_top.setBackgroundColor(getResources().getColor(rateTextColor));
                v_divide_top.setAlpha(0.8f);

                v_divide_center.setBackgroundColor(getResources().getColor(rateTextColor));
                v_divide_center.setAlpha(0.8f);

                excessEarningsRateTop.setTextColor(getResources().getColor(R.color.white));

                titleLayout.setBackgroundColor(getResources().getColor(rateTextColor));
                titleFrame.setBackgroundColor(getResources().getColor(rateTextColor));
                excessEarningsLayout.setBackgroundColor(getResources().getColor(rateTextColor));

            } else {
                excessEarningsRateTop.setTextColor(getResources().getColor(rateTextColor));

                titleLayout.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_bg)));
                titleFrame.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_bg)));
                excessEarningsLayout.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_bg)));

                v_divide_top.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines)));
                v_divide_center.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines)));

            }
        } else {
            // With either rate missing, the neutral value, equal, background and divider colors
            // are used and no difference is shown.
            int value = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_val));
            excessEarningsRateTop.setTextColor(value);
            int equal = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_equal));
            excessEarningsRateBottom.setTextColor(equal);
            int bg = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_excess_earnings_bg));
            titleLayout.setBackgroundColor(bg);
            titleFrame.setBackgroundColor(bg);
            excessEarningsLayout.setBackgroundColor(bg);
            int divideLine = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines));
            v_divide_top.setBackgroundColor(divideLine);
            v_divide_center.setBackgroundColor(divideLine);
            if (AppSession.currentSkinId == 95533) {
                v_divide_top.setAlpha(0.8f);
                v_divide_center.setAlpha(0.8f);
            }
        }

    }


    @Override
    public void onSuccess(final TMessage tMessage) {
        // Only replies with arg1 == 0 are acted on; other values of arg1, and what codes other
        // than 130, 131 and 132, are ignored.
        boolean isSuccess = tMessage.arg1 == 0;
        if (isSuccess) {
            switch (tMessage.what) {
                case 131: {
                    showRateInfo((ExcessEarningsInfo) tMessage.obj);
                    break;
                }
                case 132: {
                    loadProblems((ExcessEarningsInfo) tMessage.obj);
                    break;
                }
                case 130: {
                    showEarningsDesc((ExcessEarningsInfo) tMessage.obj);
                    break;
                }
                default:
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {

    }


    private void stopRefreshing() {
        if (null != scrollView) {
            scrollView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_excess_earnings_explain) {
            // The dialog shows whatever problem list has arrived so far, which may still be null.
            explainDialog = DialogHelper.showExcessEarningsDialog(this, problems);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_excess_earnings);
        // The extras are read before initViews because updateColors needs both rates, and
        // requestData needs the earningRate it computes.
        profitRate = (Double) getIntent().getSerializableExtra("profitRate");
        marketRate = (Double) getIntent().getSerializableExtra("marketRate");
        dimension = (String) getIntent().getSerializableExtra("dimension");
        // The "isTradeSimulation" extra must be present, since it is unboxed into a boolean. It
        // picks the broker account and PMS URI used by requestData.
        isTradeSimulation = (Boolean)getIntent().getSerializableExtra("isTradeSimulation");
        if (getIntent().hasExtra("otheruser")) {
            otherUserParam = (PMSOtherUserParam) getIntent().getSerializableExtra("otheruser");
        }
        initViews();
        requestData();
    }
}
