/*
 * Collects account-opening applicant data in one mutable bean: identity, contact, employment, tax,
 * agreement flags, market choices and photo references. Most fields have a plain getter and setter
 * that store or return the value unchanged. The five picture fields front, reverse, idHeadPhoto,
 * handIdPic and commAddrProofPic have getters only, so nothing in this class writes them, and they
 * are filled only through reflection such as deserialization. No field is checked against or
 * derived from another, so name, firstName and lastName, or commAddr and commAddrProofPic, can
 * disagree freely. Without a serialVersionUID, changing the members changes the derived one and
 * breaks reading copies serialized before the change.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class IDInfo implements Serializable {
    /**
     * isDerivative is a boxed Integer flag next to the derivativeDetail text. Nothing links them,
     * so a detail may be present while the flag is null.
     */
    private Integer isDerivative;
    private String derivativeDetail;
    private String phoneNumber;
    /**
     * isOpenHk, isOpenZht and isOpenUs are three independent Integer flags, and any mix is
     * allowed, including all null.
     */
    private Integer isOpenHk;
    private Integer isOpenZht;
    private Integer isOpenUs;
    /**
     * countries is an Integer, while national is a String; the two are stored separately and never
     * compared.
     */
    private Integer countries;
    private String name;
    private String lastName;
    private String firstName;
    /**
     * sex is an Integer, so unboxing it when unset throws NullPointerException.
     */
    private Integer sex;
    private String addr;
    private String id;
    /**
     * birth and valid are plain Strings, so no date format is enforced here.
     */
    private String birth;
    private String national;
    private String office;
    private String valid;
    /**
     * agree1 to agree4 are separate Integer fields declared out of numeric order. Each has its own
     * accessor pair, and none is checked against another.
     */
    private Integer agree1;
    private Integer isNeedCheck;
    private String email;
    private String academic;
    private String employment;
    private String profession;
    private String companyName;
    private String job;
    /**
     * taxState and taxNumber are independent Strings; setting one does not require or clear the
     * other.
     */
    private String taxState;
    private String taxNumber;
    private Integer commAddr;
    private Integer agree2;
    private Integer agree4;
    private Integer agree3;
    /**
     * accountId is an Integer and id is a String; they are distinct fields with distinct
     * accessors.
     */
    private Integer accountId;
    private String accountType;
    /**
     * These picture Strings stay null on any object built only through this class's constructor
     * and setters.
     */
    private String front;
    private String idHeadPhoto;
    private String reverse;
    private String commAddrProofPic;
    private String handIdPic;

    public String getAcademic() {
        return academic;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Returns the boxed value, so check it for null before unboxing.
     */
    public Integer getAgree1() {
        return agree1;
    }

    public void setAgree1(Integer agree1) {
        this.agree1 = agree1;
    }

    public Integer getAgree2() {
        return agree2;
    }

    public void setAgree2(Integer agree2) {
        this.agree2 = agree2;
    }

    public Integer getAgree3() {
        return agree3;
    }

    public void setAgree3(Integer agree3) {
        this.agree3 = agree3;
    }

    public Integer getAgree4() {
        return agree4;
    }

    public void setAgree4(Integer agree4) {
        this.agree4 = agree4;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public Integer getCommAddr() {
        return commAddr;
    }

    /**
     * Sets the Integer commAddr only and leaves commAddrProofPic unchanged.
     */
    public void setCommAddr(Integer commAddr) {
        this.commAddr = commAddr;
    }

    public String getCommAddrProofPic() {
        return commAddrProofPic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getCountries() {
        return countries;
    }

    public void setCountries(Integer countries) {
        this.countries = countries;
    }

    public String getDerivativeDetail() {
        return derivativeDetail;
    }

    public void setDerivativeDetail(String derivativeDetail) {
        this.derivativeDetail = derivativeDetail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmployment() {
        return employment;
    }

    public void setEmployment(String employment) {
        this.employment = employment;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFront() {
        return front;
    }

    public String getHandIdPic() {
        return handIdPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdHeadPhoto() {
        return idHeadPhoto;
    }

    public Integer getIsDerivative() {
        return isDerivative;
    }

    public void setIsDerivative(Integer isDerivative) {
        this.isDerivative = isDerivative;
    }

    public Integer getIsNeedCheck() {
        return isNeedCheck;
    }

    public void setIsNeedCheck(Integer isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }

    public Integer getIsOpenHk() {
        return isOpenHk;
    }

    public void setIsOpenHk(Integer isOpenHk) {
        this.isOpenHk = isOpenHk;
    }

    public Integer getIsOpenUs() {
        return isOpenUs;
    }

    public void setIsOpenUs(Integer isOpenUs) {
        this.isOpenUs = isOpenUs;
    }

    public Integer getIsOpenZht() {
        return isOpenZht;
    }

    public void setIsOpenZht(Integer isOpenZht) {
        this.isOpenZht = isOpenZht;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets name only; firstName and lastName are untouched.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Stores the number as given, with no format or length check.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getReverse() {
        return reverse;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getTaxState() {
        return taxState;
    }

    public void setTaxState(String taxState) {
        this.taxState = taxState;
    }

    public String getValid() {
        return valid;
    }

    /**
     * Accepts any String, including an empty one or null.
     */
    public void setValid(String valid) {
        this.valid = valid;
    }
}
