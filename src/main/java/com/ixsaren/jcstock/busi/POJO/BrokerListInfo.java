/*
 * An ORMLite-mapped serializable record stored in the BrokerListInfo table. The nested BrokerList
 * holds a whole list of these records. Scalar fields map to their own columns, and the account
 * list is stored as one serialized column. Only some fields have setters, so the rest change only
 * through whatever fills them.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "BrokerListInfo")
public class BrokerListInfo implements Serializable {
    /**
     * id = true makes local_id the primary key that ORMLite uses for lookups, updates and deletes;
     * rows sharing an id are the same row, and the field has no setter.
     */
    @DatabaseField(id = true)
    private Integer local_id;
    @DatabaseField
    private String tradeUri;
    @DatabaseField
    private String tradeName;
    @DatabaseField
    private String iconUrl;
    @DatabaseField
    private String tradeAdapter;
    /**
     * A boxed Boolean, so getIsDefault can return null and must not be unboxed unchecked.
     */
    @DatabaseField
    private Boolean isDefault;
    @DatabaseField
    private String usable;
    @DatabaseField
    private String listVisible;
    /**
     * The whole list, each BrokerAccount included, is written as one Java-serialized value.
     * BrokerAccount must therefore stay Serializable, and changing its class can stop stored rows
     * from being read back.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<BrokerAccount> accountList;
    @DatabaseField
    private String account;
    @DatabaseField
    private String type;
    @DatabaseField
    private String securityAvailable;
    @DatabaseField
    private String openaccountUrl;
    @DatabaseField
    private String pmsUri;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getLocal_id() {
        return local_id;
    }

    public ArrayList<BrokerAccount> getAccountList() {
        return accountList;
    }

    /**
     * A copy is taken, so later changes to the caller's list do not reach the stored value; null
     * clears it.
     */
    public void setAccountList(List<BrokerAccount> accountList) {
        // Kept as an ArrayList so the list can be stored as one serialized column.
        this.accountList = accountList == null ? null : new ArrayList<>(accountList);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getListVisible() {
        return listVisible;
    }

    public String getOpenaccountUrl() {
        return openaccountUrl;
    }

    public String getPmsUri() {
        return pmsUri;
    }

    public String getSecurityAvailable() {
        return securityAvailable;
    }

    public String getTradeAdapter() {
        return tradeAdapter;
    }

    public void setTradeAdapter(String tradeAdapter) {
        this.tradeAdapter = tradeAdapter;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeUri() {
        return tradeUri;
    }

    public void setTradeUri(String tradeUri) {
        this.tradeUri = tradeUri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsable() {
        return usable;
    }

    /**
     * A serializable wrapper holding a list named trade of BrokerListInfo; it is null until
     * filled.
     */
    public static class BrokerList implements Serializable {
        private List<BrokerListInfo> trade;

        public List<BrokerListInfo> getTrade() {
            return trade;
        }
    }
}
