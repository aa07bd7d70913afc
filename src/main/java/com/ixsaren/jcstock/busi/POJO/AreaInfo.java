/*
 * Serializable area record that also acts as a ListAdapter2 list item, giving display text chosen
 * by the current language and a selection flag the list can toggle.
 */
package com.ixsaren.jcstock.busi.POJO;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.module.account.adapter.ListAdapter2;

import java.io.Serializable;

public class AreaInfo implements Serializable, ListAdapter2.ListItem {
    private static final long serialVersionUID = 1L;
    private String areaId;
    private String areaCountryCode;
    private String areaName;
    private String areaNameUs;
    private Integer mobileLength;
    /**
     * seq and mobileLength are boxed, so an absent value stays null rather than 0.
     */
    private Integer seq;
    private String taxName;
    private String taxNameUs;
    /**
     * Starts false, and setSelect only ever writes a boolean, so the unboxing in isSelect never
     * meets null.
     */
    private Boolean isSelect = false;

    public String getAreaCountryCode() {
        return areaCountryCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameUs() {
        return areaNameUs;
    }

    @NonNull
    @Override
    public String getContent() {
        // Returns areaNameUs when MultiLanguageUtil reports LANGUAGE_EN_US and areaName for any
        // other language; the language is read on every call, so the result follows a language
        // change without rebuilding the object. taxName and taxNameUs have no such language-based
        // getter.
        return MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US ? getAreaNameUs() : getAreaName();
    }

    public Integer getMobileLength() {
        return mobileLength;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxNameUs() {
        return taxNameUs;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    public void setAreaCountryCode(String areaCountryCode) {
        this.areaCountryCode = areaCountryCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaNameUs(String areaNameUs) {
        this.areaNameUs = areaNameUs;
    }

    public void setMobileLength(Integer mobileLength) {
        this.mobileLength = mobileLength;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public void setTaxNameUs(String taxNameUs) {
        this.taxNameUs = taxNameUs;
    }
}
