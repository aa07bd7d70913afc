/*
 * Binds an order-book list, one row per HandicapItem, showing a label, a price colored against a
 * reference price, and an amount whose background flashes when it changed since the previous list.
 * setItems keeps the outgoing list so getView can compare each row with the entry at the same
 * index, and the amount delta goes to showValueWithFlash, which colors the amount and clears the
 * color 200 ms later through the shared Handler. The market set through setMarket picks price
 * decimals and whether amounts are divided by 100. centreLineEnabled decides the middle divider
 * and the three-decimal fallback for other markets.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class HandicapAdapter extends BaseAdapter
{
    private Context context = null;

    List<HandicapItem> items = null;
    /**
     * The list replaced by the latest setItems call; getView compares each row's amount with the
     * entry at the same index here, and it stays null until setItems is first called.
     */
    List<HandicapItem> previousItems = null;

    private float referencePrice = 0;//上一个收盘价

    private int layoutRes = R.layout.listitem_standard_pankou;

    /**
     * Two decimals are used for market A; three are used for HK, and for other markets when
     * centreLineEnabled is true.
     */
    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
    JcDecimalFormat precisePriceFormat = new JcDecimalFormat("0.000");

    private LayoutInflater inflater;
    /**
     * Runs the delayed background reset for flashed amounts; the no-argument Handler binds to the
     * constructing thread's Looper, so the adapter must be built on a Looper thread such as the UI
     * thread.
     */
    private Handler handler = new Handler();

    private Boolean centreLineEnabled;//是否显示中间线
    private String market;

    /**
     * Sets the amount text, sizes it by length and, when differenceAmount is nonzero, colors its
     * background for 200 ms: with rises shown red a drop uses the fall color and a rise the rise
     * color, otherwise the two swap. A zero difference only sets the text.
     */
    private void showValueWithFlash(final TextView textView, String amount, boolean isFlash, long differenceAmount)
    {
        if (null == textView)
        {
            return;
        }

        // 根据所占的位数确定字体的大小--START

        if (amount.length() <= 9 && (amount.length() <= 8 || GlobalState.versionCodeCache >= 900)) {
            // Sizes in dip by length: with versionCodeCache at least 900, up to 6 chars gives 10,
            // 7 gives 9, 8 or 9 give 8 and longer gives 6.5; below 900, 7 or 8 chars give 8 and 9
            // or more give 6.5.
            if (amount.length() <= 7 && (amount.length() <= 6 || GlobalState.versionCodeCache >= 900)) {
                if(amount.length() > 6){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9);
                }else
                {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
                }
            } else
            {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
            }
        } else
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,6.5f);

        // 根据所占的位数确定字体的大小--END

        boolean riseColorRed = AppSession.getInstance().isRiseColorRed();
        int color = 0;
        // differenceAmount is the new raw amount minus the previous one at the same index; the
        // middle branch catches exactly zero.
        if (differenceAmount < 0)
        {
            //委重减少
            color = riseColorRed ?
                    context.getResources().getColor(R.color.cor_handicap_back_public_fall) :
                    context.getResources().getColor(R.color.cor_handicap_back_public_rise);
        } else if (differenceAmount <= 0)
        {
            textView.setText(amount);
            return;
        } else
        {
            //委重增加
            color = riseColorRed ?
                    context.getResources().getColor(R.color.cor_handicap_back_public_rise) :
                    context.getResources().getColor(R.color.cor_handicap_back_public_fall);
        }

        textView.setText(amount);
        textView.setBackgroundColor(color);
        // With a null handler the delayed reset is skipped.
        if (this.handler != null)
        {
            handler.postDelayed(new Runnable()
            {
                public void run()
                {
                    // Color 0 is fully transparent, which removes the flash.
                    textView.setBackgroundColor(0);
                }
            }, 200);
        }
    }

    /**
     * Null yields the no-value string resource; otherwise FormatUtils.formatCountAuto formats the
     * count. Outside HK and US, getView passes the amount already divided by 100.
     */
    String formatAmount(Long amount)
    {
        if (null == amount)
        {
            return context.getString(R.string.str_no_value);
        } else
        {
            return FormatUtils.formatCountAuto(amount);
        }
    }

    /**
     * Same null handling as formatAmount, but formats with FormatUtils.formatUnitLong.
     */
    String formatVolume(Long volume)
    {
        if (null == volume)
        {
            return context.getString(R.string.str_no_value);
        } else
        {
            return FormatUtils.formatUnitLong(volume);
        }
    }

    /**
     * Here the market argument only decides the centre line: "ZH" disables it and anything else,
     * null included, enables it; the market field read by getView is assigned only by setMarket.
     */
    public HandicapAdapter(Context context, List<HandicapItem> items, float refPrice, String market)
    {
        this.context = context;
        this.items = items;
        if (market != null && market.equals("ZH"))
        {
            this.centreLineEnabled = false;
        } else
        {
            this.centreLineEnabled = true;
        }

        this.referencePrice = refPrice;
        this.inflater = LayoutInflater.from(context);

        this.layoutRes = R.layout.listitem_standard_pankou;
    }

    /**
     * Takes centreLineEnabled as given; null hides the middle divider and the three-decimal
     * fallback.
     */
    public HandicapAdapter(Context context, List<HandicapItem> items, float refPrice, Boolean centreLineEnabled)
    {
        this.context = context;
        this.items = items;
        this.centreLineEnabled = centreLineEnabled;
        this.referencePrice = refPrice;
        this.inflater = LayoutInflater.from(context);

        this.layoutRes = R.layout.listitem_standard_pankou;
    }

    public HandicapAdapter(Context context, List<HandicapItem> items, float refPrice, Boolean centreLineEnabled, boolean priceLabel)
    {
        this.context = context;
        this.items = items;
        this.centreLineEnabled = centreLineEnabled;
        this.referencePrice = refPrice;
        this.inflater = LayoutInflater.from(context);

        this.layoutRes = R.layout.listitem_standard_pankou;
    }
    public HandicapAdapter(Context context, List<HandicapItem> items, float refPrice, String market, boolean priceLabel)
    {
        this.context = context;
        this.items = items;
        if (market != null && market.equals("ZH"))
        {
            this.centreLineEnabled = false;
        } else
        {
            this.centreLineEnabled = true;
        }
        this.referencePrice = refPrice;
        this.inflater = LayoutInflater.from(context);

        this.layoutRes = R.layout.listitem_standard_pankou;
    }

    /**
     * Receives the adapter position of a tapped row from the click handler set on the row's
     * content view.
     */
    static public interface ItemClickListener
    {
        public void onItemClick(int position);
    }

    private ItemClickListener itemClickListener;

    /**
     * Replaces the handler that clears flash backgrounds; runnables already posted stay queued on
     * the old handler.
     */
    public void setHandler(Handler handler)
    {
        this.handler = handler;
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sizes the price text in sp, the unit setTextSize(float) uses: with versionCodeCache at least
     * 900, over 9 chars gives 7, 8 or 9 give 10, 7 gives 11 and up to 6 gives 12; below 900, over
     * 8 gives 7, 7 or 8 give 10 and any shorter text 11. The "    - -" placeholder has 7 chars, so
     * it gets 11 or 10. Empty text keeps the current size.
     */
    private void adjustTextSize(TextView textView, String text) {
        if(text == null || text.length() == 0) {
            return;
        }

        if (text.length() > 9 || GlobalState.versionCodeCache < 900 && text.length() > 8) {
            textView.setTextSize(7);
            return;
        } else if (text.length() > 7 || GlobalState.versionCodeCache < 900 && text.length() > 6) {
            textView.setTextSize(10);
            return;
        } else if (text.length() > 6 || GlobalState.versionCodeCache < 900) {
            textView.setTextSize(11);
            return;
        } else {
            textView.setTextSize(12);
            return;
        }
    }

    public int getCount()
    {
        return items.size();
    }

    public HandicapItem getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Only one generation back is kept, so two calls before a redraw drop the first list from the
     * comparison.
     */
    public void setItems(List<HandicapItem> items)
    {
        previousItems = this.items;
        this.items = items;
    }

    public View getView(final int position, View contentView, ViewGroup parent)
    {
        HandicapViewHolder holder = null;
        View view = null;

        if (contentView == null)
        {
            holder = new HandicapViewHolder();
            view = inflater.inflate(layoutRes, null);
            holder.sellLabel = (TextView) view.findViewById(R.id.tv_sell);
            holder.priceText = (TextView) view.findViewById(R.id.tv_price);
            holder.amountText = (TextView) view.findViewById(R.id.tv_sell_amount);
            holder.dividerLine = view.findViewById(R.id.view_line);
            holder.contentView = (FrameLayout) view.findViewById(R.id.content_view);
            // Skin attributes are injected once per inflated row; recycled rows keep them.
            SkinManager.getInstance().injectSkin(view);
            view.setTag(holder);
        } else
        {
            holder = (HandicapViewHolder) contentView.getTag();
            view = contentView;
        }

        // Shows the divider under row count/2 - 1, the last row of the first half: with 10 rows
        // that is position 4. Any non-null centreLineEnabled shows it, false included.
        if (centreLineEnabled != null && position == getCount() / 2 - 1)
        {
            holder.dividerLine.setVisibility(View.VISIBLE);
        } else
        {
            holder.dividerLine.setVisibility(View.GONE);
        }

        holder.sellLabel.setText(items.get(position).getLabel());
        // Null, NaN or zero prices show the dash placeholder.
        if (items.get(position).getPrice() == null || items.get(position).getPrice().isNaN() || items.get(position).getPrice() == 0.0) {
            holder.priceText.setText("    - -");
        } else {
            if (market != null && TextUtils.equals("HK", market)) {////港股这里始终是三位小数
                holder.priceText.setText(precisePriceFormat.format(items.get(position).getPrice()));
            } else if (market != null && TextUtils.equals("A", market)) {///A股要显示2位小数
                holder.priceText.setText(priceFormat.format(items.get(position).getPrice()));
            } else {
                // Outside HK and A, a price is written only when centreLineEnabled is true, with
                // three decimals; otherwise the TextView keeps its current text.
                if (centreLineEnabled != null && centreLineEnabled) {
                    holder.priceText.setText(precisePriceFormat.format(items.get(position).getPrice()));
                }
            }
        }


        // Color comes from comparison with referencePrice: below uses fall when rises are red and
        // rise otherwise, above is the reverse, and equal or null uses the heading color. A zero
        // price shows the placeholder but is still compared, so with a positive referencePrice it
        // gets the below color.
        if (items.get(position).getPrice() != null) {
            if (items.get(position).getPrice() < referencePrice) {
                if (AppSession.getInstance().isRiseColorRed()) {
                    holder.priceText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall)));
                } else {
                    holder.priceText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                }
            } else if (items.get(position).getPrice() > referencePrice) {
                if (AppSession.getInstance().isRiseColorRed()) {
                    holder.priceText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                } else {
                    holder.priceText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall)));
                }
            }
            else
            {
                holder.priceText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
            }
        }
        else
        {
            holder.priceText.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
        }

        String amountString =null;
        if (items.get(position).getAmount() == null) {
            amountString = "- -";
        }
        else {
            if (market != null && (TextUtils.equals("HK", market) || TextUtils.equals("US", market))) {////港股，美股
                amountString = formatAmount(items.get(position).getAmount());
            }else
            {
                // Other markets divide by 100 with long division before formatting, so 12345
                // becomes 123.
                amountString = formatAmount(items.get(position).getAmount() / 100);
            }
        }

        boolean isFlash = false;

        // A flash needs both amounts and both prices at this index, with the prices equal as
        // floats, so the delta only ever compares amounts at the same price.
        if (items.get(position).getAmount() != null
                && previousItems != null
                && previousItems.size() > position
                && previousItems.get(position).getAmount() != null
                && items.get(position).getPrice() != null
                && previousItems.get(position).getPrice() != null
                && items.get(position).getPrice().floatValue() == previousItems.get(position).getPrice().floatValue())
        {//取到了前一次的items[]的数值，且价格相同
            isFlash = true;
        }

        // The delta is taken from the raw amounts, not from the divided display value.
        if (isFlash)
            showValueWithFlash(holder.amountText, amountString, true, items.get(position).getAmount() - previousItems.get(position).getAmount());
        else
            showValueWithFlash(holder.amountText, amountString, false, 0);


        // Runs after the price text is final, so the size matches what is shown.
        adjustTextSize(holder.priceText, holder.priceText.getText().toString());


        if (AppSession.currentSkinId == 95534)//特定皮肤需要设置前景
        {
            holder.contentView.setForeground(context.getResources().getDrawable(R.drawable.jc_trade_bg_listview_item_luna));
        }

        // The listener is set on every bind so that the captured position matches the row this
        // recycled view now shows.
        holder.contentView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        return view;
    }

    public final class HandicapViewHolder
    {
        public TextView sellLabel;
        public TextView priceText;
        public TextView amountText;
        public View dividerLine;
        public FrameLayout contentView;
    }

    ;

    /**
     * Read only in getView, so rows pick up the new value when they are next rendered.
     */
    public void setReferencePrice(float referencePrice)
    {
        this.referencePrice = referencePrice;
    }

    /**
     * The only place market is assigned; it also resets centreLineEnabled, false for "ZH" and true
     * otherwise, overriding constructor or setCentreLineEnabled values.
     */
    public void setMarket(String market)
    {
        this.market = market;

        if (market != null && market.equals("ZH"))
        {
            this.centreLineEnabled = false;
        } else
        {
            this.centreLineEnabled = true;
        }

    }

    /**
     * Null hides the divider and the three-decimal fallback price; a later setMarket overwrites
     * this value.
     */
    public void setCentreLineEnabled(Boolean centreLineEnabled)
    {
        this.centreLineEnabled = centreLineEnabled;
    }
}
