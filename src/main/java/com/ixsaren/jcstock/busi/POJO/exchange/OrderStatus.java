/*
 * Describes the state of one order as read back: instrument code, name and exchange, direction,
 * ordered and matched quantity and amount, order and stop price, frozen cash, margin and fee,
 * several timestamps, status text and codes, and links to a condition and its sequence. It embeds
 * a StockInfo and a Condition, so serializing an instance writes those objects too. The nested
 * DeputeList groups a list of these with buy and sell totals, and OrderStatusList is that list
 * type. Only the order sequence, price, status, status value and condition sequence can be set
 * through methods.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.ixsaren.jcstock.busi.POJO.Condition;
import com.ixsaren.jcstock.busi.POJO.StockInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderStatus implements Serializable {
    private String exchange;
    /**
     * Quantities are Double, like the qty of StockOrderNew and unlike the Integer qty of
     * StockOrder, so fractional values fit in this record.
     */
    private Double matchqty;
    private Double orderqty;
    private Double orderprice;
    private Double frozen;
    private Double frozenMargin;
    private Double frozenFee;
    private String code;
    /**
     * dir and open_close_flag are boxed Integer codes; null means absent, and unboxing a null
     * throws NullPointerException.
     */
    private Integer dir;
    private StockInfo stockInfo;
    private Integer cond_order_type;
    private Condition condition;
    private String name;
    private Integer open_close_flag;
    private String type;
    private Double stop_price;
    private String typeText;
    /**
     * Three status fields coexist. orderstatus and orderstatusval are each settable on their own,
     * and status_real is read-only; nothing in this class keeps them consistent.
     */
    private String orderstatusval;
    private String orderSeq;
    private String errormsg;
    private String orderstatus;
    private String inputWay;
    /**
     * All dates and times are strings, so this class does no parsing, and comparing them as
     * strings orders them by characters, not by time.
     */
    private String orderdatetime_new;
    private Double avgTradePrice;
    private String status_real;
    private String ordertime;
    private String extraType;
    private Double matchamt;
    private String condition_order_seq;
    private String condition_status;
    private String depute_seq;
    private String last_depute_seq;
    private String orderdate_new;
    private String side_str;
    private String type_str;
    private String update_datetime;

    public Double getAvgTradePrice() {
        return avgTradePrice;
    }

    public String getCode() {
        return code;
    }

    public Integer getCond_order_type() {
        return cond_order_type;
    }

    public Condition getCondition() {
        return condition;
    }

    public String getCondition_order_seq() {
        return condition_order_seq;
    }

    public void setCondition_order_seq(String condition_order_seq) {
        this.condition_order_seq = condition_order_seq;
    }

    public String getCondition_status() {
        return condition_status;
    }

    public String getDepute_seq() {
        return depute_seq;
    }

    public Integer getDir() {
        return dir;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExtraType() {
        return extraType;
    }

    public Double getFrozen() {
        return frozen;
    }

    public Double getFrozenFee() {
        return frozenFee;
    }

    public Double getFrozenMargin() {
        return frozenMargin;
    }

    public String getInputWay() {
        return inputWay;
    }

    public String getLast_depute_seq() {
        return last_depute_seq;
    }

    public Double getMatchamt() {
        return matchamt;
    }

    public Double getMatchqty() {
        return matchqty;
    }

    public String getName() {
        return name;
    }

    public Integer getOpen_close_flag() {
        return open_close_flag;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public String getOrderdate_new() {
        return orderdate_new;
    }

    public String getOrderdatetime_new() {
        return orderdatetime_new;
    }

    public Double getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(Double orderprice) {
        this.orderprice = orderprice;
    }

    public Double getOrderqty() {
        return orderqty;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatusval() {
        return orderstatusval;
    }

    public void setOrderstatusval(String orderstatusval) {
        this.orderstatusval = orderstatusval;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getSide_str() {
        return side_str;
    }

    public String getStatus_real() {
        return status_real;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public Double getStop_price() {
        return stop_price;
    }

    public String getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getType_str() {
        return type_str;
    }

    public String getUpdate_datetime() {
        return update_datetime;
    }

    /**
     * Groups order rows with total buy and sell amounts. The totals are separate fields and are
     * not computed from the rows here.
     */
    public static class DeputeList implements Serializable {
        private OrderStatusList details;
        private Double totalBuyAmt;
        private Double totalSaleAmt;

        public OrderStatusList getDetails() {
            return details;
        }

        public Double getTotalBuyAmt() {
            return totalBuyAmt;
        }

        public Double getTotalSaleAmt() {
            return totalSaleAmt;
        }
    }

    /**
     * A named subclass fixes the element type OrderStatus in the class signature, where reflection
     * can read it through getGenericSuperclass; a plain ArrayList<OrderStatus> loses that type at
     * runtime through erasure.
     */
    public static class OrderStatusList extends ArrayList<OrderStatus> {
    }
}
