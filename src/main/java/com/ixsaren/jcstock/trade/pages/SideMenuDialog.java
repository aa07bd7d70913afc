/*
 * A full-screen side menu for the trade screens that shows the account holder's name, the funds
 * account number and a list of menu items. initLayout binds the view fields, and initViews then
 * fills them and sets up the list, so initLayout has to run first. The menu items come from
 * buildMenuItems, which uses the current skin id to pick icons and the three constructor flags to
 * add optional entries. A menu tap passes the item's list position to the listener and closes the
 * dialog. A tap outside the menu just closes it.
 */
package com.ixsaren.jcstock.trade.pages;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.base.develop.ui.FullScreenDialog;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.hktrade.adapter.HkTradeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SideMenuDialog extends FullScreenDialog {

	private Context context;
	/**
	 * Looked up in initLayout; they are null until then.
	 */
	LinearLayout goldAccountLayout;
	TextView accountNameText;
	TextView accountNoText;
	TextView goldAccountUpgradeText;
	RecyclerView menuList;
	View outMenuView;

	SideMenuAdapter menuAdapter;

	HkTradeAdapter.ItemClickListener listener;
	private boolean showAddMarket;
	private boolean showAccountUpdate;
	private boolean showCheckCa;

	/**
	 * The three flags are only stored here and take effect when initViews builds the menu.
	 */
	public SideMenuDialog(Context context, HkTradeAdapter.ItemClickListener listener, boolean showAddMarket, boolean showAccountUpdate, boolean showCheckCa) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.showAddMarket = showAddMarket;
		this.showAccountUpdate = showAccountUpdate;
		this.showCheckCa = showCheckCa;
	}

	private void onOutsideClick(View v) {
		dismiss();
	}

	/**
	 * The position is an index into the list from buildMenuItems, which shifts with the flags.
	 * With showAddMarket false, the account update item is index 5 instead of 6, so the listener
	 * must map positions the same way. The dialog stays open when there is no listener.
	 */
	private void onMenuItemSelected(int position) {
		if (listener != null) {
			listener.onMenuItemClick(position);
			dismiss();
		}
	}
	@Override
	protected void onDialogStart() {

	}

	@Override
	protected void initViews() {
		outMenuView.setOnClickListener(v -> onOutsideClick(v));
		// Shows "- -" until the global identity detail and its inner info are both loaded.
		if (GlobalState.idInfoDetail == null || GlobalState.idInfoDetail.getIdInfo() == null) {
			accountNameText.setText("- -");
		} else {
			accountNameText.setText(GlobalState.idInfoDetail.getIdInfo().getName());
		}
		// The label reads as the account string plus " #" and the number, or " #- -" when no funds
		// account is set.
		if (!StringUtils.isEmpty(AppSession.getInstance().getFundsAccount())) {
			accountNoText.setText(context.getString(R.string.str_account) +" #"+ AppSession.getInstance().getFundsAccount());
		} else {
			accountNoText.setText(context.getString(R.string.str_account) +" #"+ "- -");
		}
		// The adapter is rebuilt each time initViews runs, with items read from the current skin
		// and flags.
		menuList.setLayoutManager(new LinearLayoutManager(context));
		menuAdapter = new SideMenuAdapter(context);
		menuAdapter.setItems(buildMenuItems());
		menuAdapter.setItemClickListener(p -> this.onMenuItemSelected(p));
		menuList.setAdapter(menuAdapter);
	}

	@Override
	protected void initLayout() {
		getWindow();
		setContentView(R.layout.layout_trade_sidemenu);
		// Skinning runs right after setContentView, so the root view it looks up already exists.
		com.zhy.changeskin.SkinManager.getInstance().injectSkin(findViewById(R.id.root_view));
		accountNameText = findViewById(R.id.tv_account_name);
		accountNoText = findViewById(R.id.tv_account_no);
		goldAccountLayout = findViewById(R.id.layout_gold_account);
		goldAccountUpgradeText = findViewById(R.id.tv_gold_account_upgrade);
		menuList = findViewById(R.id.recyclerview_sidemenu);
		outMenuView = findViewById(R.id.v_out_menu);

	}

	/**
	 * Both branches add the same labels in the same order and differ only in icon drawables; the
	 * CA icon is the same in both. Ten items are always added and up to three optional ones,
	 * giving 10 to 13 entries.
	 */
	List<HkTradeAdapter.MenuItem> buildMenuItems() {
		List<HkTradeAdapter.MenuItem> menuItems = new ArrayList<>();
		if (AppSession.currentSkinId == 95533) {
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_moneyfund, context.getString(R.string.str_money_fund)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_pms, context.getString(R.string.str_profit_loss_analysis)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_applyshort, context.getString(R.string.str_apply_for_stock_for_short)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_withdraw, context.getString(R.string.str_out_money)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_bills, context.getString(R.string.str_stock_bill)));
			if (showAddMarket) {
				menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_addmarket, context.getString(R.string.str_account_add_market)));
			}
			if (showAccountUpdate) {
				menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_accountupgrade, context.getString(R.string.str_account_update)));
			}
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_currencyexchange, context.getString(R.string.str_currency_exchange)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_stocktransfer, context.getString(R.string.str_stocktransfer)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_changepass, context.getString(R.string.str_change_password)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_forgetpass, context.getString(R.string.str_forget_Pwd)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_changeinfo, context.getString(R.string.str_change_info)));
			if (showCheckCa) {
				menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_ca, context.getString(R.string.str_check_ca)));
			}
		} else {
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_moneyfund_luna, context.getString(R.string.str_money_fund)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_pms_luna, context.getString(R.string.str_profit_loss_analysis)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_applyshort_luna, context.getString(R.string.str_apply_for_stock_for_short)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_withdraw_luna, context.getString(R.string.str_out_money)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_bills_luna, context.getString(R.string.str_stock_bill)));
			if (showAddMarket) {
				menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_addmarket_luna, context.getString(R.string.str_account_add_market)));
			}
			if (showAccountUpdate) {
				menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_accountupgrade_luna, context.getString(R.string.str_account_update)));
			}
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_currencyexchange_luna, context.getString(R.string.str_currency_exchange)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_stocktransfer_luna, context.getString(R.string.str_stocktransfer)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_changepass_luna, context.getString(R.string.str_change_password)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_forgetpass_luna, context.getString(R.string.str_forget_Pwd)));
			menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_changeinfo_luna, context.getString(R.string.str_change_info)));
			if (showCheckCa) {
				menuItems.add(new HkTradeAdapter.MenuItem(R.drawable.ic_jc_icon_new_ca, context.getString(R.string.str_check_ca)));
			}
		}

		return menuItems;
	}


}
