/*
 * Maps one per-user stock entry to the ORMLite table OptionalStockWithFlag. Every field carrying
 * @DatabaseField becomes a column. newStockInfo has no annotation, so it lives only in memory and
 * is absent when a row is read back. The two constructors fill userid, code and name, and only the
 * four-argument form also sets flag; everything else goes through setters. The nested list type
 * gives callers a named, non-generic collection of these entries.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockInfo;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "OptionalStockWithFlag")
public class OptionalStockWithFlag implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ORMLite assigns this value when the row is created, so a freshly constructed object holds 0
     * until it has been inserted.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String code;
    @DatabaseField
    private String name;
    @DatabaseField
    private Integer flag;
    @DatabaseField
    private String isNewStock;
    @DatabaseField
    private String isDelist;

    @DatabaseField
    private String type;

    /**
     * Stored as a primitive int while the constructors accept Integer, so passing a null userid
     * throws NullPointerException on unboxing.
     */
    @DatabaseField
    private int userid;

    /**
     * A concrete ArrayList subclass, so the element type is fixed in the class itself rather than
     * only in a generic declaration.
     */
    public static class OptionalStockWithFlagList extends ArrayList<OptionalStockWithFlag> {
        private static final long serialVersionUID = 1L;
    }

    /** 新股上市相关信息，不加入ORM DB。*/
    private NowNewStockInfo newStockInfo;

    // 交易所
    @DatabaseField
    private String exchange;

    public String getCode() {
        return code;
    }

    public String getExchange() {
        return exchange;
    }

    public Integer getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getIsDelist() {
        return isDelist;
    }

    public String getIsNewStock() {
        return isNewStock;
    }

    public String getName() {
        return name;
    }

    public NowNewStockInfo getNewStockInfo() {
        return newStockInfo;
    }

    public String getType() {
        return type;
    }

    public int getUserid() {
        return userid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelist(String isDelist) {
        this.isDelist = isDelist;
    }

    public void setIsNewStock(String isNewStock) {
        this.isNewStock = isNewStock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewStockInfo(NowNewStockInfo newStockInfo) {
        this.newStockInfo = newStockInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public OptionalStockWithFlag() {
    }

    public OptionalStockWithFlag(Integer userid, String code, String name,
                                 Integer flag) {
        this.userid = userid;
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    /**
     * Leaves flag null, unlike the four-argument form.
     */
    public OptionalStockWithFlag(Integer userid, String code, String name) {
        this.userid = userid;
        this.code = code;
        this.name = name;
    }

}
