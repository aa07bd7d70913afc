/*
 * Fetches the fund list once in onCreate and builds the screen when onSuccess delivers it.
 * onSuccess collects one tab title per fund and picks the start index from the "market" extra. It
 * gives the ViewPager a FragmentPagerAdapter that creates a Page for a position from that fund and
 * the shared "isBuy" extra. Tab selection moves the pager and page changes move the tab, so both
 * stay on the same index. Each Page posts its own order request to a second endpoint, acts as that
 * request's listener and only toasts the outcome.
 */
package com.ixsaren.jcstock.hktrade.moneyfund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiConstants;
import com.ixsaren.jcstock.common.FormatUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.databinding.MoneyFundBinding;
import app.databinding.MoneyFundBinding2;
import callbacks.MessageListener;

/**
 * Money-market funds: a tab and page for each fund of /exchange/getMonetaryFundList, the one of the "market" extra
 * shown first; each page subscribes ("isBuy") or redeems an amount of its fund.
 */
public class MoneyFundActivity extends JCFragmentActivity implements MessageListener {

    private MoneyFundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoneyFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        // Sent with no parameters; Fund[].class sets the type that onSuccess casts msg.obj to.
        UserService.getInstance(this).postTypedWithSignature(null, Fund[].class, this, ApiConstants.EXCHANGE_GET_MONETARY_FUND_LIST);
    }

    @Override
    public void onSuccess(TMessage msg) {
        Fund[] funds = (Fund[]) msg.obj;
        String[] titles = new String[funds.length];
        // Stays 0 when the extra is absent or no fund's market equals it.
        int current = 0;
        for (int i = 0; i < funds.length; i++) {
            titles[i] = funds[i].fundName;
            // The last match wins: markets HK, US, HK with the extra HK give index 2.
            if (funds[i].market.equals(getIntent().getStringExtra("market"))) current = i;
        }
        // FragmentPagerAdapter calls getItem only for a position that has no fragment yet; each
        // Page is built from the captured funds array.
        binding.newStockPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                Page page = new Page();
                Bundle args = new Bundle();
                args.putSerializable("fund", funds[position]);
                // Every page gets the same mode; with no extra it defaults to subscribing.
                args.putBoolean("isBuy", getIntent().getBooleanExtra("isBuy", true));
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return funds.length;
            }
        });
        // Titles are in fund order, so tab i and page i show the same fund.
        binding.tabLayout.setTabData(titles);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.newStockPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.newStockPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
        // Both are moved to the start index so they open on the same fund.
        binding.newStockPager.setCurrentItem(current);
        binding.tabLayout.setCurrentTab(current);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        Toast.makeText(this, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    /** A fund as /exchange/getMonetaryFundList gives it, with the cash that may subscribe and the amount held. */
    public static class Fund implements Serializable {
        public String fundCode, fundName, isinCode, market, currency;
        /**
         * cash caps a subscription and holding caps a redemption; the page picks one by mode.
         */
        public double sevenDaysValue, annualizedRate, cash, holding;
    }

    /** One fund's form: amount (or all that may be moved), the agreement, confirm. */
    public static class Page extends Fragment implements MessageListener {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            MoneyFundBinding2 b = MoneyFundBinding2.inflate(inflater, container, false);
            Fund fund = (Fund) getArguments().getSerializable("fund");
            boolean buy = getArguments().getBoolean("isBuy");
            // BigDecimal.valueOf goes through Double.toString, and toPlainString drops the
            // exponent: 1.0E7 becomes "10000000" and 2.5 stays "2.5". This raw form, not the
            // formatted label, is what the buy-all text puts in the edit.
            String most = BigDecimal.valueOf(buy ? fund.cash : fund.holding).toPlainString();
            b.moneyFundNameText.setText(fund.fundName);
            b.isinCodeText.setText(fund.isinCode);
            b.sevenDaysValueText.setText(String.valueOf(fund.sevenDaysValue));
            b.annualizedRateText.setText(fund.annualizedRate + "%");
            b.mostBuyAmountText.setText(FormatUtils.formatAmountLocale(buy ? fund.cash : fund.holding, true) + " " + fund.currency);
            b.buyAllText.setOnClickListener(v -> b.amountEdit.setText(most));
            b.confirmButton.setText(buy ? R.string.str_money_fund_subscribe : R.string.str_money_fund_redeem);
            b.confirmButton.setOnClickListener(v -> {
                if (!b.agreeCheckBox.isChecked()) {
                    Toast.makeText(getActivity(), R.string.str_money_fund_agree_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> order = new HashMap<>();
                order.put("fund_code", fund.fundCode);
                // Sent as the typed string; no parsing happens here.
                order.put("amount", b.amountEdit.getText().toString());
                // 1 subscribes and 2 redeems, following the page's mode.
                order.put("type", buy ? 1 : 2);
                // The reply is read as a plain Object; onSuccess only shows a toast.
                UserService.getInstance(getActivity()).postTypedWithSignature(order, Object.class, this, ApiConstants.EXCHANGE_HK_MONETARY_FUND_REQUEST);
            });
            return b.getRoot();
        }

        @Override
        public void onSuccess(TMessage msg) {
            // The page's shown amounts are not reloaded after an order.
            Toast.makeText(getActivity(), R.string.str_order_submit_successful, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void handleErrorMessage(TMessage msg) {
            Toast.makeText(getActivity(), msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
