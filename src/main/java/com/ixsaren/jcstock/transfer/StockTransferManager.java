/*
 * Keeps the state of one stock transfer in a process-wide singleton, so every step screen reads
 * and writes the same form: trader, account, currency and amount details plus the stocks to move.
 * The stocks live in a map keyed by code that keeps insertion order. addItem, updateItem and
 * removeItem edit that map, and getItems copies it out. reset drops the shared instance so the
 * next getInstance builds an empty one.
 */
package com.ixsaren.jcstock.transfer;

import android.content.Context;

import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TrancsferResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 转仓管理类
 */
public class StockTransferManager {

    /**
     * Creates the instance on the first call and returns that same one afterwards until reset; the
     * context matters only on creation.
     */
    public static StockTransferManager getInstance(Context context) {
        if (instance == null) {
            instance = new StockTransferManager(context);
        }
        return instance;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setTraderCode(String traderCode) {
        this.traderCode = traderCode;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTrader(TrancsferResult.TraderListBean trader) {
        this.trader = trader;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTradeType(String type) {
        this.tradeType = type;
    }

    // 添加股票
    public boolean addItem(StockItem item) {
        // Returns true when a stock with the same code is already held, leaving the stored one
        // unchanged, and returns false once the new item is stored. Adding code 00700 twice gives
        // false and then true, and the second item's amount is not kept.
        String code = item.getCode();
        StockItem old = items.get(code);
        if (old != null) {
            return true;
        }
        items.put(code, item);
        return false;
    }

    public void removeItem(StockItem item) {
        // Matches by code only, so any item with that code is removed; a code that is not present
        // changes nothing.
        items.remove(item.getCode());
    }

    public String getFundType() {
        return fundType;
    }

    public String getTraderCode() {
        return traderCode;
    }

    public List<StockItem> getItems() {
        // Builds a new list in insertion order, so changing the list leaves the map as it is,
        // though the StockItem objects themselves are shared.
        List<StockItem> itemList = new ArrayList<>();
        Iterator itor = items.entrySet().iterator();
        while (itor.hasNext()) {
            Map.Entry<String, StockItem> entry = (Map.Entry<String, StockItem>) itor.next();
            itemList.add(entry.getValue());
        }
        return itemList;
    }

    public String getTraderName() {
        return traderName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getMarket() {
        return market;
    }

    public String getAmount() {
        return amount;
    }

    public TrancsferResult.TraderListBean getTrader() {
        return trader;
    }

    public String getRemark() {
        return remark;
    }

    public String getAccount() {
        return account;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    // 更新股票
    public void updateItem(StockItem item) {
        // Only replaces an existing entry with the same code; an unknown code is ignored rather
        // than added.
        StockItem old = items.get(item.getCode());
        if (old != null) {
            items.put(item.getCode(), item);
        }
    }

    private StockTransferManager(Context context) {
        this.context = context;
        // LinkedHashMap keeps stocks in the order they were first added, which is the order
        // getItems returns.
        items = new LinkedHashMap<>();
    }

    public void reset(){
        // Only the static reference is cleared. Callers still holding the old instance keep its
        // data, and the next getInstance starts fresh.
        instance = null;
    }

    private final Context context;
    private static StockTransferManager instance;
    private LinkedHashMap<String, StockItem> items;
    private String tradeType; // 交易类型
    private String traderCode;
    private String traderName;
    private String branchCode;
    private String market; // 市场
    private String currency; // 币种
    private String fundType; // 资金类型
    private String amount;
    private TrancsferResult.TraderListBean trader;

    private String remark;
    private String account;
    private String email; // 接收转仓通知的邮箱
}
