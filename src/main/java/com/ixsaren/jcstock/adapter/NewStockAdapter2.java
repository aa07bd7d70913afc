/*
 * Adapts a list of NewStockBuyInfo items into rows showing name, code with an exchange suffix,
 * issue price or price range, and expected listing date. The row's view is inflated in
 * createItemLayout, and initViews then stores its subviews in tagMap under string keys. bindItem
 * reads those same keys back, so the keys in the two methods must match. bindItem also stores the
 * row position as a tag on the centre area, and the shared click listener turns that position,
 * through getItem, into a StockInfo whose code has its ".HK" or ".US" suffix removed before the
 * stock page opens.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.NameValidator;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * @描述 新股列表页面适配器
 **/
public class NewStockAdapter2 extends BaseListAdapter<NewStockBuyInfo> {
    public NewStockAdapter2(Context context) {
        super(context);
    }

    @Override
    public StockInfo getItem(int position) {
        // Returns a new StockInfo built from the item rather than the item itself, holding only
        // the exchange and the cleaned code.
        StockInfo stockInfo = new StockInfo();
        String code = items.get(position).getCode();
        // 股票代码过滤
        if(code.contains(".HK")){
            code = code.replace(".HK", "");
        }
        if(code.contains(".US")){
            code = code.replace(".US", "");
        }
        stockInfo.setExchange(items.get(position).getExchange());
        stockInfo.setCode(code.trim());
        return stockInfo;
    }

    /**
     * 日期格式化
     */
    public static String formatDate(String date) {
        // Expects text such as a weekday, month, day, year, time and zone in the pattern below.
        // With Locale.CHINA, the weekday and month names are read in Chinese form.
        SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss z", Locale.CHINA);
        try {
            Date d = df.parse(date);
            // The output uses the default locale and time zone, and the dashes are then turned
            // into slashes to give year/month/day.
            String dFormat = new SimpleDateFormat("yyyy-MM-dd").format(d);
            return dFormat.replace("-", "/");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Text that fails to parse is returned unchanged.
        return date;
    }


    @Override
    public void initViews(Map<String, View> tagMap, int position, View newContentView) {
        tagMap.put("nameView", newContentView.findViewById(R.id.tv_name));
        tagMap.put("codeView", newContentView.findViewById(R.id.tv_code));
        tagMap.put("priceView", newContentView.findViewById(R.id.tv_price));
        tagMap.put("timeView", newContentView.findViewById(R.id.tv_time));
        tagMap.put("contentView", newContentView.findViewById(R.id.ll_center));
        tagMap.put("dividerLine", newContentView.findViewById(R.id.line));
        SkinManager.getInstance().injectSkin(newContentView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.listitem_new_shares_hk, null);
    }

    @Override
    public void bindItem(View convertView, ItemViewHolder itemViewHolder, Map<String, View> tagMap, int i) {

        NewStockBuyInfo newStock = items.get(i);
        TextView nameView = (TextView) tagMap.get("nameView");
        TextView codeView = (TextView) tagMap.get("codeView");
        TextView priceView = (TextView) tagMap.get("priceView");
        TextView timeView = (TextView) tagMap.get("timeView");
        View divider = tagMap.get("dividerLine");

        // Appends the suffix for the item's exchange, so code "00700" on a Hong Kong exchange
        // shows "00700.HK".
        String code = newStock.getCode() + getExchangeSuffix(newStock.getExchange());
        if (TextUtils.isEmpty(code)) {
            code = context.getString(R.string.str_no_value);
        }
        codeView.setText(code);

        // A price is shown only when both bounds are present. Equal bounds give one value with 3
        // digits; otherwise the text is "low~high".
        if (newStock.getIpopriceHigh() != null && newStock.getIpopriceLow() != null) {
            if (newStock.getIpopriceLow().equals(newStock.getIpopriceHigh())) {
                String price;
                if(AppSession.isUsExchange(newStock.getExchange())){
                    price = AppUtils.formatDoubleDigits(newStock.getIpopriceLow(),3);
                }else{
                    price = AppUtils.formatDoubleDigits(newStock.getIpopriceLow(),3);
                }
                setTextOrNoValue(price, priceView);
            } else {
                String price;
                if(AppSession.isUsExchange(newStock.getExchange())){
                    price = AppUtils.formatDoubleDigits(newStock.getIpopriceLow(),3) + "~" + AppUtils.formatDoubleDigits(newStock.getIpopriceHigh(),3);
                }else{
                    price = AppUtils.formatDoubleDigits(newStock.getIpopriceLow(),3) + "~" + AppUtils.formatDoubleDigits(newStock.getIpopriceHigh(),3);
                }
                setTextOrNoValue(price, priceView);
            }
        } else {
            // A missing bound shows the "- -" placeholder instead of the no-value string.
            priceView.setText("- -");
        }

        //防止字号过大，控件中显示不全
        if(priceView.getText().length() > 16){//当字符数大于16的时候字号最小
            priceView.setTextSize(11);
        }else if(priceView.getText().length() > 10){//当字符数在10-16之间的时候，稍小一号
            priceView.setTextSize(13);
        } else {//当字符数不超过10的时候使用14号字
            priceView.setTextSize(14);
        }

        String expectIpoDate = newStock.getExpectedIpodate();
        if (TextUtils.isEmpty(expectIpoDate)) {//时间为空
            timeView.setText("- -");
        } else if (expectIpoDate.contains(" ")) {//含时间部分时只显示空格前的日期
            timeView.setText(expectIpoDate.substring(0, expectIpoDate.indexOf(" ")));
        } else {//仅有日期时直接显示
            timeView.setText(expectIpoDate);
        }

        // The date turns the rise colour when NameValidator.isValidName accepts the issue-end
        // description with 3; otherwise it uses the heading colour.
        if (NameValidator.isValidName(newStock.getIssueEndDateDesc(), 3)) {
            timeView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_rise));
        } else {
            timeView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        }

        String name = newStock.getName();
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.str_no_value);
        }

        // The text is measured at the paint's current size, which on a recycled row is the size
        // the previous bind left. Before the row has been measured, getMeasuredWidth is 0, so any
        // non-empty name then takes size 12.
        float measureTextSize = nameView.getPaint().measureText(name);
        nameView.setText(name);

        if (measureTextSize > nameView.getMeasuredWidth()) {
            nameView.setTextSize(12);
        } else {
            nameView.setTextSize(16);
        }

        if (i == items.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        View contentView = tagMap.get("contentView");
        // Applied after the 12 or 16 choice above.
        TextSizeUtils.fitTextSizeRule18(nameView);
        // The position is stored again on every bind, so a recycled row opens the stock it now
        // shows.
        contentView.setTag(i);
        contentView.setOnClickListener(clickListener);
    }

    // Opens the tapped row's stock, found by the position tag that bindItem sets.
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the Integer that bindItem stored, and getItem maps it back to a
            // cleaned code.
            StockInfo stock = getItem((Integer) v.getTag());
            PageRouter.openStockViewByCode(context, stock.getExchange(), stock.getCode());
        }
    };

    private void setTextOrNoValue(String content, TextView textview) {
        // Null and empty text both show the no-value string.
        if (TextUtils.isEmpty(content)) {
            textview.setText(context.getString(R.string.str_no_value));
        } else {
            textview.setText(content);
        }
    }

    String getExchangeSuffix(String exchange){
        // Null or empty exchange defaults to ".US". Known exchanges are checked in the order SH,
        // SZ, HK, US. Any other value is returned as it is, so the raw exchange text is appended
        // to the code.
        if(exchange==null||exchange.length()==0){
            return ".US";
        }else if(AppSession.isSeshExchange(exchange)){
            return ".SH";
        }else if(AppSession.isSeszExchange(exchange)){
            return ".SZ";
        }else if(AppSession.isHkExchange(exchange)){
            return ".HK";
        }else if(AppSession.isUsExchange(exchange)){
            return ".US";
        }
        return exchange;
    }
}
