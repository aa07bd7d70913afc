/*
 * Collects request parameters for stock queries in one mutable, serializable object. It holds the
 * optionType string and optionalAry list, a K-line type with start date, end date and count,
 * refresh and force switches, and the target security by id, code and exchange. It also holds
 * paging and ordering values and assorted type flags. Nothing is validated: each setter stores its
 * argument as given and each getter returns it, so any combination, including missing fields, can
 * be built.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class StockParameter implements Serializable {
    private static final long serialVersionUID = 1L;
    private String optionType;
    /**
     * The caller's list is stored by reference, not copied, so later changes to that list show
     * through getOptionalAry; the same holds for indexParam.
     */
    private List<String> optionalAry;
    /**
     * force and refreshType are primitive int and default to 0, while most other numeric fields
     * are Integer and default to null, so for these two an unset value cannot be told apart from
     * 0.
     */
    private int force;
    private String ktype;
    // 检索K线数据开始日期时间
    private String strdate;
    // 检索K线数据结束日期时间
    private String enddate;
    // 检索K线数据条数
    private Integer kcount;
    private int refreshType;

    private Integer stockId;
    private String code;
    private String exchange;
    private String tradeTypeContury;
    private Integer order;

    private Integer queryNum;
    private Integer type;
    private Integer transactionPagetype;
    private List<String> indexParam;
    private Integer stockRight;

    private Integer quick_trade;

    /**
     * needBasicInfoExt, timer_line_type, indexType and show_buy_sell_flag are String values rather
     * than booleans, so which values switch a feature on is decided outside this class.
     */
    private String needBasicInfoExt;

    public String getNeedBasicInfoExt() {
        return needBasicInfoExt;
    }

    public void setNeedBasicInfoExt(String needBasicInfoExt) {
        this.needBasicInfoExt = needBasicInfoExt;
    }

    private String timer_line_type;
    private String indexType;
    /**是否需要买卖10档开关 */
    private String show_buy_sell_flag;

    private Integer dataType;

    public String getOptionType() {
        return optionType;
    }

    public List<String> getOptionalAry() {
        return optionalAry;
    }

    public int getForce() {
        return force;
    }

    public String getKtype() {
        return ktype;
    }

    public String getStrdate() {
        return strdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public Integer getKcount() {
        return kcount;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public Integer getStockId() {
        return stockId;
    }

    public String getCode() {
        return code;
    }

    public String getExchange() {
        return exchange;
    }

    public String getTradeTypeContury() {
        return tradeTypeContury;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getQueryNum() {
        return queryNum;
    }

    public Integer getType() {
        return type;
    }

    public Integer getTransactionPagetype() {
        return transactionPagetype;
    }

    public List<String> getIndexParam() {
        return indexParam;
    }

    public Integer getStockRight() {
        return stockRight;
    }

    public String getTimer_line_type() {
        return timer_line_type;
    }

    public void setTimer_line_type(String timer_line_type) {
        this.timer_line_type = timer_line_type;
    }

    public String getIndexType() {
        return indexType;
    }

    public String getShow_buy_sell_flag() {
        return show_buy_sell_flag;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    /**
     * Accepts null, after which getOptionalAry returns null rather than an empty list.
     */
    public void setOptionalAry(List<String> optionalAry) {
        this.optionalAry = optionalAry;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setKtype(String ktype) {
        this.ktype = ktype;
    }

    public void setStrdate(String strdate) {
        this.strdate = strdate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setKcount(Integer kcount) {
        this.kcount = kcount;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setShow_buy_sell_flag(String show_buy_sell_flag) {
        this.show_buy_sell_flag = show_buy_sell_flag;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public void setStockId(Integer stockId) {
        this.stockId = stockId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setTradeTypeContury(String tradeTypeContury) {
        this.tradeTypeContury = tradeTypeContury;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setQueryNum(Integer queryNum) {
        this.queryNum = queryNum;
    }

    /**
     * This type is an Integer, unlike the String type in StockInfo, so a value taken from there
     * needs converting before it can be set here.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setTransactionPagetype(Integer transactionPagetype) {
        this.transactionPagetype = transactionPagetype;
    }

    /**
     * Keeps the given list object itself, so a caller reusing one list across several parameter
     * objects will see them share it.
     */
    public void setIndexParam(List<String> indexParam) {
        this.indexParam = indexParam;
    }

    public void setStockRight(Integer stockRight) {
        this.stockRight = stockRight;
    }

    public Integer getQuick_trade() {
        return quick_trade;
    }

    public void setQuick_trade(Integer quick_trade) {
        this.quick_trade = quick_trade;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    /**
     * Static accessor for the fixed serialVersionUID of 1L; it reads the class constant and needs
     * no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
