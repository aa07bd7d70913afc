/*
 * Binds one row per new-stock subscription record in a RecyclerView and drives each row's action
 * bar from the record's order status. Every bind fills the name, code, exchange, type, quantity,
 * cash amount and time, then picks the status text, its color and which of the share, trade,
 * change-order and recall buttons appear. The buttons lead to other pages through PageRouter.
 * Recall first shows a confirm dialog, then asks TradeAuthManager to authenticate, and only then
 * has placeOrder post an HKIPORequestParam through UserService. The reply to that post goes to the
 * owning NewStockRecordFragment. The broker account is read once, when the adapter is built, and
 * every later request uses it.
 */
package com.ixsaren.jcstock.hkusipo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.DateFormatter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class NewStockRecordAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<NewStockHitInfo> items;
    /**
     * Receives the network reply of placeOrder, passed as the callback to postTypedWithSignature.
     */
    private NewStockRecordFragment orderCallback;
    /**
     * Read once at construction with the false flag. placeOrder takes the login and account type
     * from it, so it has to be non-null by the time a recall is confirmed.
     */
    private final BrokerAccount brokerAccount;
    /**
     * Holds the most recent recall dialog so that its own confirm listener can dismiss it. Each
     * tap on a recall button replaces it.
     */
    private ConfirmDialog2 dialog;

    /**
     * Formats the cash part with exactly two decimals, so 1234.5 becomes "1234.50".
     */
    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");

    public NewStockRecordAdapter(Activity activity, NewStockRecordFragment callback) {
        this.activity = activity;
        brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        orderCallback = callback;
    }

    /**
     * Copies code, exchange, quantity and apply fee from the record and adds the login and account
     * type from brokerAccount. When getJkamt is non-null, order type 2 and the record's order
     * sequence are added as well, which marks the request as acting on an existing order. With a
     * null getJkamt the order type is left at the param's default.
     */
    private void placeOrder(NewStockHitInfo wgStockCodeInfo) {
        HKIPORequestParam param = new HKIPORequestParam();
        param.setLogin(brokerAccount);
        param.setCode(wgStockCodeInfo.getCode());
        param.setExchange(wgStockCodeInfo.getExchange());
        param.setType(brokerAccount.getType());
        param.setQty(wgStockCodeInfo.getQty());
        param.setFee(wgStockCodeInfo.getApplyFee());
        //是否改单
        if (wgStockCodeInfo.getJkamt() != null) {
            param.setOrderType(2);
            //改单seq
            param.setOrderSeq(wgStockCodeInfo.getOrderSeq());
        }
        if (AppSession.isUsExchange(wgStockCodeInfo.getExchange())) {
            //美股
            UserService.getInstance(activity).postTypedWithSignature(param, null, orderCallback, "/exchange/HKIPORequest");
        } else {
            UserService.getInstance(activity).postTypedWithSignature(param, null, orderCallback, "/exchange/HKIPORequest");
        }
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter reports zero rows and never calls onBindViewHolder.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The market tip shows the exchange value as is, with no mapping.
        viewHolder.marketTip.setText(items.get(position).getExchange());
        viewHolder.nameView.setText(items.get(position).getName());
        // The code is followed by a suffix derived from the exchange, so the same code reads
        // differently on two exchanges.
        viewHolder.codeView.setText(items.get(position).getCode() + StockViewHelper.getExchangeSuffix(items.get(position).getExchange()));
        //配售标签 （香港交易所才显示配售标签）
        if (AppSession.isHkExchange(items.get(position).getExchange()) && items.get(position).getIsPlacing() != null && items.get(position).getIsPlacing() == 1) {
            viewHolder.placingTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.placingTag.setVisibility(View.GONE);
        }

        // TextUtils.equals copes with a null type, so a null or any value other than "1" shows the
        // cash label.
        if (TextUtils.equals(items.get(position).getType(), "1")) {
            viewHolder.typeView.setText(activity.getString(R.string.str_purchase_margin));
        } else {
            viewHolder.typeView.setText(activity.getString(R.string.str_purchase_cash));
        }
        viewHolder.qtyView.setText(items.get(position).getQty() + activity.getString(R.string.str_stock_amount_unit));
        // The currency name is chosen from the exchange, so the amount and its unit always follow
        // the same exchange field.
        viewHolder.moneyView.setText(priceFormat.format(items.get(position).getCashPart()) + TradeDisplayUtils.getCurrencyNameByExchangeAlt(activity, items.get(position).getExchange()));
        // The time label and value are set again on every bind because status 9 swaps them to the
        // recall time. Without this reset, a recycled row would keep showing a cancel date.
        viewHolder.timeKeyView.setText(activity.getString(R.string.str_release_time));
        viewHolder.timeView.setText(items.get(position).getIssueResultPublDate() == null ? "- -" : items.get(position).getIssueResultPublDate());
        TextSizeUtils.fitTextSizeRule15(viewHolder.nameView);
        //状态
        Integer orderStatus = items.get(position).getOrderStatus();
        // Gravity and status text are reset before the branch because status 2 right-aligns the
        // tip and some codes set no text. Every branch that shows tipsLayout sets all six
        // children's visibility, so nothing carries over from a recycled row. Branches that hide
        // the bar leave the children untouched, since the hidden parent hides them anyway.
        viewHolder.bottomServerTips.setGravity(Gravity.LEFT);
        viewHolder.statusView.setText("");
        // A null status, or any code outside 1 to 11, hides the whole tips bar. The status text
        // is then left empty.
        if (orderStatus != null) {
            //待处理
            if (orderStatus == 1) {
                viewHolder.statusView.setText(activity.getString(R.string.str_to_be_announced));
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                // Status 1 is the only state that can offer both change and recall.
                viewHolder.tipsLayout.setVisibility(View.VISIBLE);
                viewHolder.bottomTips.setVisibility(View.GONE);
                viewHolder.bottomServerTips.setVisibility(View.VISIBLE);
                viewHolder.shareButton.setVisibility(View.GONE);
                viewHolder.tradeButton.setVisibility(View.GONE);
                // Change order is offered only when the placing tag is hidden, which covers non-HK
                // rows and HK rows whose isPlacing is not 1. This depends on the placing tag being
                // set above.
                if (viewHolder.placingTag.getVisibility() == View.GONE) {
                    viewHolder.changeOrderButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.changeOrderButton.setVisibility(View.GONE);
                }
                viewHolder.recallButton.setVisibility(View.VISIBLE);

                // The deadline comes from the margin cancel end time for margin orders (type "1")
                // and from the issue end date otherwise, in both cases passed through
                // formatShortDateTime.
                if (TextUtils.equals(items.get(position).getType(), "1")) {
                    viewHolder.bottomServerTips.setText(String.format(activity.getString(R.string.str_change_or_cancel_end_time_), DateFormatter.formatShortDateTime(items.get(position).getMargin_cancel_end_time())));
                } else {
                    viewHolder.bottomServerTips.setText(String.format(activity.getString(R.string.str_change_or_cancel_end_time_),DateFormatter.formatShortDateTime(items.get(position).getIssueEndDate())));
                }
            } else if (orderStatus == 2) {
                //待执行
                viewHolder.statusView.setText(activity.getString(R.string.str_to_be_announced));
                // Status 2 uses the same status text as status 1 but offers no buttons. It shows
                // only the tip, right-aligned, and the issue end date is put in unformatted,
                // followed by the deadline label.
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                viewHolder.tipsLayout.setVisibility(View.VISIBLE);
                viewHolder.bottomTips.setVisibility(View.GONE);
                viewHolder.bottomServerTips.setVisibility(View.VISIBLE);
                viewHolder.shareButton.setVisibility(View.GONE);
                viewHolder.tradeButton.setVisibility(View.GONE);
                viewHolder.changeOrderButton.setVisibility(View.GONE);
                viewHolder.recallButton.setVisibility(View.GONE);
                viewHolder.bottomServerTips.setText(items.get(position).getIssueEndDate() + " " + activity.getString(R.string.str_deadline_subscription));
                viewHolder.bottomServerTips.setGravity(Gravity.RIGHT);
            } else if (orderStatus == 3) {
                //执行中
                viewHolder.statusView.setText(activity.getString(R.string.str_to_be_announced));
                // Status 3 reuses the pending text and hides the whole action bar.
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                viewHolder.tipsLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                //申购失败
                viewHolder.statusView.setText(activity.getString(R.string.str_purchase_failed));
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));

                // For US exchanges a failed subscription hides the bar entirely. Other exchanges
                // show only the trade button plus a fixed tip.
                if (AppSession.isUsExchange(items.get(position).getExchange())) {
                    //美股申购失败 隐藏标题按钮和下单按钮
                    viewHolder.tipsLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.tipsLayout.setVisibility(View.VISIBLE);
                    viewHolder.bottomTips.setVisibility(View.GONE);
                    viewHolder.bottomServerTips.setVisibility(View.VISIBLE);
                    viewHolder.shareButton.setVisibility(View.GONE);
                    viewHolder.tradeButton.setVisibility(View.VISIBLE);
                    viewHolder.changeOrderButton.setVisibility(View.GONE);
                    viewHolder.recallButton.setVisibility(View.GONE);

                    viewHolder.bottomServerTips.setText(R.string.str_new_stock_tips2);
                }
            } else if (orderStatus == 5) {
                //部中签
                String hitQtyStatus = String.format(activity.getString(R.string.str_newstock_hit_qty_status), String.valueOf(items.get(position).getHitQty()));
                // The hit quantity goes in through String.valueOf, so 500 fills the format's
                // placeholder as "500". A null Integer would go in as "null". Partly hit rows use
                // the warning color and always offer share. Trade is offered only outside US
                // exchanges.
                viewHolder.statusView.setText(hitQtyStatus);
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_warning_text)));
                viewHolder.tipsLayout.setVisibility(View.VISIBLE);
                viewHolder.bottomTips.setVisibility(View.VISIBLE);
                viewHolder.bottomServerTips.setVisibility(View.GONE);
                viewHolder.shareButton.setVisibility(View.VISIBLE);
                viewHolder.changeOrderButton.setVisibility(View.GONE);
                viewHolder.recallButton.setVisibility(View.GONE);

                if (AppSession.isUsExchange(items.get(position).getExchange())) {
                    viewHolder.tradeButton.setVisibility(View.GONE);
                } else {
                    viewHolder.tradeButton.setVisibility(View.VISIBLE);
                }
            } else if (orderStatus == 6) {
                //中签
                String hitQtyStatus = String.format(activity.getString(R.string.str_newstock_hit_qty_status), String.valueOf(items.get(position).getHitQty()));
                // Same text and color as status 5, but trade stays hidden for every exchange and
                // only share is offered.
                viewHolder.statusView.setText(hitQtyStatus);
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_warning_text)));
                viewHolder.tipsLayout.setVisibility(View.VISIBLE);
                viewHolder.bottomTips.setVisibility(View.VISIBLE);
                viewHolder.bottomServerTips.setVisibility(View.GONE);
                viewHolder.shareButton.setVisibility(View.VISIBLE);
                viewHolder.tradeButton.setVisibility(View.GONE);
                viewHolder.changeOrderButton.setVisibility(View.GONE);
                viewHolder.recallButton.setVisibility(View.GONE);
            } else if (orderStatus == 7) {
                //未中签
                viewHolder.statusView.setText(activity.getString(R.string.str_purchase_failed));
                // A missed allotment reuses the failed text and shows no actions.
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                viewHolder.tipsLayout.setVisibility(View.GONE);
            } else if (orderStatus == 8) {
                //发行失败
                viewHolder.statusView.setText(activity.getString(R.string.str_issuance_failure));
                // Issue failure is the only state drawn in the rise color.
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_rise)));
                viewHolder.tipsLayout.setVisibility(View.GONE);
            } else if (orderStatus == 9) {
                //已撤单
                viewHolder.timeKeyView.setText(activity.getString(R.string.str_recall_time));
                // Cancelled rows swap the time label to the recall time and show the cancel date,
                // or "- -" when it is null.
                viewHolder.timeView.setText(items.get(position).getCancelDate() == null ? "- -" : items.get(position).getCancelDate());
                viewHolder.statusView.setText(activity.getString(R.string.str_recall_order));
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                viewHolder.tipsLayout.setVisibility(View.GONE);
            } else if (orderStatus == 10) {
                //待审核
                viewHolder.statusView.setText(activity.getString(R.string.str_check_pending));
                // Pending review offers only recall and shows the over-limit tip in place of a
                // deadline.
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                viewHolder.tipsLayout.setVisibility(View.VISIBLE);
                viewHolder.bottomTips.setVisibility(View.GONE);
                viewHolder.bottomServerTips.setVisibility(View.VISIBLE);
                viewHolder.shareButton.setVisibility(View.GONE);
                viewHolder.tradeButton.setVisibility(View.GONE);
                viewHolder.changeOrderButton.setVisibility(View.GONE);
                viewHolder.recallButton.setVisibility(View.VISIBLE);
                viewHolder.bottomServerTips.setText(activity.getString(R.string.str_more_than_max_limit_tips));
            } else if (orderStatus == 11) {
                //审核未通过
                viewHolder.statusView.setText(activity.getString(R.string.str_check_fail));
                // Failed review shows its text with no actions.
                viewHolder.statusView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
                viewHolder.tipsLayout.setVisibility(View.GONE);
            } else {
                viewHolder.tipsLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tipsLayout.setVisibility(View.GONE);
        }

        // Tapping the name or the code opens the stock page for this row's exchange and code. The
        // listener reads items at the bound position when it is tapped.
        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.openStockViewByCode(activity, items.get(position).getExchange(), items.get(position).getCode());
            }
        });

        viewHolder.codeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.openStockViewByCode(activity, items.get(position).getExchange(), items.get(position).getCode());
            }
        });

        //订单详情
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail page opens only for a non-null record with a non-null status. Other
                // rows ignore the tap.
                if (items.get(position) != null && items.get(position).getOrderStatus() != null) {
                    PageRouter.openNewStockOrderDetails(activity, items.get(position));
                }
            }
        });

        //改单
        viewHolder.changeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the purchase page with this record, null and true, for the change-order
                // flow.
                PageRouter.openNewStockPurchase(activity, items.get(position), null, true);
            }
        });

        //撤单
        viewHolder.recallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's confirm button starts trade authentication and dismisses the dialog
                // right away, without waiting for the outcome. placeOrder runs only when
                // authentication succeeds, and a cancel does nothing.
                dialog = DialogHelper.createRecallHitPurchaseDialog(activity, items.get(position), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TradeAuthManager.getInstance().authenticate(activity, new AuthCallback() {
                            @Override
                            public void onSuccess() {
                                placeOrder(items.get(position));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        //晒单
        viewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the share event, then wraps this single record in a NewStockHitList,
                // because the share bean of type 3 carries a list rather than one record.
                EventReporter.reportBatch("港美股实盘-认购记录", null, "分享");
                SocialShareActivity.SocialShareBean socialShareBean = new SocialShareActivity.SocialShareBean();
                socialShareBean.setType(3);

                NewStockHitList newStockHitList = new NewStockHitList();
                List<NewStockHitInfo> recordList = new ArrayList<>();
                recordList.add(items.get(position));
                newStockHitList.setRecordList(recordList);

                socialShareBean.setBean(newStockHitList);
                PageRouter.openSocialShare(activity, socialShareBean);
            }
        });

        //交易（发起交易）
        viewHolder.tradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trade page gets only the code and the exchange. Every other field of the
                // MarketBean is left at its default.
                MarketBean marketBean = new MarketBean();
                marketBean.setCode(items.get(position).getCode());
                marketBean.setExchange(items.get(position).getExchange());
                PageRouter.openBuySellDefault(activity, marketBean);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new row is inflated without being attached to the parent, and the skin is applied
        // to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_stock_record_content, parent, false);
        SkinManager.getInstance().injectSkin(view);
        return new ViewHolder(view);
    }

    /**
     * Turns a null or empty string into "- -", the same placeholder the time fields use.
     */
    String toDisplay(String s) {
        if (TextUtils.isEmpty(s)) {
            return "- -";
        }
        return s;
    }

    /**
     * Looks up every row view by id once per inflated layout, so binds reuse the references
     * instead of searching again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView marketTip;
        public TextView nameView;
        public TextView codeView;
        public TextView placingTag;
        public TextView typeView;
        public TextView qtyView;
        public TextView moneyView;
        public TextView timeKeyView;
        public TextView timeView;

        public TextView statusView;
        public LinearLayout tipsLayout;
        public TextView bottomTips;
        public TextView bottomServerTips;
        public TextView shareButton;
        public TextView tradeButton;
        public TextView changeOrderButton;
        public TextView recallButton;
        public ConstraintLayout itemLayout;


        public ViewHolder(View view) {
            super(view);

            marketTip = view.findViewById(R.id.market_tip);
            nameView = view.findViewById(R.id.tv_name);
            codeView = view.findViewById(R.id.tv_code);
            placingTag = view.findViewById(R.id.tv_isplacing);

            typeView = view.findViewById(R.id.tv_type);
            qtyView = view.findViewById(R.id.tv_amount);
            moneyView = view.findViewById(R.id.tv_money);
            timeKeyView = view.findViewById(R.id.tv_time_key);
            timeView = view.findViewById(R.id.tv_time);

            statusView = view.findViewById(R.id.tv_status);
            tipsLayout = view.findViewById(R.id.ll_tips);
            bottomTips = view.findViewById(R.id.tv_bottom_tips);
            bottomServerTips = view.findViewById(R.id.tv_bottom_server_tips);
            shareButton = view.findViewById(R.id.tv_share);
            tradeButton = view.findViewById(R.id.tv_trade);
            changeOrderButton = view.findViewById(R.id.tv_changeorder);
            recallButton = view.findViewById(R.id.tv_recall);
            itemLayout = view.findViewById(R.id.ll_item);
            SkinManager.getInstance().injectSkin(view);
        }
    }

    /**
     * Stores the list reference as given. Binds and click handlers read it by position, so later
     * changes to this list change what a tap acts on.
     */
    public void setItems(List<NewStockHitInfo> items) {
        this.items = items;
    }
}
