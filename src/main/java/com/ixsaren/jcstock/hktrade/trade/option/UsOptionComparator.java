/*
 * Orders US option rows for a sortable list. The constructor fixes an order (1 ascending, 2
 * descending) and a sort type, and compare dispatches on the sort type to a single field
 * comparison. Each comparison treats a missing value as zero and flips its sign for descending
 * order. A sort type outside the defined constants makes every pair compare equal.
 */
package com.ixsaren.jcstock.hktrade.trade.option;

import com.ixsaren.jcstock.busi.POJO.UsOptionInfo;
import com.ixsaren.jcstock.common.NumberParser;

import java.util.Comparator;

public class UsOptionComparator implements Comparator<UsOptionInfo> {

    public static final int SORT_BY_CODE = -1;
    public static final int SORT_BY_LAST_PX = 0;
    public static final int SORT_BY_RISE_FALL = 1;
    public static final int SORT_BY_VOLUME = 3;
    public static final int SORT_BY_TURNOVER = 4;
    public static final int SORT_BY_CP_RATIO = 5;
    private static final int ORDER_ASCENDING = 1;
    private static final int ORDER_DESCENDING = 2;
    /**
     * Both are boxed, but comparing them with == against int constants unboxes them, so the
     * numeric values are compared.
     */
    Integer order, sortType;

    public UsOptionComparator(Integer order, Integer sortType) {
        super();
        this.order = order;
        this.sortType = sortType;
    }

    /**
     * Ratios are percent strings: null counts as "0.00%" and the last character is dropped before
     * parsing, so "12.5%" becomes 12.5; against 3.0, ascending returns 1 and descending returns
     * -1, placing 12.5 after or before it.
     */
    private int compareByCpRatio(UsOptionInfo o1, UsOptionInfo o2) {
        String pxchange1 = o1.getCp_ratio();
        String pxchange2 = o2.getCp_ratio();
        if (pxchange1 == null) {
            pxchange1 = "0.00%";
        }
        if (pxchange2 == null) {
            pxchange2 = "0.00%";
        }
        // The string must be non-empty, since the end index is its length minus one.
        pxchange1 = pxchange1.substring(0, pxchange1.length() - 1);
        pxchange2 = pxchange2.substring(0, pxchange2.length() - 1);
        if (NumberParser.parseFloatOrZero(pxchange1) < NumberParser.parseFloatOrZero(pxchange2)) {
            if (order == ORDER_DESCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else if (NumberParser.parseFloatOrZero(pxchange1) > NumberParser.parseFloatOrZero(pxchange2)) {
            if (order == ORDER_ASCENDING) {
                return 1;
            } else {
                return -1;
            }
        }
        else {
            return 0;
        }
    }

    /**
     * Prices compare as Float values with null treated as 0, so a row with no price sorts together
     * with zero-priced rows.
     */
    private int compareByLastPx(UsOptionInfo o1, UsOptionInfo o2) {
        Float mNewPrice1 = o1.getLast_px();
        Float mNewPrice2 = o2.getLast_px();
        if (mNewPrice1 == null) {
            mNewPrice1 = 0f;
        }
        if (mNewPrice2 == null) {
            mNewPrice2 = 0f;
        }
        if (mNewPrice1 < mNewPrice2) {
            if (order == ORDER_DESCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else if (mNewPrice1 > mNewPrice2) {
            if (order == ORDER_ASCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Uses the same percent stripping and parsing as the ratio comparison, applied to the rise and
     * fall rate.
     */
    private int compareByRiseFallRate(UsOptionInfo o1, UsOptionInfo o2) {
        String pxchange1 = o1.getRise_and_fall_rate();
        String pxchange2 = o2.getRise_and_fall_rate();
        if (pxchange1 == null) {
            pxchange1 = "0.00%";
        }
        if (pxchange2 == null) {
            pxchange2 = "0.00%";
        }
        pxchange1 = pxchange1.substring(0, pxchange1.length() - 1);
        pxchange2 = pxchange2.substring(0, pxchange2.length() - 1);
        if (NumberParser.parseFloatOrZero(pxchange1) < NumberParser.parseFloatOrZero(pxchange2)) {
            if (order == ORDER_DESCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else if (NumberParser.parseFloatOrZero(pxchange1) > NumberParser.parseFloatOrZero(pxchange2)) {
            if (order == ORDER_ASCENDING) {
                return 1;
            } else {
                return -1;
            }
        }
        else {
            return 0;
        }
    }

    /**
     * Sort type 2 has no constant and, like any other unmatched value, returns 0 for every pair,
     * so a stable sort such as List.sort keeps the incoming order.
     */
    private int compareBySortType(UsOptionInfo o1, UsOptionInfo o2) {
        if (sortType == SORT_BY_CODE) {
            return compareByCode(o1, o2);
        } else if (sortType == SORT_BY_LAST_PX) {
            return compareByLastPx(o1, o2);
        } else if (sortType == SORT_BY_RISE_FALL) {
            return compareByRiseFallRate(o1, o2);
        } else if (sortType == SORT_BY_VOLUME) {
            return compareByVolume(o1, o2);
        } else if (sortType == SORT_BY_TURNOVER) {
            return compareByTurnover(o1, o2);
        } else if (sortType == SORT_BY_CP_RATIO) {
            return compareByCpRatio(o1, o2);
        } else
            return 0;
    }

    /**
     * The option code is used when present, otherwise the underlying symbol; strings compare
     * character by character, so "AAPL" comes before "MSFT" in ascending order.
     */
    private int compareByCode(UsOptionInfo o1, UsOptionInfo o2) {
        String code1 = o1.getCode() != null ? o1.getCode() : o1.getUnderlying();
        String code2 = o2.getCode() != null ? o2.getCode() : o2.getUnderlying();
        int mint = code1.compareTo(code2);
        if (mint < 0) {
            if (order == ORDER_DESCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else if (mint > 0) {
            if (order == ORDER_ASCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Compares total traded volume as Long values, with null treated as 0.
     */
    private int compareByVolume(UsOptionInfo o1, UsOptionInfo o2) {
        Long turnover1 = o1.getTotal_volume_trade();
        Long turnover2 = o2.getTotal_volume_trade();
        if (turnover1 == null) {
            turnover1 = 0L;
        }
        if (turnover2 == null) {
            turnover2 = 0L;
        }
        if (turnover1 < turnover2) {
            if (order == ORDER_DESCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else if (turnover1 > turnover2) {
            if (order == ORDER_ASCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Compares total traded value as Double values, with null treated as 0.0.
     */
    private int compareByTurnover(UsOptionInfo o1, UsOptionInfo o2) {
        Double turnover1 = o1.getTotal_value_trade();
        Double turnover2 = o2.getTotal_value_trade();
        if (turnover1 == null) {
            turnover1 = 0.0;
        }
        if (turnover2 == null) {
            turnover2 = 0.0;
        }
        if (turnover1 < turnover2) {
            if (order == ORDER_DESCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else if (turnover1 > turnover2) {
            if (order == ORDER_ASCENDING) {
                return 1;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Called by sorting routines such as Collections.sort; the result depends only on the two rows
     * and on the order and sortType fixed at construction.
     */
    @Override
    public int compare(UsOptionInfo s1, UsOptionInfo s2) {
        return compareBySortType(s1, s2);
    }
}
