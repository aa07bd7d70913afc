/*
 * Large, mostly read-only record for one new-stock offering. It gathers listing data, price
 * ranges, fees and financing rates, quantity limits, status, news-style fields and display text in
 * one object. Most fields have only a getter, so they are written from outside these methods. Only
 * code, exchange, name, qty, requestTheUrl and status_code have setters, which lets callers adjust
 * those after the object is filled. Numbers come as a mix of String, Float, Double and Integer, so
 * the same kind of value may need different handling depending on the field.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.List;

public class NewStockBuyInfo implements Serializable {
    /**
     * financialRate, ipoBasicInterestRate and ipoMoreInterestRate are three separate Doubles, and
     * nothing here derives one from another.
     */
    private Double financialRate;
    private Integer isPlacing;
    private Integer publicSplitQty;
    /**
     * getCountList returns this list itself, not a copy, so edits by a caller change this object.
     */
    private List<HKNewStockCountInfo> countList;
    private Double ipoBasicInterestRate;
    /**
     * loanFee and loanFeeMore are stored side by side, with no link computed between them.
     */
    private Double loanFee;
    private Double ipoMoreInterestRate;
    private Double loanFeeMore;
    private Double applyfee;
    /**
     * priceFloor and priceCeiling are independent Doubles, and nothing enforces the floor being at
     * or below the ceiling. ipopriceLow and ipopriceHigh form a second, unlinked pair.
     */
    private Double priceFloor;
    private Integer max_apply_amount;
    /**
     * billHandlingFee and handlingFeeRate are Floats with about seven significant digits, so
     * 1234567.89 stored as a Float reads back as 1234567.9.
     */
    private Float billHandlingFee;
    /**
     * The getter for this field is geteIPOFee, which keeps the lowercase e rather than
     * capitalizing it.
     */
    private Double eIPOFee;
    private String detail_url;
    /**
     * Dates such as date, issueStartDate, issueEndDate, listDate and onsale_date are Strings, and
     * no format is parsed or checked here.
     */
    private String date;
    private String name;
    private String code;
    /**
     * price is a Double while issuePrice is a String, so the same kind of figure needs parsing in
     * one case and not the other.
     */
    private Double price;
    private Double buy_limit;
    private String issueEndDate;
    /**
     * status_code is a settable Integer, while status and status_des are separate read-only
     * Strings, so setting the code leaves both texts unchanged.
     */
    private Integer status_code;
    private String status_des;
    private String onsale_date;
    private Double priceCeiling;
    private Double miniPurchaseQuota;
    private String tradeUnit;
    private String issueEndDateDesc;
    private String listDate;
    /**
     * isBuying and isPlacing are Integer flags, not booleans. They read null when unset, and
     * unboxing them then throws NullPointerException.
     */
    private Integer isBuying;
    private Integer qty;
    private String prospectus;
    private String exchange;
    private Double jkamt;
    private String orderSeq;
    private Double ipopriceHigh;
    private Double ipopriceLow;
    private String expectedIpodate;
    private Double volumeTrade;
    private Double publicNewShare;
    private String issueStartDate;
    private String title;
    private String summary;
    private String thumbnail_url;
    private String newsId;
    private String rowkey;
    private String channel;
    private String tagStruct;
    private Integer hotDegree;
    private String status;
    private String detailsUrl;
    private String url;
    private String type;
    /**
     * requestTheUrl is one of the few settable fields, so a caller can replace it after the object
     * is filled while url and detailsUrl stay as received.
     */
    private String requestTheUrl;
    private String reminder;
    /**
     * time is an Integer, so unboxing it when unset throws NullPointerException, and no unit is
     * defined in this class.
     */
    private Integer time;
    private String matchdate;
    private String issuePrice;
    private String isOverMatchdate;
    private String darkDay;
    /**
     * lastPx and latestPrice are two separate Floats with matching change-rate Strings,
     * riseAndFallRate and priceChangeRatio, and nothing here keeps the pairs in step.
     */
    private Float lastPx;
    private String riseAndFallRate;
    private String allRate;
    /**
     * firstDayPchg is a Double while firstDayGain is a String, and the two are independent fields.
     */
    private Double firstDayPchg;
    private Float latestPrice;
    private String priceChangeRatio;
    private String haveGained;
    private String firstDayGain;
    private String financialTimes;
    private String noticeContent;
    private String dataUpdateTime;
    /**
     * placing_min_qty, minqty and minimumVariableQuantity are separate minimum values, and nothing
     * here checks qty against any of them.
     */
    private Integer placing_min_qty;
    private String minimumVariableQuantityMessage;
    private String confirmationInformation;
    private Integer financialmaxqty;
    private Integer cashmaxqty;
    private Integer minimumVariableQuantity;
    private Integer minqty;
    /**
     * availableFund is a Double with a separate currency String; the amount carries no currency of
     * its own, so both must be read together.
     */
    private Double availableFund;
    private String currency;
    private String promptInformation;
    private Float handlingFeeRate;
    private String subscriptioAgreement;
    /**
     * margin_cancel_end_time is text, and its getter keeps the underscores as
     * getMargin_cancel_end_time.
     */
    private String margin_cancel_end_time;

    public String getAllRate() {
        return allRate;
    }

    public Double getApplyfee() {
        return applyfee;
    }

    public Double getAvailableFund() {
        return availableFund;
    }

    public Float getBillHandlingFee() {
        return billHandlingFee;
    }

    public Double getBuy_limit() {
        return buy_limit;
    }

    public Integer getCashmaxqty() {
        return cashmaxqty;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConfirmationInformation() {
        return confirmationInformation;
    }

    public List<HKNewStockCountInfo> getCountList() {
        return countList;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDarkDay() {
        return darkDay;
    }

    public String getDataUpdateTime() {
        return dataUpdateTime;
    }

    public String getDate() {
        return date;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public Double geteIPOFee() {
        return eIPOFee;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExpectedIpodate() {
        return expectedIpodate;
    }

    public Double getFinancialRate() {
        return financialRate;
    }

    public String getFinancialTimes() {
        return financialTimes;
    }

    public Integer getFinancialmaxqty() {
        return financialmaxqty;
    }

    public String getFirstDayGain() {
        return firstDayGain;
    }

    public Double getFirstDayPchg() {
        return firstDayPchg;
    }

    public Float getHandlingFeeRate() {
        return handlingFeeRate;
    }

    public String getHaveGained() {
        return haveGained;
    }

    public Integer getHotDegree() {
        return hotDegree;
    }

    public Double getIpoBasicInterestRate() {
        return ipoBasicInterestRate;
    }

    public Double getIpoMoreInterestRate() {
        return ipoMoreInterestRate;
    }

    public Double getIpopriceHigh() {
        return ipopriceHigh;
    }

    public Double getIpopriceLow() {
        return ipopriceLow;
    }

    public Integer getIsBuying() {
        return isBuying;
    }

    public String getIsOverMatchdate() {
        return isOverMatchdate;
    }

    public Integer getIsPlacing() {
        return isPlacing;
    }

    public String getIssueEndDate() {
        return issueEndDate;
    }

    public String getIssueEndDateDesc() {
        return issueEndDateDesc;
    }

    public String getIssuePrice() {
        return issuePrice;
    }

    public String getIssueStartDate() {
        return issueStartDate;
    }

    public Double getJkamt() {
        return jkamt;
    }

    public Float getLastPx() {
        return lastPx;
    }

    public Float getLatestPrice() {
        return latestPrice;
    }

    public String getListDate() {
        return listDate;
    }

    public Double getLoanFee() {
        return loanFee;
    }

    public Double getLoanFeeMore() {
        return loanFeeMore;
    }

    public String getMargin_cancel_end_time() {
        return margin_cancel_end_time;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public Integer getMax_apply_amount() {
        return max_apply_amount;
    }

    public Double getMiniPurchaseQuota() {
        return miniPurchaseQuota;
    }

    public Integer getMinimumVariableQuantity() {
        return minimumVariableQuantity;
    }

    public String getMinimumVariableQuantityMessage() {
        return minimumVariableQuantityMessage;
    }

    public Integer getMinqty() {
        return minqty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getOnsale_date() {
        return onsale_date;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public Integer getPlacing_min_qty() {
        return placing_min_qty;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceCeiling() {
        return priceCeiling;
    }

    public String getPriceChangeRatio() {
        return priceChangeRatio;
    }

    public Double getPriceFloor() {
        return priceFloor;
    }

    public String getPromptInformation() {
        return promptInformation;
    }

    public String getProspectus() {
        return prospectus;
    }

    public Double getPublicNewShare() {
        return publicNewShare;
    }

    public Integer getPublicSplitQty() {
        return publicSplitQty;
    }

    public Integer getQty() {
        return qty;
    }

    /**
     * Overwrites the quantity with no bound check, so a value above cashmaxqty or financialmaxqty
     * is stored as given.
     */
    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getReminder() {
        return reminder;
    }

    public String getRequestTheUrl() {
        return requestTheUrl;
    }

    public void setRequestTheUrl(String requestTheUrl) {
        this.requestTheUrl = requestTheUrl;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public String getRowkey() {
        return rowkey;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatus_code() {
        return status_code;
    }

    public void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public String getStatus_des() {
        return status_des;
    }

    public String getSubscriptioAgreement() {
        return subscriptioAgreement;
    }

    public String getSummary() {
        return summary;
    }

    public String getTagStruct() {
        return tagStruct;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public Integer getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeUnit() {
        return tradeUnit;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Double getVolumeTrade() {
        return volumeTrade;
    }
}
