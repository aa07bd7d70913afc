/*
 * Lets the user pick a stock, type an amount and apply to borrow that stock for short selling,
 * while listing the account's existing applications. onCreate shows the stock from the intent and
 * loads the list through send. A pick made in ShortListActivity comes back in onActivityResult and
 * replaces the shown stock. apply works out the fee, shows it and opens a confirm dialog whose
 * button sends the order through send. Replies to both paths are parsed as ApplyForShortInfo and
 * handled in onSuccess, which refreshes the list.
 */
package com.ixsaren.jcstock.hktrade.trade.shortstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiConstants;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.NumberParser;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;

import app.databinding.ApplyForShortBinding;
import app.databinding.ApplyShortStockItemBinding;

/**
 * Apply to borrow the stock in the "stockbasicinfo" extra (or the one picked from ShortListActivity) for short selling;
 * lists the applications of the account (/exchange/getMarginStockLoanPosition) and sends one (/exchange/marginOrder).
 */
public class ApplyForShortActivity extends JCFragmentActivity {
    private ApplyForShortBinding binding;
    /**
     * The stock that is shown and applied for. It stays null until one is given, and while it is
     * null apply does nothing.
     */
    private MarketBean stock;
    /**
     * Read by the list adapter and replaced as a whole in onSuccess.
     */
    private ArrayList<ApplyForShortDetails> details = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ApplyForShortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no extra, the stock stays null and the labels keep their layout text.
        show((MarketBean) getIntent().getSerializableExtra("stockbasicinfo"));
        // Request code 1 opens the list in pick mode, and the result is read in onActivityResult.
        binding.searchIcon.setOnClickListener(v -> startActivityForResult(new Intent(this, ShortListActivity.class).putExtra("fromSearch", true), 1));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> apply());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ApplyShortStockItemBinding item = ApplyShortStockItemBinding.inflate(getLayoutInflater());
                item.getRoot().setTag(item);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The binding was stored in the tag when the holder was created.
                ApplyShortStockItemBinding item = (ApplyShortStockItemBinding) holder.itemView.getTag();
                item.tvName.setText(details.get(position).getName());
                item.tvApplyAmount.setText(details.get(position).getVolume());
                item.tvShortAmount.setText(String.valueOf(details.get(position).getAvail_vol()));
            }

            @Override
            public int getItemCount() {
                return details.size();
            }
        });
        // Loads the existing applications as soon as the screen is built.
        send(new ApplyForShortDetails(), ApiConstants.EXCHANGE_GET_MARGIN_STOCK_LOAN_POSITION);
    }

    private void show(MarketBean bean) {
        stock = bean;
        if (bean != null) {
            binding.stockDetailText.setText(bean.getName() + " " + bean.getCode());
            binding.rateText.setText(bean.getMarginInfo() == null ? null : bean.getMarginInfo().getLocateFee());
        }
    }

    private void send(ApplyForShortDetails request, String path) {
        // Every request gets the login here, whichever path it goes to.
        request.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        UserService.getInstance(this).postTypedWithSignature(request, ApplyForShortInfo.class, this, path);
    }

    /** The amount typed for the shown stock, confirmed in the application dialog with its fee (price × amount × fee rate %). */
    private void apply() {
        if (stock == null) {
            return;
        }
        ApplyForShortDetails request = new ApplyForShortDetails();
        request.setCode(stock.getCode());
        request.setExchange(stock.getExchange());
        request.setName(stock.getName());
        request.setVolume(binding.amountEdit.getText());
        request.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        // For example, an amount of "1000", a last price of 10 and a fee rate of "2" give 1000 ×
        // 10 × 2 / 100 = 200. A missing last price makes the fee 0.
        double fee = NumberParser.parseFloatOrZero(request.getVolume()) * (stock.getLastPx() == null ? 0 : stock.getLastPx())
                * NumberParser.parseFloatOrZero(stock.getMarginInfo() == null ? null : stock.getMarginInfo().getLocateFee()) / 100;
        // Shown on the screen before the dialog opens, rounded to 2 digits.
        binding.feeText.setText(AppUtils.formatDoubleDigits(fee, 2));
        // The order is only sent when the dialog's confirm button is pressed.
        DialogHelper.showShortApplyConfirmDialog(this, request, fee, v -> send(request, ApiConstants.EXCHANGE_MARGIN_ORDER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and a cancelled pick leaves the shown stock as it was.
        if (resultCode == RESULT_OK && data != null) {
            show((MarketBean) data.getSerializableExtra("stockbasicinfo"));
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        if (message.obj instanceof ApplyForShortInfo) {
            ApplyForShortInfo info = (ApplyForShortInfo) message.obj;
            // A reply without details clears the list instead of leaving it null.
            details = info.getDetails() == null ? new ArrayList<>() : info.getDetails();
            binding.moreTipsText.setText(info.getTips());
            binding.noDataText.setVisibility(details.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
