/*
 * Adapter for a deposit bank picker that mixes full-width header rows (FPS, bound-bank securities
 * transfer, stock transfer tips, fee) with a grid of bank cells and an optional other-bank row.
 * Callers push data through the setters, and none of them notify the adapter. No row appears until
 * bankList is set, because getItemCount returns zero while it is null. getItemCount,
 * getItemViewType and the index arithmetic in onBindViewHolder all derive the row layout from
 * bindBankList, fpsBank and region. Bank clicks go to OnBankClickListener, while header rows open
 * activities, browser pages or a tips popup that dims the window.
 */
package com.ixsaren.jcstock.deposit.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo;
import com.ixsaren.jcstock.deposit.security.BindBankActivity;
import com.ixsaren.jcstock.deposit.security.SupportBankListActivity;
import com.ixsaren.jcstock.deposit.security.ui.bindmanager.BindBankListAdapter;
import com.ixsaren.jcstock.deposit.security.ui.bindmanager.BindBankManagerActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class ChooseBankAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating the popup, starting activities, reading strings, converting dp and
     * dimming the window, so it must stay valid while the adapter is bound.
     */
    private Activity activity;

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder and
     * getSpanSize.
     */
    private static final int TYPE_FEE = 0;
    private static final int TYPE_BANK = 1;
    private static final int TYPE_OTHER = 2;
    private static final int TYPE_FPS = 3;
    private static final int TYPE_SECURITIES = 4;
    private static final int TYPE_TRANSFER = 5;

    /**
     * Fetched once from AppSession in the constructor. Used for logo loads and for cancelling a
     * pending load on padding cells.
     */
    private ImageLoader imageLoader = null;

    /**
     * Grid entries, possibly padded by setBankList with empty DepositBankDetail objects. An entry
     * whose Bank_namecn is null renders as a blank, unclickable cell.
     */
    private List<DepositBankDetail> bankList;
    /**
     * Only replaced by a non-null value. When set, it enables the TYPE_OTHER row.
     */
    private DepositBankDetail otherBank;
    /**
     * Each non-null value adds one row to getItemCount. It also supplies the second icon, tag, fee
     * and arrival time on the other-bank row and is passed as the second argument of onBankClick.
     */
    private DepositBankDetail secondBank;
    /**
     * When non-null, it adds one row to getItemCount and, if bindBankList is null, puts an FPS row
     * at position 0.
     */
    private DepositBankDetail fpsBank;

    /**
     * When non-null, even if empty, it puts an FPS row at 0 and a securities row at 1, taking
     * precedence over fpsBank and region. It is also handed to the nested BindBankListAdapter.
     */
    private List<BindBankInfo> bindBankList;
    /**
     * Supplies the texts and the isEffectiveData flag used by the securities transfer row.
     */
    private BindBankInfo.BindBankList bindBankData;

    /**
     * Only stored and returned here; nothing in this adapter reads it to change behavior.
     */
    private boolean ready;

    /**
     * Compared against exactly "hk" by isHongKong; a null region counts as not Hong Kong.
     */
    private String region;

    /**
     * Package-private. While it is null, clicks on bank, other-bank and FPS rows do nothing.
     */
    OnBankClickListener listener;

    /**
     * Views of the FPS row. The whole row calls onFpsBankClick, and titleLayout opens the address
     * tips popup.
     */
    private class FpsHolder extends RecyclerView.ViewHolder {
        public LinearLayout bankLayout;
        public TextView feeText;
        public TextView headText;
        public TextView headTextTwo;
        public TextView titleTwo;
        public View titleLayout;

        public FpsHolder(View itemView) {
            super(itemView);
            feeText = (TextView) itemView.findViewById(R.id.tv_fee);
            bankLayout = (LinearLayout) itemView.findViewById(R.id.ll_bank);
            titleLayout = itemView.findViewById(R.id.ll_title);

            headText = (TextView) itemView.findViewById(R.id.tv_head);
            headTextTwo = (TextView) itemView.findViewById(R.id.tv_head2);
        }
    }

    /**
     * Not static because its constructor reads the outer activity to build the nested horizontal
     * list of bound banks.
     */
    class SecuritiesTransferHolder extends RecyclerView.ViewHolder {
        public TextView tipsTop;
        public View supportBankView;
        public View bindBankLayout;
        public View showMoreView;
        public View rightArrowView;
        public TextView tipsDescribe;
        public View qaView;
        public RecyclerView recyclerView;
        public BindBankListAdapter bindBankAdapter;
        public SecuritiesTransferHolder(View itemView) {
            super(itemView);
            SkinManager.getInstance().injectSkin(itemView);
            tipsTop = (TextView) itemView.findViewById(R.id.tv_tips_top);
            supportBankView = (View) itemView.findViewById(R.id.tv_support_bank);
            bindBankLayout = (View) itemView.findViewById(R.id.layoutBindBank);
            showMoreView = (View) itemView.findViewById(R.id.iv_show_more);
            rightArrowView = (View) itemView.findViewById(R.id.iv_right_arrow);
            tipsDescribe = (TextView) itemView.findViewById(R.id.tv_tips_describe);
            qaView = (View) itemView.findViewById(R.id.iv_qa);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycleView);
            // One nested adapter is created per holder and refilled through setData on each bind,
            // so recycling the holder keeps its adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            bindBankAdapter = new BindBankListAdapter(activity);
            recyclerView.setAdapter(bindBankAdapter);
        }
    }

    /**
     * Holds the two areas of the stock transfer row that open browser tips pages.
     */
    private static class StockTransferHolder extends RecyclerView.ViewHolder {
        public LinearLayout bankLayout;
        public LinearLayout bankItemLayout;
        public LinearLayout tipsLayout;

        public StockTransferHolder(View itemView) {
            super(itemView);
            bankLayout = (LinearLayout) itemView.findViewById(R.id.ll_bank);
            bankItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_bankitem);
            tipsLayout = (LinearLayout) itemView.findViewById(R.id.ll_tips);
        }
    }

    /**
     * Views of the fee row, filled from the first bankList entry.
     */
    private static class FeeHolder extends RecyclerView.ViewHolder {
        public LinearLayout bankLayout;
        public TextView feeText;
        public TextView timeText;

        public FeeHolder(View itemView) {
            super(itemView);
            bankLayout = (LinearLayout) itemView.findViewById(R.id.ll_bank);
            feeText = (TextView) itemView.findViewById(R.id.tv_fee);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Views of the other-bank row: the main bank from otherBank and the secondary icon, tag, fee
     * and time from secondBank.
     */
    private static class OtherBankHolder extends RecyclerView.ViewHolder {
        public LinearLayout bankLayout;
        public ImageView iconView;
        public TextView nameText;
        public TextView tagText;
        public TextView feeText;
        public TextView timeText;
        public ImageView otherIconView;
        public TextView titleTwo;

        public OtherBankHolder(View itemView) {
            super(itemView);
            titleTwo = (TextView) itemView.findViewById(R.id.tv_head2);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            tagText = (TextView) itemView.findViewById(R.id.tv_tagname);
            bankLayout = (LinearLayout) itemView.findViewById(R.id.ll_bank);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            otherIconView = (ImageView) itemView.findViewById(R.id.iv_other);
            feeText = (TextView) itemView.findViewById(R.id.tv_fee);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Views of one grid cell; the same holder also shows blank padding entries.
     */
    private static class BankItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout bankLayout;
        public ImageView iconView;
        public TextView nameText;

        public BankItemHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            bankLayout = (LinearLayout) itemView.findViewById(R.id.ll_bank);
        }
    }

    /**
     * onBankClick gets a grid bank with null and false from grid cells, or otherBank, secondBank
     * and true from the other-bank row.
     */
    public interface OnBankClickListener {
        void onBankClick(DepositBankDetail bankDetail, DepositBankDetail secondBankDetail, boolean usOther);
        void onFpsBankClick(DepositBankDetail bankDetail);
    }

    /**
     * The loader is fetched once here; region is kept for every later isHongKong check.
     */
    public ChooseBankAdapter(Activity activity,String region) {
        this.activity = activity;
        this.region = region;
        imageLoader = AppSession.getInstance().getImageLoader();
    }

    /**
     * i is an index into bankList that onBindViewHolder has already shifted past the header rows,
     * not an adapter position.
     */
    private void onBankItemClick(final int i, View v) {
        if (listener != null) {
            listener.onBankClick(bankList.get(i), null, false);
        }
    }

    /**
     * Starts the screen with no extras; the view argument is not read.
     */
    private void openSupportBankList(View v) {
        activity.startActivity(new Intent(activity,SupportBankListActivity.class));
    }

    /**
     * The help URL is the ServerConfig page with skin parameters appended; the Q&A text from
     * bindBankData is not passed.
     */
    private void openBindCardHelp(View v) {
        PageRouter.openBrowserUrl(activity, ServerConfig.getThreePage515Url() + AppSession.buildWebSkinParams(true));
    }

    private void openBindBank(View v) {
        activity.startActivity(new Intent(activity,BindBankActivity.class));
    }

    private void openBindBankManager(View v) {
        activity.startActivity(new Intent(activity,BindBankManagerActivity.class));
    }

    /**
     * BrowserActivity receives the URL under "url" and a "USE_WEB_TITLE" extra;
     * openDepositTipsPage builds the same intent with the same URL.
     */
    private void openBankTipsPage(View v) {
        final Bundle bundle = new Bundle();
        bundle.putString("url", ServerConfig.getInduceWordUrl() + AppSession.buildWebSkinParams(true));
        bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");

        final Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    private void openDepositTipsPage(View v) {
        final Bundle bundle = new Bundle();
        bundle.putString("url", ServerConfig.getInduceWordUrl() + AppSession.buildWebSkinParams(true));
        bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");

        final Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * type 0 points the arrow at 121dp and keeps the layout's own text. type 1 points it at 230dp
     * and shows tips, returning before anything is shown if tips is null. Any other type shows the
     * popup with the default arrow.
     */
    private void showTipsPopup(View view, int type, String tips) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_deposit_bank_tips, null);

        BubbleLayout bubbleLayout = contentView.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(activity.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_public_bubble_layout_bg)));

        if(type == 0) {
            bubbleLayout.setArrowPosition(DensityUtils.dp2px(activity, 121));
        }else if (type == 1) {
            if(tips == null) {
                return;
            }
            bubbleLayout.setArrowPosition(DensityUtils.dp2px(activity, 230));

            TextView tipsView = contentView.findViewById(R.id.tv_tips);
            tipsView.setText(tips);
        }

        SkinManager.getInstance().injectSkin(contentView);

        // Passing true makes the popup focusable, so a back press or an outside touch dismisses it
        // and triggers the dim reset.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        // Dims the activity to alpha 0.7 before showing. The dismiss listener below restores 1.0
        // and clears the flag; without it the screen would stay dim.
        final WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 0.7f;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(wl);
        popupWindow.showAsDropDown(view);

        // Registered after showAsDropDown, which still works because dismissal can only happen
        // later on the same thread.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
                wl.alpha = 1.0f;
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Caches on disk but not in memory. Any exception from building the options or starting the
     * load is caught and ignored, so the view keeps the placeholder already set by the caller.
     */
    private void loadImage(String imgUrl, ImageView imgView) {
        try {
            DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisc(true)
                    .build();

            SimpleImageLoadingListener listener = new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                }
            };

            imageLoader.displayImage(imgUrl, imgView, displayOptions, listener);
        }catch (Exception e) {

        }
    }

    public List<BindBankInfo> getBindBankList() {
        return bindBankList;
    }

    public DepositBankDetail getSecondBank() {
        return secondBank;
    }

    // Bank items share a row three at a time; every other row type spans the full width
    public int getSpanSize(int position) {
        // Stays 0 for a view type outside the listed cases.
        int spanSize = 0;

        int type = getItemViewType(position);
        switch (type) {
            case TYPE_BANK:
            {
                // A lone bank fills the whole row; this pairs with onBindViewHolder enlarging that
                // single cell to 100dp. setBankList also skips padding for size 1.
                if(bankList.size() == 1) {
                    spanSize = 3;
                }else {
                    spanSize = 1;
                }
                break;
            }
            case TYPE_FEE:
            case TYPE_OTHER:
            case TYPE_FPS:
            case TYPE_SECURITIES:
            case TYPE_TRANSFER:
            {
                spanSize = 3;
                break;
            }
        }

        return spanSize;
    }

    public boolean isHongKong() {
        if("hk".equals(region)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the flag stored by setReady.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Null is accepted and removes the FPS row on the next layout pass, once the caller notifies
     * the adapter.
     */
    public void setFpsBank(DepositBankDetail bankDetail) {
        fpsBank = bankDetail;
    }

    /**
     * The stored reference is shared with the caller and later with BindBankListAdapter.
     */
    public void setBindBankList(List<BindBankInfo> bindBankList) {
        this.bindBankList = bindBankList;
    }

    // Pads the list with empty entries so the last grid row of three is filled (below 30 items)
    public void setBankList(List<DepositBankDetail> list) {
        // An empty list is ignored, so bankList keeps its previous value, which may still be null.
        if(list.size() > 0) {
            int num = list.size();
            // Raises num to the next multiple of three, but stops at 30. For example, 7 gives 9,
            // 29 stops at 30, and 31 or more is left unchanged.
            while(num < 30) {
                if(num % 3 == 0) {
                    break;
                }
                num ++;
            }

            // No padding happens when the size is already a multiple of three or 31 or more, or
            // when there is one entry.
            if(num > list.size() && list.size() != 1) {
                // The bound is inclusive, so it adds num - size + 1 entries. Example: 7 entries
                // gives num 9, adds 3 and leaves 10. The caller's list itself is modified and
                // kept, so it must be mutable.
                for(int i = 0; i<= num - list.size(); i++) {
                    list.add(list.size(), new DepositBankDetail());
                }
            }
            bankList = list;
        }
    }

    public void setListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument is ignored, so otherBank cannot be cleared through this setter.
     */
    public void setOtherBank(DepositBankDetail depositBankDetail) {
        if(depositBankDetail != null) {
            otherBank = depositBankDetail;
        }
    }

    /**
     * Null is accepted and drops the extra row counted for secondBank.
     */
    public void setSecondBank(DepositBankDetail secondBank) {
        this.secondBank = secondBank;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setBindBankData(BindBankInfo.BindBankList bindBankList) {
        bindBankData = bindBankList;
    }
    @Override
    public int getItemCount() {
        // The row count is bankList.size(), plus one fee row, plus a transfer row outside Hong
        // Kong when neither the FPS bank nor the bound-bank list is set. Add one each for the
        // bound-bank list, the FPS bank and secondBank. Example: Hong
        // Kong with all three set and 6 banks gives 2 + 1 + 6 + 1 = 10.
        int otherNum = 0;
        // Starts at 1 for the fee row; the else branch raises it to 2 to count the stock transfer
        // row.
        int otherIndex = 1;
        // No rows at all until setBankList has stored a non-empty list, even if the other fields
        // are set.
        if(bankList == null) {
            return 0;
        }

        if(bindBankList != null) {
            otherNum ++;
        }

        if(fpsBank != null) {
            otherNum ++;
        }

        if(secondBank != null) {
            otherNum ++;
        }

        if(isHongKong() || fpsBank != null || bindBankList != null) {
            return otherNum + bankList.size() + otherIndex;
        }else {
            otherIndex ++;
            return otherNum + bankList.size() + otherIndex;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Order of checks: bindBankList, then fpsBank, then region. Any position that matches no
        // header and is not the other-bank slot is TYPE_BANK. Example outside Hong Kong with
        // neither set, 6 banks and otherBank: 0 transfer, 1 fee, 2 to 7 banks, 8 other.
        int type = TYPE_FEE;
        int otherStart = 0;
        int otherIndex = 1;

        // Layout here is 0 FPS, 1 securities, 2 fee, then banks, with the other-bank slot at 3 +
        // bankList.size().
        if(bindBankList != null) {
            if(position == otherStart ) {
                type = TYPE_FPS;
            }else if (position == otherStart + 1) {
                type = TYPE_SECURITIES;
            }else if(position == otherStart + 2) {
                type = TYPE_FEE;
            }else if(position == otherStart + 2 + bankList.size() + otherIndex && otherBank != null){
                type = TYPE_OTHER;
            }else {
                type = TYPE_BANK;
            }
        }else {
            // Layout here is 0 FPS, 1 fee, then banks, with the other-bank slot at 2 +
            // bankList.size().
            if(fpsBank != null) {
                if(position == otherStart ) {
                    type = TYPE_FPS;
                }else if (position == otherStart + 1) {
                    type = TYPE_FEE;
                }else if(position == otherStart + 1 + bankList.size() + otherIndex && otherBank != null){
                    type = TYPE_OTHER;
                }else {
                    type = TYPE_BANK;
                }
            }else {
                // Region only matters when neither bindBankList nor fpsBank is set. Hong Kong
                // drops the transfer row, so the fee row moves to 0.
                if(isHongKong()) {
                    if(position == otherStart) {
                        type = TYPE_FEE;
                    }else if(position == otherStart + bankList.size() + otherIndex && otherBank != null){
                        type = TYPE_OTHER;
                    }else {
                        type = TYPE_BANK;
                    }
                }else {
                    if(position == otherStart) {
                        type = TYPE_TRANSFER;
                    }else if (position == otherStart + 1) {
                        type = TYPE_FEE;
                    }else if(position == otherStart + 1 + bankList.size() + otherIndex && otherBank != null){
                        type = TYPE_OTHER;
                    }else {
                        type = TYPE_BANK;
                    }
                }

            }
        }

        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (ViewGroup parent, int viewType) {

        // Fee and transfer rows inflate against the parent, so their XML layout params apply. The
        // other types inflate with a null root, which discards the root's layout attributes.
        switch (viewType) {
            case TYPE_FEE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_deposit_bank_choose_fee, parent, false);
                SkinManager.getInstance().injectSkin(view);
                return new FeeHolder(view);
            }

            case TYPE_OTHER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_deposit_bank_choose_bank_other, null);
                SkinManager.getInstance().injectSkin(view);
                return new OtherBankHolder(view);
            }

            case TYPE_BANK: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_deposit_bank_choose_bank, null);
                SkinManager.getInstance().injectSkin(view);
                return new BankItemHolder(view);
            }

            case TYPE_FPS: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_deposit_bank_choose_bank_fps, null);
                SkinManager.getInstance().injectSkin(view);
                return new FpsHolder(view);
            }

            case TYPE_SECURITIES: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_deposit_bank_choose_bank_securities_transfer, null);
                SkinManager.getInstance().injectSkin(view);
                return new SecuritiesTransferHolder(view);
            }

            case TYPE_TRANSFER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_deposit_bank_choose_stock_bank_trans, parent, false);
                SkinManager.getInstance().injectSkin(view);
                return new StockTransferHolder(view);
            }
        }

        // Reached only for a type outside the six constants, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on holder class rather than on position, so each branch recomputes what it
        // needs from the fields.
        if(holder instanceof FeeHolder) {
            FeeHolder viewHolder = (FeeHolder) holder;
            if(bankList != null) {
                if(bankList.size() > 0) {
                    // Only the first bank entry feeds this row. A null time or cost leaves
                    // whatever text the holder already had.
                    if(bankList.get(0).getArrival_time() != null) {
                        viewHolder.timeText.setText(activity.getString(R.string.str_deposit_bank_time_hk)+bankList.get(0).getArrival_time());
                    }

                    if(bankList.get(0).getCost() != null) {
                        viewHolder.feeText.setText(activity.getString(R.string.str_deposit_bank_fee_hk)+bankList.get(0).getCost());
                    }
                }
            }

            viewHolder.bankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTipsPopup(view, 0, null);
                }
            });
        }else if (holder instanceof BankItemHolder) {
            BankItemHolder viewHolder = (BankItemHolder) holder;

            // want removes the header rows placed by getItemViewType, so it must match that header
            // count. Example: Hong Kong with the FPS bank and the bound list has three headers, so
            // position 3 is bankList index 0. Outside Hong Kong, three headers are used when both
            // the FPS bank and the bound list are set, otherwise two.
            int want = position;

            // The header count subtracted here must match the rows placed ahead of the banks by
            // getItemViewType, or bankList.get(want) reads the wrong entry.
            if(isHongKong()) {
                if(fpsBank != null) {
                    if(bindBankList != null) {
                        want = position - 3;
                    }else {
                        want = position - 2;
                    }
                }else {
                    if(bindBankList != null) {
                        want = position - 2;
                    }else {
                        want = position - 1;
                    }
                }
            }else {
                want = position - ((fpsBank != null && bindBankList != null) ? 3 : 2);
            }

            // The cast requires bankLayout's parent to be a LinearLayout. These enlarged params
            // are not reset when there are more entries.
            if(bankList.size() == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.bankLayout.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(activity, 100);
                layoutParams.height = DensityUtils.dp2px(activity, 100);
                layoutParams.bottomMargin = DensityUtils.dp2px(activity, 16);

                viewHolder.bankLayout.setLayoutParams(layoutParams);
            }

            // A null name marks a padding entry from setBankList, which the else branch blanks.
            if(bankList.get(want).getBank_namecn() != null) {
                viewHolder.nameText.setText(bankList.get(want).getBank_namecn());

                // Copied because want is reassigned above and the lambda needs an effectively
                // final value.
                final int finalI = want;

                viewHolder.bankLayout.setOnClickListener(view -> onBankItemClick(finalI, view));

                // The default icon is set first so a recycled cell does not show an old logo while
                // the new one loads or if there is no logo.
                viewHolder.iconView.setImageResource(ResourceUtils.getDrawableRes(R.drawable.jc_deposit_bank_icon_default));
                if(bankList.get(want).getLogo() != null) {
                    loadImage(AppUtils.resolveServerUrl(bankList.get(want).getLogo()), viewHolder.iconView);
                }
            }else {
                viewHolder.nameText.setText("");
                viewHolder.bankLayout.setOnClickListener(null);
                // Cancels any pending load on this view so a late logo cannot land on a blank
                // padding cell.
                imageLoader.cancelDisplayTask(viewHolder.iconView);
                viewHolder.iconView.setImageDrawable(null);
            }
        }else if (holder instanceof OtherBankHolder) {
            OtherBankHolder viewHolder = (OtherBankHolder) holder;

            if(otherBank != null) {
                // getRegion must be non-null here. A region containing "us" swaps the payee title;
                // otherwise the layout's own title stays.
                if(otherBank.getRegion().contains("us")) {
                    viewHolder.titleTwo.setText(activity.getString(R.string.str_deposit_other_bank_payee_us));
                }
                viewHolder.nameText.setText(otherBank.getBank_namecn());

                viewHolder.bankLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener != null) {
                            listener.onBankClick(otherBank, secondBank, true);
                        }
                    }
                });

                viewHolder.iconView.setImageResource(ResourceUtils.getDrawableRes(R.drawable.jc_deposit_bank_icon_default));
                if(otherBank.getLogo() != null) {
                    loadImage(AppUtils.resolveServerUrl(otherBank.getLogo()), viewHolder.iconView);
                }

                // The second icon also gets the placeholder first and is replaced only when
                // secondBank has a logo.
                viewHolder.otherIconView.setImageResource(ResourceUtils.getDrawableRes(R.drawable.jc_deposit_bank_icon_default));
                if(secondBank != null && secondBank.getLogo() != null) {
                    loadImage(AppUtils.resolveServerUrl(secondBank.getLogo()), viewHolder.otherIconView);
                }

                if(secondBank != null && secondBank.getBank_namecn() != null) {
                    viewHolder.tagText.setText(secondBank.getBank_namecn());
                }

                if(secondBank != null && secondBank.getCost() != null) {
                    viewHolder.feeText.setText(activity.getString(R.string.str_deposit_bank_fee_hk)+secondBank.getCost());
                }

                if(secondBank != null && secondBank.getArrival_time() != null) {
                    viewHolder.timeText.setText(activity.getString(R.string.str_deposit_bank_time_hk)+secondBank.getArrival_time());
                }
            }
        }else if (holder instanceof FpsHolder) {
            FpsHolder viewHolder = (FpsHolder) holder;

            if(fpsBank.getArrival_time() != null) {
                viewHolder.feeText.setText(fpsBank.getArrival_time());
            }

            viewHolder.bankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onFpsBankClick(fpsBank);
                    }
                }
            });

            viewHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the receiver address as popup text; a null address means the popup
                    // never shows.
                    showTipsPopup(view, 1, fpsBank.getReceiver_bank_addr());
                }
            });

            if(fpsBank.getReceiver_account_name() != null) {
                // Split the account name at the first ASCII or full-width opening bracket
                String content = fpsBank.getReceiver_account_name();
                int asciiBracketIndex = content.indexOf("(");
                int fullWidthBracketIndex = content.indexOf("（");

                int index = 0;
                // A bracket at index 0 is ignored, and an ASCII bracket wins over a full-width one
                // wherever each appears. Example: "ABC(HK)" shows "ABC" and "(HK)".
                if(asciiBracketIndex > 0) {
                    index = asciiBracketIndex;
                }else if(fullWidthBracketIndex > 0) {
                    index = fullWidthBracketIndex;
                }

                if(index > 0) {
                    viewHolder.headText.setText(content.substring(0, index));
                    viewHolder.headTextTwo.setText(content.substring(index));
                }else {
                    viewHolder.headText.setText(content);
                    viewHolder.headTextTwo.setText("");
                }
            }
        }else if (holder instanceof SecuritiesTransferHolder) {
            SecuritiesTransferHolder viewHolder = (SecuritiesTransferHolder) holder;

            viewHolder.supportBankView.setOnClickListener(view -> openSupportBankList(view));

            // The recommend message is set even when empty; the describe text below changes only
            // when the prompt is non-empty.
            if(bindBankData != null) {
                viewHolder.tipsTop.setText(bindBankData.getDepositRecommendMessage());
            }

            if(bindBankData != null && !TextUtils.isEmpty(bindBankData.getAccountPromptMessage())) {
                viewHolder.tipsDescribe.setText(bindBankData.getAccountPromptMessage());
            }

            // The Q&A icon gets a listener only when answer text exists.
            if(bindBankData != null && !TextUtils.isEmpty(bindBankData.getBindCardPromptQuestionAnswer())) {
                viewHolder.qaView.setOnClickListener(view -> openBindCardHelp(view));
            }

            // isEffectiveData picks between the nested list of bound banks and the bind-a-card
            // prompt; exactly one of the two is visible.
            if(bindBankData != null && bindBankData.isEffectiveData()) {
                viewHolder.bindBankLayout.setVisibility(View.GONE);
                viewHolder.recyclerView.setVisibility(View.VISIBLE);

                viewHolder.bindBankAdapter.setData(bindBankList);
            }else {
                viewHolder.recyclerView.setVisibility(View.GONE);
                viewHolder.bindBankLayout.setVisibility(View.VISIBLE);

                viewHolder.bindBankLayout.setOnClickListener(view -> openBindBank(view));
            }

            // Show-more and its arrow appear only when at least one bound bank exists, and only
            // then does show-more open the manager screen.
            if(bindBankList == null || bindBankList.isEmpty()) {
                viewHolder.showMoreView.setVisibility(View.GONE);
                viewHolder.rightArrowView.setVisibility(View.GONE);
            }else {
                viewHolder.showMoreView.setVisibility(View.VISIBLE);
                viewHolder.rightArrowView.setVisibility(View.VISIBLE);

                viewHolder.showMoreView.setOnClickListener(view -> openBindBankManager(view));
            }
        }else if (holder instanceof StockTransferHolder) {
            StockTransferHolder viewHolder = (StockTransferHolder) holder;

            // Both areas open BrowserActivity with the same URL through two separate helpers.
            viewHolder.bankItemLayout.setOnClickListener(view -> openBankTipsPage(view));
            viewHolder.tipsLayout.setOnClickListener(view -> openDepositTipsPage(view));
        }
    }

    public DepositBankDetail getFpsBank() {
        return fpsBank;
    }
}
