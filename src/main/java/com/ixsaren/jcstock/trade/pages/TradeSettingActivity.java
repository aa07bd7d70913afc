package com.ixsaren.jcstock.trade.pages;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.common.AppSession;

import app.databinding.ActivityTradeSettingBinding;

/**
 * Trade settings: default order type, price and quantity fill, and the reminders.
 */
public class TradeSettingActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTradeSettingBinding binding = ActivityTradeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitle.ibBack.setOnClickListener(v -> finish());
        binding.commonTitle.activityTitle.setText(com.ixsaren.jcstock.R.string.lay_trade_setting);
        AppSession session = AppSession.getInstance();
        toggle(binding.extendedHourIcon, session.isFastTradeExtendedHours(), session::setFastTradeExtendedHours);
        toggle(binding.marginReminderIcon, session.isTradeMarginDialogRemind(), session::setTradeMarginDialogRemind);
        toggle(binding.orderReconfirmIcon, session.isTradeConfirmRemind(), session::setTradeConfirmRemind);
        toggle(binding.otherReminderIcon, session.isTradeOtherCurrencyDialogRemind(), session::setTradeOtherCurrencyDialogRemind);
    }

    /** A reminder switch shows its stored setting selected and stores the flipped one when tapped. */
    private static void toggle(ImageView view, boolean on, Consumer<Boolean> store) {
        view.setSelected(on);
        view.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            store.accept(v.isSelected());
        });
    }
}
