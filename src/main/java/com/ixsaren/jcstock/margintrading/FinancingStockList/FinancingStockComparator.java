/*
 * Orders FinancingStockInfo rows by one of four values (code, last price, rise rate or mortgage
 * rate), ascending or descending, for the presenter's column sorting. The column and order are
 * fixed at construction, and compare sends each pair to the matching compareBy method. Every
 * compareBy method keeps the same pattern: it first turns a null value into a zero default, then
 * compares, then flips the sign when the order is descending. Equal values return 0, so
 * Collections.sort, which is stable, keeps such rows in their incoming order.
 */
package com.ixsaren.jcstock.margintrading.FinancingStockList;

import com.ixsaren.jcstock.busi.POJO.FinancingStockInfo;
import com.ixsaren.jcstock.common.NumberParser;

import java.util.Comparator;

public class FinancingStockComparator implements Comparator<FinancingStockInfo> {
    /**
     * These column codes belong to this comparator only and differ from the view's header indices
     * 0 to 3; the presenter maps one to the other when it builds the comparator.
     */
    private static final int SORT_COLUMN_CODE = -1;
    private static final int SORT_COLUMN_PRICE = 0;
    private static final int SORT_COLUMN_RISE = 1;
    private static final int SORT_COLUMN_MORTGAGE = 2;
    /**
     * The order values match the presenter's sortState of 1 and 2, so that state can be passed
     * straight in as sortOrder.
     */
    private static final int ORDER_DESC = 2;
    private static final int ORDER_ASC = 1;

    /**
     * Both fields are unboxed against int constants on every compare, so both must be non-null
     * whenever a sort runs.
     */
    Integer sortOrder;
    Integer sortColumn;

    public FinancingStockComparator(Integer sortOrder, Integer sortColumn) {
        this.sortOrder = sortOrder;
        this.sortColumn = sortColumn;
    }

    @Override
    public int compare(FinancingStockInfo f1, FinancingStockInfo f2) {
        return compareByColumn(f1, f2);
    }

    /**
     * Any unknown column makes every pair equal, so the stable sort leaves the list in its
     * incoming order.
     */
    private int compareByColumn(FinancingStockInfo f1, FinancingStockInfo f2) {
        if (sortColumn == SORT_COLUMN_CODE) {
            return compareByCode(f1, f2);
        } else if (sortColumn == SORT_COLUMN_PRICE) {
            return compareByPrice(f1, f2);
        } else if (sortColumn == SORT_COLUMN_RISE) {
            return compareByRiseRate(f1, f2);
        } else if (sortColumn == SORT_COLUMN_MORTGAGE) {
            return compareByMortgageRate(f1, f2);
        } else {
            return 0;
        }
    }

    /**
     * For example, comparing codes "000001" and "600000" gives result < 0: with ORDER_ASC this
     * returns -1, so "000001" comes first, and with ORDER_DESC it returns 1, so "600000" comes
     * first.
     */
    private int compareByCode(FinancingStockInfo f1, FinancingStockInfo f2) {
        int result = f1.getCode().compareTo(f2.getCode());
        if (result < 0) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            }
            return -1;
        } else if (result > 0) {
            // Any sortOrder other than ASC ends up here returning -1. This mirrors the branch
            // above, where anything other than DESC returns -1 for the opposite case.
            if (sortOrder == ORDER_ASC) {
                return 1;
            }
            return -1;
        } else {
            return 0;
        }
    }

    private int compareByPrice(FinancingStockInfo f1, FinancingStockInfo f2) {
        Float lastPx1Float = f1.getLastPx();
        Float lastPx2Float = f2.getLastPx();
        // A missing price counts as 0, so rows without a price gather at the low end: first when
        // ascending, last when descending.
        if (lastPx1Float == null) {
            lastPx1Float = 0f;
        }
        if (lastPx2Float == null) {
            lastPx2Float = 0f;
        }

        if (lastPx1Float < lastPx2Float) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            }
            return -1;
        } else if (lastPx1Float > lastPx2Float) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            }
            return -1;
        } else {
            return 0;
        }
    }

    private int compareByRiseRate(FinancingStockInfo f1, FinancingStockInfo f2) {
        String riseRate1 = f1.getRiseAndFallRate();
        String riseRate2 = f2.getRiseAndFallRate();
        if (riseRate1 == null) {
            riseRate1 = "0.00%";
        }
        if (riseRate2 == null) {
            riseRate2 = "0.00%";
        }

        // This drops the last character, which is expected to be the percent sign: "-3.20%"
        // becomes "-3.20", and the null default "0.00%" becomes "0.00".
        String riseRate1Float = riseRate1.substring(0, riseRate1.length() - 1);
        String riseRate2Float = riseRate2.substring(0, riseRate2.length() - 1);
        // The parse is repeated in the else-if below, so each string is parsed up to twice per
        // compare.
        if (NumberParser.parseFloatOrZero(riseRate1Float) < NumberParser.parseFloatOrZero(riseRate2Float)) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            }
            return -1;
        } else if (NumberParser.parseFloatOrZero(riseRate1Float) > NumberParser.parseFloatOrZero(riseRate2Float)) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            }
            return -1;
        } else {
            return 0;
        }
    }

    private int compareByMortgageRate(FinancingStockInfo f1, FinancingStockInfo f2) {
        // The rate is read directly from FinancingStockInfo and carries no percent sign, unlike
        // the rise rate above.
        String mortRate1 = f1.getImpawnRate();
        String mortRate2 = f2.getImpawnRate();
        // Default must be parseable by Float.parseFloat (no percent sign)
        if (mortRate1 == null) {
            mortRate1 = "0.00";
        }
        if (mortRate2 == null) {
            mortRate2 = "0.00";
        }
        // These substrings keep the whole string, so nothing is stripped. Text that is not a
        // number, such as "--", counts as zero.
        String mortRate1Float = mortRate1.substring(0, mortRate1.length());
        String mortRate2Float = mortRate2.substring(0, mortRate2.length());

        if (NumberParser.parseFloatOrZero(mortRate1Float) < NumberParser.parseFloatOrZero(mortRate2Float)) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            }
            return -1;
        } else if (NumberParser.parseFloatOrZero(mortRate1Float) > NumberParser.parseFloatOrZero(mortRate2Float)) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            }
            return -1;
        } else {
            return 0;
        }
    }
}
