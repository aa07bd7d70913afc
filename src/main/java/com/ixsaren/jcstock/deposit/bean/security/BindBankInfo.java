/*
 * Describes one bound bank card and its binding result, with a nested BindBankList holding the
 * cards and the prompt texts for the deposit screen. The only logic is in
 * BindBankList.isEffectiveData, which scans the cards' bindStatus values once and caches the
 * answer. All other members just store or return fields.
 */
package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class BindBankInfo implements Serializable {

    private String accountName;
    private String bankAccount;
    private String bankCardNum;
    private String bankCode;
    private String bankImgUrl;
    private String bankName;
    private String bankNum;
    /**
     * An Integer, so an absent status stays null instead of 0. BindBankList counts 0 and 1 as
     * effective.
     */
    private Integer bindStatus;
    private String failReason;
    private String msgId;

    public String getAccountName() {
        return accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankImgUrl() {
        return bankImgUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankImgUrl(String bankImgUrl) {
        this.bankImgUrl = bankImgUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Groups the user's bound cards with the prompt messages shown alongside them. The list is
     * assigned by reference through setBindBankList.
     */
    public static class BindBankList implements Serializable {



        private String accountPromptMessage;//账户提示信息
        private List<BindBankInfo> bindBankList;//绑卡列表
        private String bindCardPromptQuestionAnswer;//绑卡提示问题和答案
        private String depositPrompt;
        private String depositRecommendMessage;
        /**
         * A null value means not yet computed. There is no setter; isEffectiveData fills this
         * field on its first call and keeps it afterwards, even if setBindBankList later replaces
         * the list.
         */
        private Boolean isEffectiveData;
        /**
         * A primitive boolean, so it is false until setShowErrorView is called.
         */
        private boolean isShowErrorView;

        public String getAccountPromptMessage() {
            return accountPromptMessage;
        }

        public List<BindBankInfo> getBindBankList() {
            return bindBankList;
        }

        public String getBindCardPromptQuestionAnswer() {
            return bindCardPromptQuestionAnswer;
        }

        public String getDepositPrompt() {
            return depositPrompt;
        }

        public String getDepositRecommendMessage() {
            return depositRecommendMessage;
        }

        /**
         * True when at least one card has status 0 or 1. For example, statuses [null, 2, 1] return
         * true at the third card, and an empty list returns false. The for-each loop throws
         * NullPointerException if bindBankList is still null on the first call.
         */
        public boolean isEffectiveData() {
            if (isEffectiveData == null) {
                isEffectiveData = false;
                for (BindBankInfo bankInfo : bindBankList) {
                    // The null check must come first, because comparing an Integer with an int
                    // literal unboxes it and would throw on null.
                    if (bankInfo.bindStatus != null && (bankInfo.bindStatus == 0 || bankInfo.bindStatus == 1)) {
                        isEffectiveData = true;
                        break;
                    }
                }
            }
            return isEffectiveData;
        }

        public boolean isShowErrorView() {
            return isShowErrorView;
        }

        public void setAccountPromptMessage(String accountPromptMessage) {
            this.accountPromptMessage = accountPromptMessage;
        }

        public void setBindBankList(List<BindBankInfo> bindBankList) {
            this.bindBankList = bindBankList;
        }

        public void setBindCardPromptQuestionAnswer(String bindCardPromptQuestionAnswer) {
            this.bindCardPromptQuestionAnswer = bindCardPromptQuestionAnswer;
        }

        public void setDepositPrompt(String depositPrompt) {
            this.depositPrompt = depositPrompt;
        }

        public void setDepositRecommendMessage(String depositRecommendMessage) {
            this.depositRecommendMessage = depositRecommendMessage;
        }

        public void setShowErrorView(boolean showErrorView) {
            isShowErrorView = showErrorView;
        }
    }

}
