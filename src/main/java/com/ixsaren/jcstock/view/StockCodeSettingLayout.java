/*
 * Inflates four options and binds each one to a preference. Clicking an option writes name-first
 * or code-first for Hong Kong or for US. refresh() then reads both flags back and selects one
 * option of each pair. The store depends on type: type 0 uses UserPreferences, and every other
 * value uses the FollowOrderKeys order settings.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.StockCodeSettingBinding;
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;

/**
 * Lets the user choose, per market, whether the stock name or the code is shown on top. Type 0
 * stores the watchlist setting, type 1 the positions setting; a stored true means name on top.
 */
public class StockCodeSettingLayout extends LinearLayout {

    private final StockCodeSettingBinding binding;
    /**
     * 0 selects the watchlist store; any other value selects the positions store.
     */
    private final int type;

    public StockCodeSettingLayout(Context context, int type) {
        super(context);
        this.type = type;
        binding = StockCodeSettingBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutHkNameCode.setOnClickListener(v -> setNameFirst(false, true));
        binding.layoutHkCodeName.setOnClickListener(v -> setNameFirst(false, false));
        binding.layoutUsNameCode.setOnClickListener(v -> setNameFirst(true, true));
        binding.layoutUsCodeName.setOnClickListener(v -> setNameFirst(true, false));
        // This first refresh makes the selection match the stored flags before any click.
        refresh();
    }

    private boolean isNameFirst(boolean us) {
        if (type == 0) {
            return us ? UserPreferences.getInstance().isShowWatchlistUsStockCode()
                    : UserPreferences.getInstance().isShowWatchlistHkStockCode();
        }
        return us ? FollowOrderKeys.OrderSettings.isUsPositionFlag() : FollowOrderKeys.OrderSettings.isHkPositionFlag();
    }

    private void setNameFirst(boolean us, boolean nameFirst) {
        if (type == 0) {
            if (us) {
                UserPreferences.getInstance().setShowWatchlistUsStockCode(nameFirst);
            } else {
                UserPreferences.getInstance().setShowWatchlistHkStockCode(nameFirst);
            }
        } else if (us) {
            FollowOrderKeys.OrderSettings.setUsPositionFlag(nameFirst);
        } else {
            FollowOrderKeys.OrderSettings.setHkPositionFlag(nameFirst);
        }
        // The selection is read back from storage instead of being set directly, so the view
        // always reflects what was stored.
        refresh();
    }

    private void refresh() {
        boolean hk = isNameFirst(false);
        boolean us = isNameFirst(true);
        binding.layoutHkNameCode.setSelected(hk);
        // Each pair is set to complementary values, so exactly one option per market is selected.
        binding.layoutHkCodeName.setSelected(!hk);
        binding.layoutUsNameCode.setSelected(us);
        binding.layoutUsCodeName.setSelected(!us);
    }
}
