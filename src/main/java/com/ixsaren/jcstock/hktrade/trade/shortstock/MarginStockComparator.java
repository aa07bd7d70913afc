/*
 * Orders margin-stock rows for a sortable list. Each comparator instance fixes one sort column and
 * one direction, and compare routes every pair through compareByField to that column's helper.
 * Each helper reads one value from both rows and replaces a missing value with zero. It then maps
 * the result to 1, -1 or 0 itself, flipping the sign for descending order.
 */
package com.ixsaren.jcstock.hktrade.trade.shortstock;

import com.ixsaren.jcstock.busi.POJO.shorttrading.MarginStockInfo;
import com.ixsaren.jcstock.common.NumberParser;

import java.util.Comparator;

public class MarginStockComparator implements Comparator<MarginStockInfo> {

    /**
     * Column codes for sortType. compareByField matches them by value, so callers may pass these
     * constants or the same plain integers.
     */
    public static final int SORT_BY_CODE = -1;//按代码排序
    public static final int SORT_BY_LAST_PX = 0;//按最新价排序
    public static final int SORT_BY_RISE_FALL_RATE = 1;//按涨跌幅排序
    public static final int SORT_BY_IMPAWN_RATE = 2;//按折算率排序
    public static final int SORT_BY_RISE_FALL_VALUE = 3;//按涨跌额排序

    /**
     * Direction codes for sortOrder. With ORDER_ASC the smaller value gets -1 and sorts first;
     * with ORDER_DESC the smaller value gets 1 and sorts last.
     */
    private static final int ORDER_ASC = 1;//升序
    private static final int ORDER_DESC = 2;//降序

    /**
     * Both fields are compared against int constants, which unboxes them, so they must be non-null
     * by the time compare runs.
     */
    Integer sortType;
    Integer sortOrder;

    /**
     * The first argument is the direction and the second the column, the reverse of the field
     * order above.
     */
    public MarginStockComparator(Integer orderType, Integer sortType) {
        this.sortOrder = orderType;
        this.sortType = sortType;
    }

    @Override
    public int compare(MarginStockInfo entity1, MarginStockInfo entity2) {
        return compareByField(entity1, entity2);
    }

    private int compareByCode(MarginStockInfo entity1, MarginStockInfo entity2) {
        // Codes compare as strings, character by character, so "10" sorts before "9" in ascending
        // order.
        int compare = entity1.getStockInfo().getCode().compareTo(entity2.getStockInfo().getCode());
        if (compare < 0) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            }

            return -1;
        } else if (compare > 0) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            }

            return -1;
        }

        return 0;
    }

    private int compareByLastPx(MarginStockInfo entity1, MarginStockInfo entity2) {
        // A null price counts as 0, so rows without a price gather at the low end: first in
        // ascending order, last in descending order.
        Float rateLeft = entity1.getLastPx();
        Float rateRight = entity2.getLastPx();

        if (rateLeft == null) {
            rateLeft = 0f;
        }
        if (rateRight == null) {
            rateRight = 0f;
        }
        // Example with ORDER_DESC: prices 10.5 and 12.0 take this branch and return 1, so the 12.0
        // row is placed ahead.
        if (rateLeft < rateRight) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            } else {
                return -1;
            }
        } else if (rateLeft > rateRight) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            } else {
                return -1;
            }
        }
        return 0;
    }

    private int compareByImpawnRate(MarginStockInfo entity1, MarginStockInfo entity2) {

        // Rates arrive as numeric strings, and null becomes "0.00". Float.parseFloat throws
        // NumberFormatException for text that is not a number.
        String rateLeft = entity1.getMarginInfo().getImpawnRate();
        String rateRight  = entity2.getMarginInfo().getImpawnRate();
        if (rateLeft == null) {
            rateLeft = "0.00";
        }
        if (rateRight == null) {
            rateRight = "0.00";
        }
        int length = rateLeft.length();
        rateLeft = rateLeft.substring(0, length);

        length = rateRight.length();
        rateRight = rateRight.substring(0, length);

        if (Float.parseFloat(rateLeft) < Float.parseFloat(rateRight)) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            } else {
                return -1;
            }
        } else if (Float.parseFloat(rateLeft) > Float.parseFloat(rateRight)) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            } else {
                return -1;
            }
        }
        return 0;
    }

    private int compareByRiseAndFallRate(MarginStockInfo entity1, MarginStockInfo entity2) {
        // The last character, shown as a percent sign in the null default, is cut off before
        // parsing. For example, "-3.20%" becomes "-3.20" and compares as -3.2.
        String rateLeft = entity1.getRiseAndFallRate();
        String rateRight = entity2.getRiseAndFallRate();
        if (rateLeft == null) {
            rateLeft = "0.00%";
        }
        if (rateRight == null) {
            rateRight = "0.00%";
        }
        int length = rateLeft.length();
        rateLeft = rateLeft.substring(0, length - 1);

        length = rateRight.length();
        rateRight = rateRight.substring(0, length - 1);

        if (NumberParser.parseFloatOrZero(rateLeft)
                < NumberParser.parseFloatOrZero(rateRight)) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            } else {
                return -1;
            }
        } else if (NumberParser.parseFloatOrZero(rateLeft)
                > NumberParser.parseFloatOrZero(rateRight)) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            } else {
                return -1;
            }
        }
        return 0;
    }

    private int compareByRiseAndFallValue(MarginStockInfo entity1, MarginStockInfo entity2) {
        // Same null-as-zero rule as the price, applied to Double amounts.
        Double rateLeft = entity1.getRiseAndFallValue();
        Double rateRight = entity2.getRiseAndFallValue();
        if (rateLeft == null) {
            rateLeft = 0.0;
        }
        if (rateRight == null) {
            rateRight = 0.0;
        }
        if (rateLeft < rateRight) {
            if (sortOrder == ORDER_DESC) {
                return 1;
            } else {
                return -1;
            }
        } else if (rateLeft > rateRight) {
            if (sortOrder == ORDER_ASC) {
                return 1;
            } else {
                return -1;
            }
        }
        return 0;
    }

    private int compareByField(MarginStockInfo entity1, MarginStockInfo entity2) {

        // Dispatches on the column code. Any other value returns 0 for every pair, so all rows
        // compare as equal.
        if(sortType == SORT_BY_CODE) {
            return compareByCode(entity1, entity2);
        } else if(sortType == SORT_BY_LAST_PX) {
            return compareByLastPx(entity1, entity2);
        } else if(sortType == SORT_BY_RISE_FALL_RATE) {
            return compareByRiseAndFallRate(entity1, entity2);
        } else if (sortType == SORT_BY_IMPAWN_RATE) {
            return compareByImpawnRate(entity1, entity2);
        } else if (sortType == SORT_BY_RISE_FALL_VALUE) {
            return compareByRiseAndFallValue(entity1, entity2);
        }

        return 0;
    }
}
