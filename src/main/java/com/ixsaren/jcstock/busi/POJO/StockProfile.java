/*
 * Holds a flat set of nullable price, volume, ratio and count fields, each read and written
 * through a plain getter and setter pair. The class does no validation, parsing or cross-field
 * checks. The one exception is getLastPx, which prefers closePx over the stored lastPx, so the
 * setters for those two fields affect each other. Implementing Serializable with a fixed version
 * number lets Java serialization write the whole field set.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

/**
 * 股票信息
 */
public class StockProfile implements Serializable{
	/**
	 * Fixed at 1L so the JVM does not derive a version from the class shape. Adding a field keeps
	 * older streams readable, and the new field loads as null. Changing a field's type makes older
	 * streams incompatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The share and asset totals are Float, which keeps about seven significant digits. Above
	 * 16,777,216 not every whole number can be represented, so 16,777,217 is stored as 16,777,216.
	 */
	private Float tshares;
	private Float mshares;
	/**
	 * Kept as text, and this class never parses it, so the characters are kept exactly as set and
	 * arithmetic needs the caller to convert first.
	 */
	private String turnoverRate;
	private Float masset;
	private Float tasset;
	private Float totalNetAsset;
	/**
	 * advance, equal and decline are boxed Integers, where null means never set. Unboxing one, as
	 * in int a = p.getAdvance(), throws NullPointerException while it is null.
	 */
	private Integer advance;
	private Integer equal;
	private Integer decline;
	private Float volumeRatio;
	private Float pe;
	private Float pbRatio;
	private Float eps;
	/**
	 * No price field is checked against another, so nothing here enforces lowPx <= lastPx <=
	 * highPx or yearLowPx <= yearHighPx; whatever the setters receive is stored.
	 */
	private Float openPx;
	private Float preClosePx;
	/**
	 * Raw value from setLastPx, which getLastPx returns only while closePx is null. Java
	 * serialization still writes both fields as stored.
	 */
	private Float lastPx;
	private Float yearHighPx;
	private Float yearLowPx;
	private Float highPx;
	private Float lowPx;
	/**
	 * When non-null, this value is what getLastPx returns, and it masks lastPx.
	 */
	private Float closePx;
	/**
	 * Volume and turnover use wider types than the Float prices. A turnover of 123,456,789.12
	 * keeps its cents as a Double, but as a Float it would become 123,456,792.
	 */
	private Long totalVolumeTrade;
	private Double totalValueTrade;
	private String lastTradeDay;
	/**
	 * The limit-up and limit-down pairs are independent fields, so setting a price does not set
	 * its matching Integer amount, or the reverse.
	 */
	private Integer limitUpAmt;
	private Float limitUpPrice;
	private Integer limitDownAmt;
	private Float limitDownPrice;
	private Integer multiple;
	private Long buyVol;
	private Long sellVol;
	private String bsRatio;
	private Double breakEvenPrice;
	private Double lclose;
	private String cashDividendPsRatio;
	private Float cashDividendPs;
	private String percOfStillOut;
	/**
	 * From here on, snake_case names such as option_type and lot_size are mixed in, and their
	 * accessors keep the underscores (getOption_type, setLot_size). Bean introspection therefore
	 * sees property names like option_type, and renaming a field without its accessors breaks that
	 * match.
	 */
	private String option_type;
	private Float strike;
	private String maturityDate;
	private String to_maturity_date;
	private Integer open_interest;
	private String still_out_no;
	private Float recoveryLevel;
	private Float pStrPrice;
	private String swingRate;
	private Integer lot_size;
	/**
	 * impliedVolatility through effectiveGearing are Strings, so comparing or sorting them is
	 * lexical unless the caller converts them; for example "10" sorts before "9".
	 */
	private String impliedVolatility;
	private String premium;
	private String leverageRatio;
	private String delta;
	private String gamma;
	private String theta;
	private String conversionRatio;
	private String effectiveGearing;
	private Integer deliverable_qty;
	private Integer tradingUnit;

	public Integer getAdvance() {
		return advance;
	}

	public Double getBreakEvenPrice() {
		return breakEvenPrice;
	}

	public String getBsRatio() {
		return bsRatio;
	}

	public Long getBuyVol() {
		return buyVol;
	}

	public Float getCashDividendPs() {
		return cashDividendPs;
	}

	public String getCashDividendPsRatio() {
		return cashDividendPsRatio;
	}

	public Float getClosePx() {
		return closePx;
	}

	public String getConversionRatio() {
		return conversionRatio;
	}

	public Integer getDecline() {
		return decline;
	}

	public Integer getDeliverable_qty() {
		return deliverable_qty;
	}

	public String getDelta() {
		return delta;
	}

	public String getEffectiveGearing() {
		return effectiveGearing;
	}

	public Float getEps() {
		return eps;
	}

	public Integer getEqual() {
		return equal;
	}

	public String getGamma() {
		return gamma;
	}

	public Float getHighPx() {
		return highPx;
	}

	public String getImpliedVolatility() {
		return impliedVolatility;
	}

	/**
	 * Returns closePx whenever it is set, otherwise lastPx. With closePx 10.50 and lastPx 10.48
	 * the result is 10.50; with closePx null it is 10.48, and with both null it is null.
	 */
	public Float getLastPx() {
		if(getClosePx() != null){
			return getClosePx();
		}
		return lastPx;
	}

	public String getLastTradeDay() {
		return lastTradeDay;
	}


	public Double getLclose() {
		return lclose;
	}

	public String getLeverageRatio() {
		return leverageRatio;
	}

	public Integer getLimitDownAmt() {
		return limitDownAmt;
	}

	public Float getLimitDownPrice() {
		return limitDownPrice;
	}

	public Integer getLimitUpAmt() {
		return limitUpAmt;
	}

	public Float getLimitUpPrice() {
		return limitUpPrice;
	}

	public Integer getLot_size() {
		return lot_size;
	}

	public Float getLowPx() {
		return lowPx;
	}

	public Float getMasset() {
		return masset;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public Float getMshares() {
		return mshares;
	}

	public Integer getMultiple() {
		return multiple;
	}

	public Float getOpenPx() {
		return openPx;
	}

	public Integer getOpen_interest() {
		return open_interest;
	}

	public String getOption_type() {
		return option_type;
	}

	public Float getPbRatio() {
		return pbRatio;
	}

	public Float getPe() {
		return pe;
	}

	public String getPercOfStillOut() {
		return percOfStillOut;
	}

	public Float getPreClosePx() {
		return preClosePx;
	}

	public String getPremium() {
		return premium;
	}


	public Float getRecoveryLevel() {
		return recoveryLevel;
	}

	public Long getSellVol() {
		return sellVol;
	}

	public String getStill_out_no() {
		return still_out_no;
	}


	public Float getStrike() {
		return strike;
	}

	public String getSwingRate() {
		return swingRate;
	}

	public Float getTasset() {
		return tasset;
	}

	public String getTheta() {
		return theta;
	}

	public String getTo_maturity_date() {
		return to_maturity_date;
	}

	public Float getTotalNetAsset() {
		return totalNetAsset;
	}

	public Double getTotalValueTrade() {
		return totalValueTrade;
	}

	public Long getTotalVolumeTrade() {
		return totalVolumeTrade;
	}

	public Integer getTradingUnit() {
		return tradingUnit;
	}

	public Float getTshares() {
		return tshares;
	}

	public String getTurnoverRate() {
		return turnoverRate;
	}

	public Float getVolumeRatio() {
		return volumeRatio;
	}

	public Float getYearHighPx() {
		return yearHighPx;
	}

	public Float getYearLowPx() {
		return yearLowPx;
	}

	public Float getpStrPrice() {
		return pStrPrice;
	}

	public void setAdvance(Integer advance) {
		this.advance = advance;
	}

	public void setBreakEvenPrice(Double breakEvenPrice) {
		this.breakEvenPrice = breakEvenPrice;
	}

	public void setBsRatio(String bsRatio) {
		this.bsRatio = bsRatio;
	}

	public void setBuyVol(Long buyVol) {
		this.buyVol = buyVol;
	}

	public void setCashDividendPs(Float cashDividendPs) {
		this.cashDividendPs = cashDividendPs;
	}

	public void setCashDividendPsRatio(String cashDividendPsRatio) {
		this.cashDividendPsRatio = cashDividendPsRatio;
	}

	/**
	 * A non-null value here changes what getLastPx returns, and setting it back to null makes the
	 * lastPx value visible again.
	 */
	public void setClosePx(Float closePx) {
		this.closePx = closePx;
	}

	public void setConversionRatio(String conversionRatio) {
		this.conversionRatio = conversionRatio;
	}

	public void setDecline(Integer decline) {
		this.decline = decline;
	}

	public void setDeliverable_qty(Integer deliverable_qty) {
		this.deliverable_qty = deliverable_qty;
	}

	public void setDelta(String delta) {
		this.delta = delta;
	}

	public void setEffectiveGearing(String effectiveGearing) {
		this.effectiveGearing = effectiveGearing;
	}

	public void setEps(Float eps) {
		this.eps = eps;
	}

	public void setEqual(Integer equal) {
		this.equal = equal;
	}

	public void setGamma(String gamma) {
		this.gamma = gamma;
	}

	public void setHighPx(Float highPx) {
		this.highPx = highPx;
	}

	public void setImpliedVolatility(String impliedVolatility) {
		this.impliedVolatility = impliedVolatility;
	}

	/**
	 * Stores the raw value only; while closePx is non-null, a following getLastPx does not return
	 * it.
	 */
	public void setLastPx(Float lastPx) {
		this.lastPx = lastPx;
	}

	public void setLastTradeDay(String lastTradeDay) {
		this.lastTradeDay = lastTradeDay;
	}

	public void setLclose(Double lclose) {
		this.lclose = lclose;
	}

	public void setLeverageRatio(String leverageRatio) {
		this.leverageRatio = leverageRatio;
	}

	public void setLimitDownAmt(Integer limitDownAmt) {
		this.limitDownAmt = limitDownAmt;
	}

	public void setLimitDownPrice(Float limitDownPrice) {
		this.limitDownPrice = limitDownPrice;
	}

	public void setLimitUpAmt(Integer limitUpAmt) {
		this.limitUpAmt = limitUpAmt;
	}

	public void setLimitUpPrice(Float limitUpPrice) {
		this.limitUpPrice = limitUpPrice;
	}

	public void setLot_size(Integer lot_size) {
		this.lot_size = lot_size;
	}

	public void setLowPx(Float lowPx) {
		this.lowPx = lowPx;
	}

	public void setMasset(Float masset) {
		this.masset = masset;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setMshares(Float mshares) {
		this.mshares = mshares;
	}

	public void setMultiple(Integer multiple) {
		this.multiple = multiple;
	}

	public void setOpenPx(Float openPx) {
		this.openPx = openPx;
	}

	public void setOpen_interest(Integer open_interest) {
		this.open_interest = open_interest;
	}

	public void setOption_type(String option_type) {
		this.option_type = option_type;
	}

	public void setPbRatio(Float pbRatio) {
		this.pbRatio = pbRatio;
	}

	public void setPe(Float pe) {
		this.pe = pe;
	}

	public void setPercOfStillOut(String percOfStillOut) {
		this.percOfStillOut = percOfStillOut;
	}

	public void setPreClosePx(Float preClosePx) {
		this.preClosePx = preClosePx;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}


	public void setRecoveryLevel(Float recoveryLevel) {
		this.recoveryLevel = recoveryLevel;
	}

	public void setSellVol(Long sellVol) {
		this.sellVol = sellVol;
	}

	public void setStill_out_no(String still_out_no) {
		this.still_out_no = still_out_no;
	}


	public void setStrike(Float strike) {
		this.strike = strike;
	}

	public void setSwingRate(String swingRate) {
		this.swingRate = swingRate;
	}

	public void setTasset(Float tasset) {
		this.tasset = tasset;
	}

	public void setTheta(String theta) {
		this.theta = theta;
	}

	public void setTo_maturity_date(String to_maturity_date) {
		this.to_maturity_date = to_maturity_date;
	}

	public void setTotalNetAsset(Float totalNetAsset) {
		this.totalNetAsset = totalNetAsset;
	}

	public void setTotalValueTrade(Double totalValueTrade) {
		this.totalValueTrade = totalValueTrade;
	}

	public void setTotalVolumeTrade(Long totalVolumeTrade) {
		this.totalVolumeTrade = totalVolumeTrade;
	}

	public void setTradingUnit(Integer tradingUnit) {
		this.tradingUnit = tradingUnit;
	}

	public void setTshares(Float tshares) {
		this.tshares = tshares;
	}

	public void setTurnoverRate(String turnoverRate) {
		this.turnoverRate = turnoverRate;
	}

	public void setVolumeRatio(Float volumeRatio) {
		this.volumeRatio = volumeRatio;
	}

	public void setYearHighPx(Float yearHighPx) {
		this.yearHighPx = yearHighPx;
	}

	public void setYearLowPx(Float yearLowPx) {
		this.yearLowPx = yearLowPx;
	}

	public void setpStrPrice(Float pStrPrice) {
		this.pStrPrice = pStrPrice;
	}

	/**
	 * Static accessor for the version constant. Serialization itself reads the private field
	 * directly, not this method.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
