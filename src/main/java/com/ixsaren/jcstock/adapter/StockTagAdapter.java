/*
 * Builds the feature tags shown for one stock in a sliding drawer popup and handles taps on them.
 * The constructor runs buildTags, which reads flags from the market bean and fills two parallel
 * lists: tagKeys holds a key for each tag and iconResIds holds the icon at the same index, so both
 * must grow together. getView uses the key at a position to pick title, info lines and action
 * text, and stores that key as the action view's tag. onClick reads the tag back to open the
 * matching screen or web page, dismissing the popup in every branch except the option one.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.develop.ui.DrawableUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.quotation.CbbcWarrantsNewActivity;
import com.ixsaren.jcstock.view.popupwindow.SlidingDrawerPopupWindow;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class StockTagAdapter  extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private MarketBean market;
    /**
     * Dismissed after most taps so the drawer closes once the new screen opens.
     */
    private SlidingDrawerPopupWindow popup;
    /**
     * Entry i here matches entry i in iconResIds; getView reads both lists at the same position.
     */
    private List<String> tagKeys;//头部的标签
    private List<Integer> iconResIds;//tag对应icon的id链表

    //tagkey
    private final String optionKey = "is_support_option";//期权
    private final String financingKey = "financ";//融资
    private final String stkConnectKey = "stkConnect";//沪深港通
    private final String derivativeKey = "showDerivative";//窝轮
    private final String quotesKey = "Quotes";
    private final String shortSellingKey = "shortselling";
    private final String oddLotKey = "oddlot";//odd lot


    public StockTagAdapter(Context context,MarketBean market,SlidingDrawerPopupWindow popup){
        this.context = context;
        this.market = market;
        this.popup = popup;

        // The tags are built only here, so a later change to the market bean does not change the
        // rows unless a new adapter is made.
        buildTags();
    }

    /**
     * A null count shows as "- -"; a count of 12 shows as "12".
     */
    private String formatCount(Integer val){
        if (val == null){
            return "- -";
        }
        return val.toString();
    }

    /**
     * Returns null when no market is set, and callers pass that null on to AppSession's exchange
     * checks.
     */
    private String getExchange() {
        if (market != null){
            return market.getExchange();
        }
        return null;
    }

    /**
     * Maps the exchange to the market code sent to the financing list: US and HK exchanges give
     * "US" and "HK", and any exchange for which both checks are false gives "A".
     */
    private String getMarketCode()
    {
        if(AppSession.isUsExchange(getExchange())) {
            return "US";
        }else if(AppSession.isHkExchange(getExchange())) {
            return "HK";
        }else
        {
            return "A";
        }
    }



    /**
     * The order of the checks below sets the display order: option, financing, short selling,
     * stock connect, derivatives, quotes and odd lot, each added only when its flag is on.
     */
    private void buildTags(){
        tagKeys = new ArrayList<String>();
        iconResIds = new ArrayList<Integer>();

        //期权
        if (market.getStockInfo().getIs_support_option() == 1) {
            tagKeys.add(optionKey);
            iconResIds.add(R.drawable.img_stock_support_option);
        }
        //融资
        if (market.getStockInfo().getFinanc() != null && market.getStockInfo().getFinanc() == 1) {
            tagKeys.add(financingKey);
            iconResIds.add(R.drawable.img_stock_financing);
        }
        //融券 市场只有美股才可以显示
        if (market.getStockInfo().getMargin() != null && market.getStockInfo().getMargin() == 1 && AppSession.isUsExchange(market.getStockInfo().getExchange())) {
            tagKeys.add(shortSellingKey);
            iconResIds.add(R.drawable.img_stock_short);
        }

        //沪深港通
        if (market.getStockInfo().getStkConnect() != null && market.getStockInfo().getStkConnect().intValue() == 1)
        {
            tagKeys.add(stkConnectKey);
            iconResIds.add(R.drawable.img_stock_connect);
        }


        //衍生品 是否可见由数据中的 is_show_derivative 决定
        if(market.getStockInfo() != null && market.getStockInfo().is_show_derivative()) {
            tagKeys.add(derivativeKey);
            iconResIds.add(R.drawable.img_stock_derivative);
        }



        //行情标签 美股与港股按是否延时展示
        if (AppSession.isUsExchange(market.getExchange())) {
            tagKeys.add(quotesKey);
            if (market.is_delay() ) {
                if(StockViewHelper.isOptionBean(market)) {
                    iconResIds.add(R.drawable.img_stock_delay);
                }else {
                    iconResIds.add(R.drawable.img_stock_delay);
                }
            } else {
                iconResIds.add(R.drawable.img_stock_level1);
            }
        } else if(AppSession.isHkExchange(market.getExchange())) {
            tagKeys.add(quotesKey);

            if (market.is_delay()) {
                iconResIds.add(R.drawable.img_stock_delay);
            } else {
                iconResIds.add(R.drawable.img_stock_level2);
            }
        }

        //odd lot
        if (market.getStockInfo().getOddLot() != null && market.getStockInfo().getOddLot().intValue() == 1)
        {
            tagKeys.add(oddLotKey);
            iconResIds.add(R.drawable.img_stock_oddlot);
        }

    }


    @Override
    public int getCount() {
        return tagKeys == null ? 0 : tagKeys.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed-in view is not reused, so each row
        // starts from the layout defaults before the branch for its key hides or fills its fields.
        View v = View.inflate(context, R.layout.item_sliding_drawer_common_item, null);
        SkinManager.getInstance().injectSkin(v);
        ImageView iconIV = (ImageView) v.findViewById(R.id.view_space);
        TextView titleTV = (TextView) v.findViewById(R.id.tv_top_name);
        TextView info = (TextView) v.findViewById(R.id.text_1);
        TextView infoValue = (TextView) v.findViewById(R.id.text_1_value);
        TextView info_two = (TextView) v.findViewById(R.id.text_2);
        TextView info_two_value = (TextView) v.findViewById(R.id.text_2_value);
        TextView actionTV = (TextView) v.findViewById(R.id.tv_action);
        View action = v.findViewById(R.id.view_contain);
        LinearLayout shortContainAction = (LinearLayout) v.findViewById(R.id.ll_applyfor_short_stock);
        // The short-selling apply link is hidden by default and shown only in the short-selling
        // branch.
        shortContainAction.setVisibility(View.GONE);

        // The key stored here is what onClick reads to choose the target screen.
        action.setTag(tagKeys.get(i));
        action.setOnClickListener(this);

        iconIV.setBackgroundResource(iconResIds.get(i));

        if(TextUtils.equals(tagKeys.get(i), optionKey))
        {
            titleTV.setText(R.string.str_options_trading_available);
            actionTV.setText(R.string.str_view_options);
            info.setVisibility(View.GONE);
            info_two.setVisibility(View.GONE);
            infoValue.setVisibility(View.GONE);
            info_two_value.setVisibility(View.GONE);
        }
        else if(TextUtils.equals(tagKeys.get(i), financingKey))//融资
        {
            titleTV.setText(R.string.str_support_financing_1);
            info.setText(R.string.str_mortgage_rate);
            // The mortgage rate gets a percent sign appended while the lombard rate is shown as
            // given; each is skipped when empty.
            if (market.getFinanceInfo()!=null &&  !TextUtils.isEmpty(market.getFinanceInfo().getImpawnRate())) {
                infoValue.setText(market.getFinanceInfo().getImpawnRate()+"%");
            }
            info_two.setText(R.string.str_lombard_rate);
            if (!TextUtils.isEmpty(market.getLombardRate())) {
                info_two_value.setText(market.getLombardRate());
            }
            actionTV.setText(R.string.str_margin_stock_title);

        }else if(TextUtils.equals(tagKeys.get(i), stkConnectKey))//沪深通
        {
            // INVISIBLE keeps the value view's space in the layout while the tip text is shown in
            // info.
            infoValue.setVisibility(View.INVISIBLE);
            info_two.setVisibility(View.GONE);
            info_two_value.setVisibility(View.GONE);
            // Only the exchange code SESH selects the Shanghai texts; any other exchange,
            // including null, gets the Shenzhen ones.
            if (TextUtils.equals(getExchange(), "SESH"))//沪通
            {
                titleTV.setText(R.string.str_hu_A_stock_connect);
                info.setText(R.string.str_hu_A_stock_connect_tip);
                actionTV.setText(R.string.str_hu_A_stock_connect_tip);
            } else//深通
            {
                titleTV.setText(R.string.str_shen_A_stock_connect);
                info.setText(R.string.str_shen_A_stock_connect_tip);
                actionTV.setText(R.string.str_shen_A_stock_connect_tip);
            }

        }else if(TextUtils.equals(tagKeys.get(i), derivativeKey)){

            titleTV.setText(R.string.str_derivatives);
            info.setText(R.string.str_warrants);
            // Both counts come from the stock info and go through formatCount, so a missing count
            // shows as "- -".
            infoValue.setText(formatCount(market.getStockInfo().getWarrantCount()));
            info_two.setText(R.string.str_callable_bull_and_bear_contract);
            info_two_value.setText(formatCount(market.getStockInfo().getCbbcCount()));
            actionTV.setText(R.string.str_derivatives_list);
        }
        else if(TextUtils.equals(tagKeys.get(i), shortSellingKey))//融券
        {
            titleTV.setText(R.string.str_support_short_selling);
            info.setText(R.string.str_margin_rate);
            if (market.getMarginInfo()!= null &&  !TextUtils.isEmpty(market.getMarginInfo().getImpawnRate()))
            {
                infoValue.setText(market.getMarginInfo().getImpawnRate()+"%");
            }
            info_two.setText(R.string.str_margin_interest_rate);
            if (market.getMarginInfo()!=null && !TextUtils.isEmpty(market.getMarginInfo().getLombardRate())) {
                info_two_value.setText(market.getMarginInfo().getLombardRate());
            }
            actionTV.setText(R.string.str_margin_stock);
            // Only this branch shows the apply link and gives the action text its own click
            // listener; onClick routes both by view id rather than by tag.
            shortContainAction.setVisibility(View.VISIBLE);
            shortContainAction.setOnClickListener(this);

            //查看融券股票
            actionTV.setOnClickListener(this);
        }
        else if(TextUtils.equals(tagKeys.get(i), quotesKey))
        {
            if(AppSession.isUsExchange(market.getExchange())) {

                // Delayed US quotes show the 15-minute notice and restyle the action as a filled
                // rounded button with c4 text on a cor_EE2F21 background and dimen_15 corners.
                if (market.is_delay()) {
                    info_two.setVisibility(View.GONE);
                    info_two_value.setVisibility(View.GONE);

                    titleTV.setText(R.string.str_time_delay);
                    info.setText(R.string.str_15_minute_prompt);
                    infoValue.setText(null);
                    actionTV.setText(R.string.str_stock_update_market);
                    actionTV.setTextColor(ResourceUtils.resolveColor(R.color.c4));
                    int color = ResourceUtils.resolveColor(R.color.cor_EE2F21);

                    actionTV.setBackground(DrawableUtils.createShapeDrawable(color, color,  (int) ResourceUtils.resolveDimension(R.dimen.dimen_15)));
                } else {
                    titleTV.setText(R.string.str_advance_level);
                    info.setText(R.string.str_us_advanced_quotes_tag);
                    infoValue.setText("");
                    actionTV.setText(R.string.str_us_advanced_quotes_action);
                }
                // Runs for both the delayed and the live US case, so the second info line is
                // always hidden for US quotes.
                info_two.setVisibility(View.GONE);
                info_two_value.setVisibility(View.GONE);
            } else if(AppSession.isHkExchange(market.getExchange())) {
                // HK quotes follow the same delayed or live split, using the HK advanced tag text.
                if (market.is_delay()) {
                    info_two.setVisibility(View.GONE);
                    info_two_value.setVisibility(View.GONE);

                    titleTV.setText(R.string.str_time_delay);
                    info.setText(R.string.str_15_minute_prompt);
                    infoValue.setText(null);
                    actionTV.setText(R.string.str_stock_update_market);
                    actionTV.setTextColor(ResourceUtils.resolveColor(R.color.c4));
                    int color = ResourceUtils.resolveColor(R.color.cor_EE2F21);
                    actionTV.setBackground(DrawableUtils.createShapeDrawable(color, color,  (int) ResourceUtils.resolveDimension(R.dimen.dimen_15)));
                } else {
                    titleTV.setText(R.string.str_advance_level);

                    info.setText(R.string.str_hk_advanced_quotes_tag);
                    actionTV.setText(R.string.str_us_advanced_quotes_action);
                    info_two.setVisibility(View.GONE);
                    info_two_value.setVisibility(View.GONE);
                    infoValue.setText("");
                }
            }
        }   else if(TextUtils.equals(tagKeys.get(i), oddLotKey))//oddlot
        {
            titleTV.setText(R.string.str_support_odd_lot);
            actionTV.setText(R.string.str_learn_more);
            info.setVisibility(View.GONE);
            info_two.setVisibility(View.GONE);
            infoValue.setVisibility(View.GONE);
            info_two_value.setVisibility(View.GONE);

        }

        return v;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }


    @Override
    public void onClick(View view) {
        // Three kinds of view are routed here by id: the row's action container, dispatched
        // further by its key tag, the short-selling action text and the apply link.
        int viewId = view.getId();

        if (viewId == R.id.view_contain) {
            String con = (String) view.getTag();

            if (TextUtils.equals(con, optionKey)) {
                // For an option bean the related stock is passed on instead of the option itself;
                // this branch leaves the popup open.
                if (StockViewHelper.isOptionBean(market)) {
                    PageRouter.openOptionView(context, market.getRelatedStock());
                } else {
                    PageRouter.openOptionView(context, market);
                }
            } else if (TextUtils.equals(con, financingKey)) {

                Intent mIntent = new Intent(context, FinancingStockListActivity.class);
                // The market code is "US", "HK" or "A", as worked out by getMarketCode.
                mIntent.putExtra("market", getMarketCode());

                context.startActivity(mIntent);
                popup.dismiss();
            } else if (TextUtils.equals(con, stkConnectKey)) {
                // Skin parameters from AppSession are appended to the page URL before it is opened
                // in BrowserActivity.
                String url = ApiUrls.getFaqPageE7c1Url() + AppSession.buildWebSkinParams(true);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");

                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, BrowserActivity.class);

                context.startActivity(intent);
                popup.dismiss();

            } else if (TextUtils.equals(con, derivativeKey)) {

                Intent mIntent = new Intent(context, CbbcWarrantsNewActivity.class);
                Bundle bundle = new Bundle();
                // The whole stock info goes into the bundle as a Serializable for the derivatives
                // screen.
                bundle.putSerializable("stockInfo", market.getStockInfo());
                mIntent.putExtras(bundle);
                context.startActivity(mIntent);

                popup.dismiss();
            } else if (TextUtils.equals(con, quotesKey)) {
                // A delayed quote opens the guess-market screen with type level_2_advance, a live
                // quote with level_2_store.
                if (market.is_delay()) {
                    Intent mIntent = new Intent(context, GuessMarketActivity.class);
                    mIntent.putExtra("type", "level_2_advance");
                    context.startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent(context, GuessMarketActivity.class);
                    mIntent.putExtra("type", "level_2_store");
                    context.startActivity(mIntent);
                }
                popup.dismiss();
            } else if (TextUtils.equals(con, oddLotKey)) {
                // Same browser route as the stock connect tag, with a different page URL.
                String url = ApiUrls.getThreePage756Url() + AppSession.buildWebSkinParams(true);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");

                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, BrowserActivity.class);

                context.startActivity(intent);
                popup.dismiss();

            }
        }else if (viewId == R.id.tv_action) {
            // Reached only from the short-selling row, since only there does the action text get
            // this listener.
            PageRouter.openShortList(context);
            popup.dismiss();
        }else if (viewId == R.id.ll_applyfor_short_stock) {
            // Opens the short-selling screen for the current market bean.
            PageRouter.openShortSelling(context, market);
            popup.dismiss();
        }
    }
}
