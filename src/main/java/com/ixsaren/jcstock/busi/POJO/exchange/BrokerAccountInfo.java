/*
 * Holds one broker account's balances, margin, frozen funds, profit figures and fee rates as they
 * arrive in JSON, and turns them into numbers on demand. Most amounts are kept as the raw text
 * they were read in and are parsed each time their getter runs, through the shared getDoubleValue
 * helper, so a malformed amount fails at read time rather than during deserialization. Other
 * fields are stored directly as Double, Integer, Boolean or String and returned unchanged. The
 * nested BrokerAccountInfoList wraps a batch of these records with positions and a fee table, and
 * ServiceCharge parses its fees the same way.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class BrokerAccountInfo implements Serializable {
    /**
     * Fixes the Java serialization identity of this class. Changing it makes instances serialized
     * before the change fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Kept as String while its getter returns Double. Any text is accepted on deserialization, and
     * the value is only checked when getArrears parses it.
     */
    @JsonProperty("arrears")  // 欠款金额
    private String arrears;

    @JsonProperty("arrears_message")  // 欠款弹性域
    private String arrearsMessage;

    @JsonProperty("available")  // 可用资金
    private String available;


    @JsonProperty("availablefund")  // 可提现余额
    private String availablefund;

    /**
     * Like most amount fields it stays null when the key is absent, and getBalance then returns
     * null instead of zero, so callers must handle null before doing arithmetic.
     */
    @JsonProperty("balance")  // 资产净值
    private String balance;

    @JsonProperty("cash_available")  // 可取资金(可借)
    private String cashAvailable;

    @JsonProperty("cash_credit")  // 可取资金(可用于借钱)
    private String cashCredit;

    @JsonProperty("close_profit")  // 平仓盈亏
    private String closeProfit;

    @JsonProperty("conversion")  // 货币折算金额
    private String conversion;

    @JsonProperty("credit")  // 海外市场现金金额
    private String credit;

    /**
     * Unlike the neighbouring amounts, this is stored as Double. Jackson parses it while reading,
     * and its getter returns it without conversion.
     */
    @JsonProperty("currency_exchange_rate")  // 货币汇率
    private Double currencyExchangeRate;

    @JsonProperty(value = "currency_id")  // 货币 ID
    private String currencyId;

    /**
     * Has no JSON annotation, so Jackson binds it by its bean property name. The percentage-style
     * fields like this one stay String and are never parsed here.
     */
    private String dailyStockRate;  //当日持股占比

    /**
     * The Double fields without annotations, such as this one, totalAssets, usable and
     * securityAssets, are returned exactly as set; no getter in this class computes them.
     */
    private Double debtAssets;  // 负债

    private String debtRate;  // 负债比例

    @JsonProperty("deposit")  // 入金资金
    private String deposit;


    @JsonProperty("depute_frozen")    // 托管占用资金
    private String deputeFrozen;      // 托管指当用户使用投顾服务时，你的资金将会被专门的账户托管；托管占用资金则是被占用的资金。


    private String exRateString;  // 货币折算结果字符串


    @JsonProperty("fee")
    private String fee;

    private Double financingAssets;  //融资资产

    private String financingAssetsRate;  //融资资产占比

    @JsonProperty("frozen")  // 冻结资金（不可用于买入和入金）
    private String frozen;

    @JsonProperty("frozen_conversion")
    private String frozenConversion;

    @JsonProperty("frozen_fee")
    private String frozenFee;

    @JsonProperty("frozen_ipo")
    private String frozenIpo;

    @JsonProperty("frozen_margin")
    private String frozenMargin;

    @JsonProperty("frozen_message")
    private String frozenMessage;


    /**
     * The underscore is part of the property name. Jackson derives "frozen_rate" from
     * getFrozen_rate and setFrozen_rate, so renaming the accessors changes the JSON key.
     */
    private String frozen_rate;  // rmb转美元的冻结比例


    @JsonProperty("fund")  // 基金市值（美股）
    private String fund;

    @JsonProperty("ipo")  // 新股市值（港股、美股）
    private String ipo;

    @JsonProperty("ipo_frozen")  // 新股冻结资金（港股、美股）
    private String ipoFrozen;

    /**
     * A boxed Boolean, so an absent is_main stays null, which is different from false. Callers
     * that unbox it must check for null first.
     */
    @JsonProperty("is_main")
    private Boolean isMain;

    @JsonProperty("margin")  // 保证金
    private String margin;

    @JsonProperty("margin_percent")
    private String marginPercent;

    @JsonProperty("margin_trade")  // HKMarginTrade 港股保证金融资
    private String marginTrade;


    private Double marginUseful;

    /**
     * Stored and returned as Double. Jackson binds it under "margin_limit" through its
     * underscore-named accessors, and margin_value and pure_assets work the same way.
     */
    private Double margin_limit;   // 开仓保证金

    private Double margin_value;   // 维持保证金


    @JsonProperty("net_assets")  // 证券资产（净资产 ？）/ 融资孖展
    private String netAssets;

    @JsonProperty("position_profit")  // 浮动盈亏
    private String positionProfit;

    @JsonProperty("pre_balance")  // 昨资产(规模)
    private String preBalance;

    /**
     * No annotation and String storage, yet getPreBuyingPower returns Double. The text is bound as
     * "preBuyingPower" and parsed on each read.
     */
    private String preBuyingPower;

    @JsonProperty("pre_margin")  // 昨保证金
    private String preMargin;

    @JsonProperty("pre_withdraw_quota")
    private String preWithdrawQuota;

    private String progressStatus;

    private Double pure_assets;
    private String pure_rate;

    private Double repayment;    //  负债

    private String riskInfo;


    private String robotFinancingAmount;

    private Double securityAssets;  // 证券资产
    private String securityAssetsRate;  // 证券资产占比

    @JsonProperty("static_balance")  // 静态总资产
    private String staticBalance;

    @JsonProperty("stock_assets")
    private String stockAssets;

    private String stockRate;   // 持股比例

    @JsonProperty("sub_assets_rate")  // 当日持股占比
    private String subAssetsRate;

    /**
     * Boxed Integer fields such as this one, t0Count and tradingDay are null when missing from the
     * JSON rather than 0.
     */
    @JsonProperty("surplus_lock_day")
    private Integer surplusLockDay;

    @JsonProperty("t0_count")  // 日内配资剩余使用次数
    private Integer t0Count;

    @JsonProperty("thirdt0_desc")  // 日内配资描述
    private String thirdt0Desc;

    @JsonProperty("today_profit")  // 当日盈亏
    private String todayProfit;

    @JsonProperty("today_profit_rate")  // 当日盈亏比例(基于静态总资产)
    private String todayProfitRate;

    private Double totalAssets;  // 全部资产

    private String totalFloatRate;

    @JsonProperty("total_frozen")  // 存疑 是投顾的托管资金还是 冻结资金？
    private String totalFrozen;


    @JsonProperty("trading_day")
    private Integer tradingDay;

    @JsonProperty("type")  // 账户类型
    private String type;


    private Double usable;

    private String usableRate;

    private Double useBuyPower;

    private String usedBuyingPower;


    @JsonProperty("withdraw")
    private String withdraw;

    @JsonProperty("withdraw_quota")
    private String withdrawQuota;

    // 字符串数值转换为 Double，null 时返回 null
    public static Double getDoubleValue(String param) {
        // Parses with Double.valueOf, which ignores surrounding whitespace and throws
        // NumberFormatException on text that is not a number. For example, "12.5" gives 12.5 and "
        // -3 " gives -3.0. A null field short-circuits to null and is never passed to valueOf. The
        // method is public and static, so ServiceCharge reuses it.
        return param != null ? Double.valueOf(param) : null;
    }


    /**
     * Parses on every call and caches nothing, so repeated calls repeat the work. A malformed
     * stored string throws here each time it is read.
     */
    public Double getArrears() {
        return getDoubleValue(arrears);
    }

    public String getArrearsMessage() {
        return arrearsMessage;
    }

    public Double getAvailable() {
        return getDoubleValue(available);
    }


    public Double getAvailablefund() {
        return getDoubleValue(availablefund);
    }

    public Double getBalance() {
        return getDoubleValue(balance);
    }

    public Double getCashAvailable() {
        return getDoubleValue(cashAvailable);
    }

    public Double getCashCredit() {
        return getDoubleValue(cashCredit);
    }

    public Double getCloseProfit() {
        return getDoubleValue(closeProfit);
    }

    public Double getConversion() {
        return getDoubleValue(conversion);
    }

    public Double getCredit() {
        return getDoubleValue(credit);
    }

    /**
     * Returns the stored Double directly; no parsing and no exception path.
     */
    public Double getCurrencyExchangeRate() {
        return currencyExchangeRate;
    }

    /**
     * Returned as the raw identifier string. Nothing in this class validates it or uses it for
     * conversion.
     */
    public String getCurrencyId() {
        return currencyId;
    }

    public String getDailyStockRate() {
        return dailyStockRate;
    }

    public Double getDebtAssets() {
        return debtAssets;
    }

    public String getDebtRate() {
        return debtRate;
    }

    public Double getDeposit() {
        return getDoubleValue(deposit);
    }

    public Double getDeputeFrozen() {
        return getDoubleValue(deputeFrozen);
    }

    public String getExRateString() {
        return exRateString;
    }

    public Double getFee() {
        return getDoubleValue(fee);
    }

    public Double getFinancingAssets() {
        return financingAssets;
    }

    public String getFinancingAssetsRate() {
        return financingAssetsRate;
    }

    public Double getFrozen() {
        return getDoubleValue(frozen);
    }

    public Double getFrozenConversion() {
        return getDoubleValue(frozenConversion);
    }

    public Double getFrozenFee() {
        return getDoubleValue(frozenFee);
    }

    public Double getFrozenIpo() {
        return getDoubleValue(frozenIpo);
    }

    public Double getFrozenMargin() {
        return getDoubleValue(frozenMargin);
    }

    public String getFrozenMessage() {
        return frozenMessage;
    }

    public String getFrozen_rate() {
        return frozen_rate;
    }

    public Double getFund() {
        return getDoubleValue(fund);
    }

    public Double getIpo() {
        return getDoubleValue(ipo);
    }

    public Double getIpoFrozen() {
        return getDoubleValue(ipoFrozen);
    }

    /**
     * Returns the boxed flag. Auto-unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getMain() {
        return isMain;
    }

    public Double getMargin() {
        return getDoubleValue(margin);
    }

    public String getMarginPercent() {
        return marginPercent;
    }

    public Double getMarginTrade() {
        return getDoubleValue(marginTrade);
    }

    public Double getMarginUseful() {
        return marginUseful;
    }

    public Double getMargin_limit() {
        return margin_limit;
    }

    public Double getMargin_value() {
        return margin_value;
    }

    /**
     * Reads the same field that both setNetAssets and setAccount write, so it reflects whichever
     * was called last.
     */
    public Double getNetAssets() {
        return getDoubleValue(netAssets);
    }

    public Double getPositionProfit() {
        return getDoubleValue(positionProfit);
    }

    public Double getPreBalance() {
        return getDoubleValue(preBalance);
    }

    public Double getPreBuyingPower() {
        return getDoubleValue(preBuyingPower);
    }

    public Double getPreMargin() {
        return getDoubleValue(preMargin);
    }

    public Double getPreWithdrawQuota() {
        return getDoubleValue(preWithdrawQuota);
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public Double getPure_assets() {
        return pure_assets;
    }

    public String getPure_rate() {
        return pure_rate;
    }

    public Double getRepayment() {
        return repayment;
    }

    public String getRiskInfo() {
        return riskInfo;
    }

    public Double getRobotFinancingAmount() {
        return getDoubleValue(robotFinancingAmount);
    }

    public Double getSecurityAssets() {
        return securityAssets;
    }

    public String getSecurityAssetsRate() {
        return securityAssetsRate;
    }

    public Double getStaticBalance() {
        return getDoubleValue(staticBalance);
    }

    public Double getStockAssets() {
        return getDoubleValue(stockAssets);
    }

    public String getStockRate() {
        return stockRate;
    }

    public String getSubAssetsRate() {
        return subAssetsRate;
    }

    public Integer getSurplusLockDay() {
        return surplusLockDay;
    }

    public Integer getT0Count() {
        return t0Count;
    }

    public String getThirdt0Desc() {
        return thirdt0Desc;
    }

    public Double getTodayProfit() {
        return getDoubleValue(todayProfit);
    }

    /**
     * This rate and the other *Rate or *_rate getters return their text unparsed, while
     * getTodayProfit parses its amount.
     */
    public String getTodayProfitRate() {
        return todayProfitRate;
    }

    public Double getTotalAssets() {
        return totalAssets;
    }

    public String getTotalFloatRate() {
        return totalFloatRate;
    }

    public Double getTotalFrozen() {
        return getDoubleValue(totalFrozen);
    }

    public Integer getTradingDay() {
        return tradingDay;
    }

    public String getType() {
        return type;
    }

    public Double getUsable() {
        return usable;
    }

    public String getUsableRate() {
        return usableRate;
    }

    public Double getUseBuyPower() {
        return useBuyPower;
    }

    /**
     * Parses the String field usedBuyingPower. The separate useBuyPower field is a Double and is
     * returned by getUseBuyPower without parsing.
     */
    public Double getUsedBuyingPower() {
        return getDoubleValue(usedBuyingPower);
    }

    public Double getWithdraw() {
        return getDoubleValue(withdraw);
    }


    public Double getWithdrawQuota() {
        return getDoubleValue(withdrawQuota);
    }

    /**
     * Writes netAssets, the same field as setNetAssets. By Jackson's setter naming it also takes a
     * JSON property called "account", so either key fills net assets, with the later one in the
     * input winning.
     */
    public void setAccount(String netAssets) {
        this.netAssets = netAssets;
    }

    /**
     * Setters for text-backed amounts store the string unchecked. Validation happens only when the
     * matching getter parses it.
     */
    public void setArrears(String arrears) {
        this.arrears = arrears;
    }

    public void setArrearsMessage(String arrearsMessage) {
        this.arrearsMessage = arrearsMessage;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setAvailablefund(String availablefund) {
        this.availablefund = availablefund;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCashAvailable(String cashAvailable) {
        this.cashAvailable = cashAvailable;
    }

    public void setCashCredit(String cashCredit) {
        this.cashCredit = cashCredit;
    }

    public void setCloseProfit(String closeProfit) {
        this.closeProfit = closeProfit;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Setters for Double-backed fields accept null, and the getter then returns null.
     */
    public void setCurrencyExchangeRate(Double currencyExchangeRate) {
        this.currencyExchangeRate = currencyExchangeRate;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDailyStockRate(String dailyStockRate) {
        this.dailyStockRate = dailyStockRate;
    }

    public void setDebtAssets(Double debtAssets) {
        this.debtAssets = debtAssets;
    }

    public void setDebtRate(String debtRate) {
        this.debtRate = debtRate;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeputeFrozen(String deputeFrozen) {
        this.deputeFrozen = deputeFrozen;
    }

    public void setExRateString(String exRateString) {
        this.exRateString = exRateString;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFinancingAssets(Double financingAssets) {
        this.financingAssets = financingAssets;
    }

    public void setFinancingAssetsRate(String financingAssetsRate) {
        this.financingAssetsRate = financingAssetsRate;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public void setFrozenConversion(String frozenConversion) {
        this.frozenConversion = frozenConversion;
    }

    public void setFrozenFee(String frozenFee) {
        this.frozenFee = frozenFee;
    }

    public void setFrozenIpo(String frozenIpo) {
        this.frozenIpo = frozenIpo;
    }

    public void setFrozenMargin(String frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public void setFrozenMessage(String frozenMessage) {
        this.frozenMessage = frozenMessage;
    }

    public void setFrozen_rate(String frozen_rate) {
        this.frozen_rate = frozen_rate;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }

    public void setIpo(String ipo) {
        this.ipo = ipo;
    }

    public void setIpoFrozen(String ipoFrozen) {
        this.ipoFrozen = ipoFrozen;
    }

    /**
     * Assigns to the isMain field. The parameter is named main, so no this. qualifier is needed.
     */
    public void setMain(Boolean main) {
        isMain = main;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setMarginPercent(String marginPercent) {
        this.marginPercent = marginPercent;
    }

    public void setMarginTrade(String marginTrade) {
        this.marginTrade = marginTrade;
    }

    public void setMarginUseful(Double marginUseful) {
        this.marginUseful = marginUseful;
    }

    public void setMargin_limit(Double margin_limit) {
        this.margin_limit = margin_limit;
    }

    public void setMargin_value(Double margin_value) {
        this.margin_value = margin_value;
    }

    /**
     * Same effect as setAccount. Keep the two in step if the storage of netAssets changes.
     */
    public void setNetAssets(String netAssets) {
        this.netAssets = netAssets;
    }

    public void setPositionProfit(String positionProfit) {
        this.positionProfit = positionProfit;
    }

    public void setPreBalance(String preBalance) {
        this.preBalance = preBalance;
    }

    public void setPreBuyingPower(String preBuyingPower) {
        this.preBuyingPower = preBuyingPower;
    }

    public void setPreMargin(String preMargin) {
        this.preMargin = preMargin;
    }

    public void setPreWithdrawQuota(String preWithdrawQuota) {
        this.preWithdrawQuota = preWithdrawQuota;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setPure_assets(Double pure_assets) {
        this.pure_assets = pure_assets;
    }

    public void setPure_rate(String pure_rate) {
        this.pure_rate = pure_rate;
    }

    public void setRepayment(Double repayment) {
        this.repayment = repayment;
    }

    public void setRiskInfo(String riskInfo) {
        this.riskInfo = riskInfo;
    }

    public void setRobotFinancingAmount(String robotFinancingAmount) {
        this.robotFinancingAmount = robotFinancingAmount;
    }

    public void setSecurityAssets(Double securityAssets) {
        this.securityAssets = securityAssets;
    }

    public void setSecurityAssetsRate(String securityAssetsRate) {
        this.securityAssetsRate = securityAssetsRate;
    }

    public void setStaticBalance(String staticBalance) {
        this.staticBalance = staticBalance;
    }

    public void setStockAssets(String stockAssets) {
        this.stockAssets = stockAssets;
    }

    public void setStockRate(String stockRate) {
        this.stockRate = stockRate;
    }

    public void setSubAssetsRate(String subAssetsRate) {
        this.subAssetsRate = subAssetsRate;
    }

    public void setSurplusLockDay(Integer surplusLockDay) {
        this.surplusLockDay = surplusLockDay;
    }

    public void setT0Count(Integer t0Count) {
        this.t0Count = t0Count;
    }

    public void setThirdt0Desc(String thirdt0Desc) {
        this.thirdt0Desc = thirdt0Desc;
    }

    public void setTodayProfit(String todayProfit) {
        this.todayProfit = todayProfit;
    }

    public void setTodayProfitRate(String todayProfitRate) {
        this.todayProfitRate = todayProfitRate;
    }

    /**
     * Stores the caller's Double as-is. Nothing here derives it from the other amounts.
     */
    public void setTotalAssets(Double totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setTotalFloatRate(String totalFloatRate) {
        this.totalFloatRate = totalFloatRate;
    }

    public void setTotalFrozen(String totalFrozen) {
        this.totalFrozen = totalFrozen;
    }

    public void setTradingDay(Integer tradingDay) {
        this.tradingDay = tradingDay;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsable(Double usable) {
        this.usable = usable;
    }

    public void setUsableRate(String usableRate) {
        this.usableRate = usableRate;
    }

    public void setUseBuyPower(Double useBuyPower) {
        this.useBuyPower = useBuyPower;
    }

    public void setUsedBuyingPower(String usedBuyingPower) {
        this.usedBuyingPower = usedBuyingPower;
    }

    public void setWithdraw(String withdraw) {
        // Stored as text and parsed only when getWithdraw is called.
        this.withdraw = withdraw ;
    }

    public void setWithdrawQuota(String withdrawQuota) {
        this.withdrawQuota = withdrawQuota;
    }

    /**
     * App当前资产、持仓及费用
     */
    public static class BrokerAccountInfoList {
        /**
         * Each element is one account's figures as a full BrokerAccountInfo. The list is null, not
         * empty, when "app_assets" is missing.
         */
        @JsonProperty("app_assets")
        private ArrayList<BrokerAccountInfo> assets;

        /**
         * Position entries read from "app_positions", bound as AppPosition objects. The list is
         * null when the key is absent.
         */
        @JsonProperty("app_positions")
        private ArrayList<AppPosition> positions;

        /**
         * The single fee table for the whole batch, read from "charge". It is null if the response
         * omits it.
         */
        @JsonProperty("charge")
        private ServiceCharge serviceCharge;

        public ArrayList<BrokerAccountInfo> getAssets() {
            return assets;
        }

        public ArrayList<AppPosition> getPositions() {
            return positions;
        }

        public ServiceCharge getServiceCharge() {
            return serviceCharge;
        }

        /**
         * Keeps the caller's list reference itself, so later changes the caller makes to that list
         * show through getAssets.
         */
        public void setAssets(ArrayList<BrokerAccountInfo> assets) {
            this.assets = assets;
        }

        public void setPositions(ArrayList<AppPosition> positions) {
            this.positions = positions;
        }

        public void setServiceCharge(ServiceCharge serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }

    /**
     * Fee and fee-rate values are stored as text and parsed by the outer class's getDoubleValue. A
     * missing fee yields null, and a non-numeric one throws on read.
     */
    public static class ServiceCharge implements Serializable{
        @JsonProperty("cn_fee_rate")    //  A股佣金费率
        private String cnFeeRate;

        @JsonProperty("hk_fee")   //港股服务费
        private String hkFee;

        @JsonProperty("hk_fee_rate")   //  港股佣金费率
        private String hkFeeRate;

        @JsonProperty("us_clear_fee")     // 美股清算费
        private String usClearFee;

        @JsonProperty("us_platform_fee")  //  美股平台费
        private String usPlatformFee;

        /**
         * Without annotations these two bind under their exact field-style names,
         * "us_option_clear_fee" and "us_option_platform_fee", through the underscore-named
         * accessors.
         */
        private String us_option_clear_fee;  //  美股期权清算
        private String us_option_platform_fee;   //  美股期权平台

        /**
         * Parses cnFeeRate on each call. For example, "0.0003" gives 0.0003 and an absent rate
         * gives null.
         */
        public Double getCnFeeRate() {
            return getDoubleValue(cnFeeRate);
        }

        public Double getHkFee() {
            return getDoubleValue(hkFee);
        }

        public Double getHkFeeRate() {
            return getDoubleValue(hkFeeRate);
        }

        public Double getUsClearFee() {
            return getDoubleValue(usClearFee);
        }

        public Double getUsPlatformFee() {
            return getDoubleValue(usPlatformFee);
        }

        /**
         * Same parsing path as the annotated fees, so the option fees behave identically on null
         * or malformed text.
         */
        public Double getUs_option_clear_fee() {
            return getDoubleValue(us_option_clear_fee);
        }

        public Double getUs_option_platform_fee() {
            return getDoubleValue(us_option_platform_fee);
        }

        /**
         * Fee setters store raw text, so a bad value is only detected when the matching getter
         * runs.
         */
        public void setCnFeeRate(String cnFeeRate) {
            this.cnFeeRate = cnFeeRate;
        }

        public void setHkFee(String hkFee) {
            this.hkFee = hkFee;
        }

        public void setHkFeeRate(String hkFeeRate) {
            this.hkFeeRate = hkFeeRate;
        }

        public void setUsClearFee(String usClearFee) {
            this.usClearFee = usClearFee;
        }

        public void setUsPlatformFee(String usPlatformFee) {
            this.usPlatformFee = usPlatformFee;
        }

        public void setUs_option_clear_fee(String us_option_clear_fee) {
            this.us_option_clear_fee = us_option_clear_fee;
        }

        public void setUs_option_platform_fee(String us_option_platform_fee) {
            this.us_option_platform_fee = us_option_platform_fee;
        }
    }
}
