/*
 * Shows an account's detail entries (BosBean) as a paged RecyclerView list of header, body, item
 * and footer rows. getLayoutId picks the layout for each row type. bindItem fills a header row
 * with its sign text only, and sends body and item rows to bindDetail for name, formatted time,
 * currency and amount. Footer rows are never bound. Row counting, view types and the footer rule
 * come from BasePagedAdapter.
 */
package com.ixsaren.jcstock.trade.accountdetail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.List;

public class AccountDetailAdapter extends BasePagedAdapter<BosBean, ItemEntity<BosBean>> {

    public AccountDetailAdapter(List<ItemEntity<BosBean>> list) {
        super(list);
    }

    // 转换dp为px
    private int dp2px(Context context, float value) {
        // Density is the pixels-per-dp factor, and adding 0.5 before the int cast rounds to the
        // nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 is 28.0, giving 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    // 设置detail item内容
    private void bindDetail(ItemHolder holder, BosBean item) {
        // 当前Item项的名称
        holder.setText(R.id.tv_name, item.getMsgTypeStr() != null ? item.getMsgTypeStr() : "- -")
                // 当前Item项的时间，需要转换格式
                .setText(R.id.tv_time, item.getTime() != null ? AppUtils.formatDateTimeSeconds(item.getTime()) : "- -")
                // 当前Item项币别
                .setText(R.id.tv_currency, item.getMoneyType() != null ? item.getMoneyType() : "- -");

        // 当前Item项的价格
        if (item.getMoney() != null && item.getMoney().contains("+")) {
            // Any amount whose text contains a "+" anywhere is drawn in content_red and shown as
            // it is.
            holder.setTextColor(R.id.tv_price, holder.context.getResources().getColor(R.color.content_red));
            // 设置数据到价格
            holder.setText(R.id.tv_price, item.getMoney());
        } else {
            // This branch covers both a null amount and one without "+", so a null amount gets the
            // heading colour and the "- -" placeholder.
            holder.setTextColor(R.id.tv_price, holder.context.getResources().getColor(ResourceUtils.getColor(R.color.cor_public_topic_headings)));
            // 设置数据到价格
            holder.setText(R.id.tv_price, item.getMoney() != null ? item.getMoney() : "- -");
        }
    }

    // 初始化放置布局文件
    @Override
    public int getLayoutId(int viewType) {
        // Any view type not listed here falls through and returns 0 as the layout id.
        switch (viewType) {
            case TYPE_HEADER:
                return R.layout.layout_hk_myaccount_details_month_header;
            case TYPE_BODY:
                return R.layout.layout_hk_myaccount_details_month_body;
            case TYPE_ITEM:
                return R.layout.listitem_hk_myaccount_details;
            case TYPE_FOOTER:
                return R.layout.layout_pull_to_refresh_footer;
        }
        return 0;
    }

    // 绑定数据（item type）
    @Override
    public void bindItem(ItemHolder holder, int type, int position, BosBean item) {

        // The switch reads the type the holder was created with rather than the type argument.
        // Footer rows never get here, because the base adapter only binds positions inside the
        // data list.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                // Header rows take no detail fields, only the sign.
                holder.setText(R.id.tv_sign, item.getSign());
                break;
            case TYPE_BODY:
                bindDetail(holder, item);
                break;
            case TYPE_ITEM:
                bindDetail(holder, item);
                // TYPE_ITEM rows show both the detail fields and the sign.
                holder.setText(R.id.tv_sign, item.getSign());
                break;
            default:
                break;
        }
    }

    // 头部类型的item吸顶并占满一行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // TYPE_HEADER is passed so that header rows take the full-span handling.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(ItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    // getItemViewType()定义于BasePagedAdapter
}
