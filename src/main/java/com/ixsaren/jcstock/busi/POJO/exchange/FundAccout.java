/*
 * Serializable holder for a funds account: account number, type, phone, status, money type,
 * remarks and various display flags, all plain Strings. The static setAuthFundsAccount turns an
 * AuthFundsAccount into a new instance by copying four of its values. Every other field stays null
 * until set separately.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;

import java.io.Serializable;

public class FundAccout implements Serializable {
    /**
     * Fixed at 1, so serialized instances are matched by this number rather than by a computed
     * one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Several fields share one declaration, but each still has its own getter and setter.
     * HKY_check keeps its capitalised name in both accessors.
     */
    private String fundsAccount, type, phone, status, moneyType,marketChange,HKY_check,buttonType;
    private String accountVersion;//账户类型
    private String singChangePic,pop;
    private String remarks;//备注
    /**
     * buttonTime and buttonType are plain Strings with no parsing or relation enforced between
     * them here.
     */
    private String buttonTime;//button显示时间
    public String getButtonTime() {
        return buttonTime;
    }
    public void setButtonTime(String buttonTime) {
        this.buttonTime = buttonTime;
    }
    public String getButtonType() {
        return buttonType;
    }
    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }
    public String getHKY_check() {
        return HKY_check;
    }
    public void setHKY_check(String HKY_check) {
        this.HKY_check = HKY_check;
    }
    public String getMarketChange() {
        return marketChange;
    }
    public void setMarketChange(String marketChange) {
        this.marketChange = marketChange;
    }
    public String getPop() {
        return pop;
    }
    public void setPop(String pop) {
        this.pop = pop;
    }
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public String getSingChangePic() {
        return singChangePic;
    }

    public void setSingChangePic(String singChangePic) {
        this.singChangePic = singChangePic;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getAccountVersion() {
        return accountVersion;
    }

    public void setAccountVersion(String accountVersion) {
        this.accountVersion = accountVersion;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }
    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Despite the setter-like name, this is a static factory that builds a new instance and leaves
     * the argument unchanged. It returns null when the input is null or its funds account is null
     * or empty, so callers must null-check the result. Otherwise it copies the funds account,
     * phone number, type and account version. Status, moneyType, remarks and the button and
     * display fields stay null.
     */
    public static FundAccout setAuthFundsAccount(AuthFundsAccount authFundsAccount) {
        // The null test comes first, so getFunds_account is never called on a null input.
        if(null != authFundsAccount && !TextUtils.isEmpty(authFundsAccount.getFunds_account())){
            FundAccout fundAccout=new FundAccout();
            fundAccout.setFundsAccount(authFundsAccount.getFunds_account());
            fundAccout.setPhone(authFundsAccount.getPhone_number());
            fundAccout.setType(authFundsAccount.getType());
            fundAccout.setAccountVersion(authFundsAccount.getAccountVersion());
            return fundAccout;
        }
        return null;
    }

}
