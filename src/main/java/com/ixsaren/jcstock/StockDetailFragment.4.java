package com.ixsaren.jcstock;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.view.DialogHelper;
import com.mining.pushserver.api.protobuf.TickStockDetail;
import java.util.ArrayList;
import java.util.List;

// This file shows part of the class StockDetailFragment; this part holds its price, handicap and
// related-stock display code. The other parts declare the members below, which this part uses:
// private String getExchange5()
// private JcDecimalFormat getPriceFormat()
// private boolean isTradingSession()
// private boolean isIndexMarket()
// String formatFloatWithPattern(Float value, String pattern)
// String emptyToDefault(String value)
public class StockDetailFragment extends JCBaseFragment implements PullToRefreshBase.i_2<ListView>, PullToRefreshBase.f_2,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener, StatusListener{
    private Activity activity = null;

    private MarketBean marketBean = null;
    private OptionalStockBasicInfo stockBasicInfo = null;
    private TextView titleView;
    private TextView lastPriceText;
    private TextView changeLabel;
    private TextView rateView;
    private TextView lastCloseView;
    private TextView openPriceText;
    private TextView highPriceText;
    private TextView lowPriceText;
    private TextView amountLabel;
    private TextView tradeAmountLabel;
    private TextView priceLabel;
    private TextView priceValueText;
    StockBasicInfoExt basicInfoExt;
    TextView subtitleText;
    RelativeLayout level2AdLayout;
    private RadioGroup handicapTabGroup;
    private ListView handicapList;
    private ListView detailList;
    private LinearLayout handicapLayout;

    private final String[] channelCodes = {"50", "51", "53"};

    private com.ixsaren.jcstock.adapter.StockHandicapAdapter adapter;
    private com.ixsaren.jcstock.adapter.TransactionListAdapter handicapAdapter;
    private boolean hasLoaded2 = false;
    private boolean isFirstLoad2 = false;
    private StockProfile stockProfile;
    private volatile StockParameter  stockParameter;

    private int chartStatus = 0;
    private int klineIndex = 0;
    private ActionPoller handicapRefresher;
    private int handicapMode = 0;
    private String kickNumStr = null;

    /**
     * Each view is looked up only while its field is still null, so repeated calls keep the
     * earlier bindings.
     */
    private void bindPriceViews() {
        if (lastPriceText == null) {
            lastPriceText = (TextView) P2().findViewById(R.id.tv_price);
        }
        if (changeLabel == null) {
            changeLabel = (TextView) P2().findViewById(R.id.tv_change);
        }
        if (rateView == null) {
            rateView = (TextView) P2().findViewById(R.id.tv_rate);
        }
        if (lastCloseView == null) {
            lastCloseView = (TextView) P2().findViewById(R.id.tv_last_close);
        }
        if (openPriceText == null) {
            openPriceText = (TextView) P2().findViewById(R.id.tv_today_open);
        }
        if (highPriceText == null) {
            highPriceText = (TextView) P2().findViewById(R.id.tv_highest_price);
        }
        if (lowPriceText == null) {
            lowPriceText = (TextView) P2().findViewById(R.id.tv_lowest_price);
        }
        if (amountLabel == null) {
            amountLabel = (TextView) P2().findViewById(R.id.tv_transaction_volume);
        }
        if (tradeAmountLabel == null) {
            tradeAmountLabel = (TextView) P2().findViewById(R.id.label_trade_amount);
        }
        if (priceLabel == null) {
            priceLabel = (TextView) P2().findViewById(R.id.tv_turnoverrate_key);
        }
        if (priceValueText == null) {
            priceValueText = (TextView) P2().findViewById(R.id.tv_turnoverrate);
        }
    }

    /**
     * True when the pushed code equals the code of the main stock or of its related stock. A null
     * info, bean or stock info gives false.
     */
    private boolean matchesCurrentStock(TickStockDetail.TPMarketInfo marketInfo) {
        if(marketInfo!=null&&marketBean!=null&&marketBean.getStockInfo()!=null){
            if(StringUtils.isEqual(marketBean.getStockInfo().getCode(), marketInfo.getCode())
                    || (marketBean.getRelatedStock()!=null&&marketBean.getRelatedStock().getStockInfo()!=null
                    &&StringUtils.isEqual(marketBean.getRelatedStock().getStockInfo().getCode(), marketInfo.getCode()))){
                return true;
            }
        }
        return false;
    }
    private static long lastClickTime;

    /**
     * 判断双击
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( timeD < 1000 ) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Acts only when the pushed level-2 kick value parses as the integer 1. A missing or
     * non-numeric value is swallowed and ignored.
     */
    private void handleLevel2Kick(TickStockDetail.TPMarketInfo marketInfo) {
        if(marketInfo!=null&&marketInfo.getLevel2Kick()!=null) {
            Integer level2Kick = null;
            try{
                level2Kick = Integer.valueOf(marketInfo.getLevel2Kick());
            }catch (Exception e){}
            if(level2Kick != null) {
                // The session flag is set before any dialog is shown, so later kick pushes in the
                // same session do nothing, even if the dialog was skipped because the activity was
                // finishing.
                if(level2Kick == 1&&!AppSession.getInstance().isKickUserAllLevel2()) {
                    AppSession.getInstance().setKickUserAllLevel2(true);
                    if (!activity.isFinishing()) {
                        // Shows kickNumStr when it has been set, otherwise the default kick tip.
                        // Confirming clears the shared cached dialog reference, returns to
                        // MainActivity with CLEAR_TOP and finishes this activity.
                        DialogHelper.showCachedDialog(activity, kickNumStr==null? activity
                                        .getString(R.string
                                        .str_level2_kick_tips): kickNumStr, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogHelper.cachedDialog.dismiss();
                                        DialogHelper.cachedDialog = null;
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.setFlags
                                                (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                });
                    }
                    // This runs whether or not the dialog was shown. Outside the trading session,
                    // an HK stock with visible handicap tabs is switched to the single detail list
                    // in mode 3.
                    if (AppSession.isHkExchange(getExchange5())
                            && !isTradingSession()
                            && handicapTabGroup.getVisibility() == View.VISIBLE) {
                        // The refresher is stopped before the adapter and mode change and started
                        // after them, so no refresh runs against a half-switched list.
                        handicapRefresher.stop();
                        detailList.setAdapter(adapter);
                        handicapList.setVisibility(View.GONE);
                        detailList.setVisibility(View.VISIBLE);
                        handicapTabGroup.setVisibility(View.GONE);
                        handicapMode = 3;
                        handicapRefresher.start();
                    }
                }
            }
        }
    }

    /**
     * The result comes back to the activity's onActivityResult with request code 3, because the
     * host activity starts the request.
     */
    private void openGoldAccount(View view) {
        Intent intent = new Intent(K1(), GuessMarketActivity.class);
        intent.putExtra("type", "open_gold_account");
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Builds two rows: open/high, then previous close/low. Each price is colored by its sign
     * against the previous close. If the previous close is missing, the value is shown with no
     * color set. A missing price shows "- -".
     */
    private List<StockViewHandicapItem> buildPriceItems(String exchange) {
        List<StockViewHandicapItem> datas = new ArrayList<>();

        StockViewHandicapItem temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_today_open));
        if(stockProfile!=null&&stockProfile.getOpenPx()!=null){
            temp.setItemDataLeft(getPriceFormat().format(stockProfile.getOpenPx()));
            //颜色
            if(stockProfile.getPreClosePx() !=null){
                // Example: open 10.50 against a previous close of 10.20 gives +0.30, which takes
                // the rise color.
                int resid = AppUtils.getRiseFallTextColor(stockProfile.getOpenPx()-stockProfile.getPreClosePx());
                // Only the open price swaps the flat color for the theme heading color; high and
                // low keep the flat color.
                if(resid == R.color.cor_public_text_suspension) {
                    resid = ResourceUtils.getThemeColorRes(R.color.cor_public_topic_headings);
                }
                temp.setItemColorLeft(activity.getResources().getColor(resid));
            }
        }else{
            temp.setItemDataLeft("- -");
            temp.setItemColorLeft(null);
        }

        temp.setItemTitleRight(activity.getString(R.string.str_highest_price));
        if(stockProfile!=null&&stockProfile.getHighPx()!=null){
            temp.setItemDataRight(getPriceFormat().format(stockProfile.getHighPx()));
            //颜色
            if(stockProfile.getPreClosePx() !=null){
                int resid = AppUtils.getRiseFallTextColor(stockProfile.getHighPx()-stockProfile.getPreClosePx());
                temp.setItemColorRight(activity.getResources().getColor(resid));
            }
        }else{
            temp.setItemDataRight("- -");
            temp.setItemColorRight(null);
        }

        datas.add(temp);

        temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_last_close));
        temp.setItemColorLeft(null);
        if(stockProfile!=null&&stockProfile.getPreClosePx()!=null){
            temp.setItemDataLeft(getPriceFormat().format(stockProfile.getPreClosePx()));
        }else{
            temp.setItemDataLeft("- -");
        }

        temp.setItemTitleRight(activity.getString(R.string.str_lowest_price));
        if(stockProfile!=null&&stockProfile.getLowPx()!=null){
            temp.setItemDataRight(getPriceFormat().format(stockProfile.getLowPx()));
            if(stockProfile.getPreClosePx() !=null){
                int resid = AppUtils.getRiseFallTextColor(stockProfile.getLowPx()-stockProfile.getPreClosePx());
                temp.setItemColorRight(activity.getResources().getColor(resid));
            }
        }else{
            temp.setItemDataRight("- -");
            temp.setItemColorRight(null);
        }

        datas.add(temp);

        return datas;
    }

    /**
     * Appends two rows to the given list and returns that same list. stockBasicInfo and its stock
     * info must be non-null.
     */
    private List<StockViewHandicapItem> buildLimitItems(List<StockViewHandicapItem> datas, String exchange) {
        StockViewHandicapItem temp = new StockViewHandicapItem();
        // HK and US stocks have their year high and low shown under the HK titles; other markets
        // show the limit-up and limit-down prices.
        if(AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())||AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())){
            temp.setItemTitleLeft(activity.getString(R.string.str_HK_limitup));
            if(stockProfile!=null&&stockProfile.getYearHighPx()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getYearHighPx()));
                // The upper bound follows the user's rise color setting: the rise color when rises
                // are red, the fall color otherwise. The lower bound below uses the opposite pair.
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }else {
            temp.setItemTitleLeft(activity.getString(R.string.str_limitup));
            if(stockProfile!=null&&stockProfile.getLimitUpPrice()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getLimitUpPrice()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }

        temp.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getVolumeRatio()!=null){
            temp.setItemDataRight(AppUtils.formatFloatTwo(stockProfile.getVolumeRatio()));
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        temp = new StockViewHandicapItem();
        if(AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())||AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())){
            temp.setItemTitleLeft(activity.getString(R.string.str_HK_limitdown));
            if(stockProfile!=null&&stockProfile.getYearLowPx()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getYearLowPx()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }else{
            temp.setItemTitleLeft(activity.getString(R.string.str_limitdown));
            if(stockProfile!=null&&stockProfile.getLimitDownPrice()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getLimitDownPrice()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }

        temp.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getTurnoverRate()!=null){
            // Turnover rate is already a string and is shown as given.
            temp.setItemDataRight(stockProfile.getTurnoverRate());
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        return datas;
    }

    /**
     * Builds ten placeholder rows in the order sell 5 down to sell 1, then buy 1 up to buy 5, so
     * the two best levels sit next to each other in the middle.
     */
    private List<HandicapItem2> buildOrderBookItems() {
        List<HandicapItem2> items = new ArrayList<>();
        HandicapItem2 temp;
        for(int i=5;i>0;i--){
            temp = new HandicapItem2(I2(R.string.str_stock_handicap_sell)+String.valueOf(i),"--","--");
            items.add(temp);
        }

        for(int i=1;i<6;i++){
            temp = new HandicapItem2(I2(R.string.str_stock_handicap_buy)+String.valueOf(i),"--","--");
            items.add(temp);
        }

        return items;
    }

    /**
     * Appends the inner/outer volume rows to the given list and returns it. Inner volume takes the
     * fall color and outer volume the rise color when rises are red, and the reverse otherwise.
     */
    private List<StockViewHandicapItem> buildDepthItems(List<StockViewHandicapItem> datas, String exchange) {
        // 内盘 外盘
        StockViewHandicapItem temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_neipan));
        if(AppSession.getInstance().isRiseColorRed()){
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
        }else{
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
        }
        if(stockProfile!=null&&stockProfile.getSellVol()!=null){
            temp.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile.getSellVol()));
        }else{
            temp.setItemDataLeft("- -");
        }
        temp.setItemTitleRight(activity.getString(R.string.str_weibi));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getBsRatio()!=null){
            temp.setItemDataRight(stockProfile.getBsRatio());
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_waipan));
        if(AppSession.getInstance().isRiseColorRed()){
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
        }else{
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
        }
        if(stockProfile!=null&&stockProfile.getBuyVol()!=null){
            temp.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile.getBuyVol()));
        }else{
            temp.setItemDataLeft("- -");
        }
        temp.setItemTitleRight(activity.getString(R.string.str_amplitude));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getSwingRate()!=null){
            temp.setItemDataRight(stockProfile.getSwingRate());
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        return datas;
    }

    /**
     * isFirstLoad2 and basicInfoExt are stored before the exchange check, so non-US stocks keep
     * them too. For non-US stocks nothing else changes. stockParameter must be non-null here.
     */
    private void showRelatedStock(StockBasicInfoExt basicInfoExt) {
        isFirstLoad2 = true;
        this.basicInfoExt = basicInfoExt;
        if(!AppSession.isUsExchange(stockParameter.getExchange())){
            return;
        }
        if(basicInfoExt != null) {
            P2().findViewById(R.id.related_stock_container).setVisibility(View.VISIBLE);
            P2().findViewById(R.id.layout_AH_stock).setVisibility(View.VISIBLE);
            P2().findViewById(R.id.layout_z_related_stock).setVisibility(View.GONE);
            ((TextView)P2().findViewById(R.id.related_stock_market)).setText(emptyToDefault(basicInfoExt.getExtInfo()));
            int txtColor = activity.getResources().getColor(AppUtils.getRiseFallTextColor(basicInfoExt.getRiseAndFallValue()));
            TextView relatedStockInfoTextView = (TextView)P2().findViewById(R.id.related_stock_info);
            relatedStockInfoTextView.setTextColor(txtColor);
            relatedStockInfoTextView.setText( formatFloatWithPattern(basicInfoExt.getLastPx(), "F")+"  "
                    + formatFloatWithPattern(basicInfoExt.getRiseAndFallValue(), "F")+"  "
                    + emptyToDefault(basicInfoExt.getRiseAndFallRate()));

            // A text of 25 or more characters drops to 10sp. Nothing here sets the size back, so a
            // later shorter text stays small.
            if(relatedStockInfoTextView.getText().toString().length() > 24) {
                relatedStockInfoTextView.setTextSize(10);
            }

            P2().findViewById(R.id.str_related_stock_premium).setVisibility(View.GONE);

            TextView tv  = (TextView)P2().findViewById(R.id.related_stock_premium);
            tv.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_assist));
            tv.setText(basicInfoExt.getTimeInfo());
            tv.setGravity(Gravity.RIGHT);
            // The subtitle is only overwritten when title time info is present; otherwise it keeps
            // its earlier text.
            if(basicInfoExt.getTitleTimeInfo()!=null)subtitleText.setText(basicInfoExt.getTitleTimeInfo());
        }
        else {
            // With no related stock, the container stays as it is for index markets and is hidden
            // otherwise.
            if(!isIndexMarket())P2().findViewById(R.id.related_stock_container).setVisibility(View.GONE);
        }
    }
}
