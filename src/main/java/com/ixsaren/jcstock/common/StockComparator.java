/*
 * Orders OptionalStockBasicInfo entries by one field chosen at construction, in the direction
 * given by order. compare delegates to compareBy, which runs a chain of if blocks keyed on
 * sortField. The matching block reads both entries, replaces missing values with zero-like
 * defaults, parses percentage strings to numbers and returns 1, -1 or 0. Ties and unmatched fields
 * fall through to a final 0. The only state is the two constructor arguments.
 */
package com.ixsaren.jcstock.common;

import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;

import java.util.Comparator;

public class StockComparator implements Comparator<OptionalStockBasicInfo> {

    /**
     * With order ASC a smaller first value returns 1, so a sort puts larger values first, while
     * DESC puts smaller values first. The field blocks read order as one of these two.
     */
    public final static Integer ASC = 1;
    public final static Integer DESC = 2;

    /**
     * SORT_LAST_PX and SORT_RISE_VALUE share the values 1 and 2 with ASC and DESC, so they are the
     * same boxed Integer objects.
     */
    public final static Integer SORT_LAST_PX = ASC;
    public final static Integer SORT_RISE_VALUE = DESC;// 涨跌额
    public final static Integer SORT_RISE_RATE = 3;// 涨跌幅
    public final static Integer SORT_CODE = 4;// 股票代码
    public final static Integer SORT_RATE_A = 5;
    public final static Integer SORT_RATE_B = 6;
    public final static Integer SORT_RATE_C = 7;
    public final static Integer SORT_VALUE_TRADE = 8;
    public final static Integer SORT_TASSET = 9;//总资产
    public final static Integer SORT_YEAR_TO_DATE_RATE = 10;//年初至今涨跌幅
    public final static Integer SORT_TOTAL_VOLUME = 11;//总量
    public final static Integer SORT_TOTAL_VALUE = 12;//总值
    public final static Integer SORT_TURNOVER_RATE = 13;//换手率

    /**
     * Both fields are compared with ==. That matches the constants for Integers from autoboxing or
     * Integer.valueOf, because values in this range share cached instances. A sortField built with
     * new Integer matches no block, and every pair then compares as 0.
     */
    Integer order;
    Integer sortField;

    public StockComparator(Integer order, Integer sortField) {
        this.order = order;
        this.sortField = sortField;
    }

    private int compareBy(OptionalStockBasicInfo stock1, OptionalStockBasicInfo stock2) {
        String str1, str2;
        String float1, float2;
        // The last character is cut off as the percent sign and commas are removed, e.g.
        // "-1,234.5%" becomes "-1234.5". A non-null empty string would make substring throw.
        if (sortField == SORT_RISE_RATE) {
            str1 = stock1.getRiseAndFallRate();
            str2 = stock2.getRiseAndFallRate();

            if (str1 == null) {
                str1 = "0.00%";
            }

            if (str2 == null) {
                str2 = "0.00%";
            }

            float1 = str1.substring(0, str1.length() - 1).replace(",", "");
            float2 = str2.substring(0, str2.length() - 1).replace(",", "");

            if (NumberParser.parseFloatOrZero(float1) < NumberParser.parseFloatOrZero(float2)) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }

            } else if (NumberParser.parseFloatOrZero(float1) > NumberParser.parseFloatOrZero(float2)) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }

            } else {
                return 0;
            }
        }

        // If either entry lacks StockInfo this block is skipped and the call ends at the final
        // return 0, so such entries tie with everything.
        if (sortField == SORT_CODE) {
            if (stock1.getStockInfo() != null && stock2.getStockInfo() != null) {

                str1 = stock1.getStockInfo().getCode();
                str2 = stock2.getStockInfo().getCode();

                if (str1 == null) {
                    str1 = "0";
                }

                if (str2 == null) {
                    str2 = "0";
                }

                // Codes compare as text, not numbers: "10" is less than "9", and a null code
                // counts as "0".
                if (str1.compareTo(str2) < 0) {
                    if (order == ASC) {
                        return 1;
                    } else {
                        return -1;
                    }

                } else if (str1.compareTo(str2) > 0) {
                    if (order == DESC) {
                        return 1;
                    } else {
                        return -1;
                    }

                } else {
                    return 0;
                }
            }
        }

        // Null changes count as 0, so a missing value ties with an unchanged stock.
        if (sortField == SORT_RISE_VALUE) {
            Float f1, f2;
            f1 = stock1.getRiseAndFallValue();
            f2 = stock2.getRiseAndFallValue();

            if (f1 == null) {
                f1 = 0f;
            }

            if (f2 == null) {
                f2 = 0f;
            }

            if (f1 < f2) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }

            } else if (f1 > f2) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }

            } else {
                return 0;
            }
        }

        // Last price follows the same pattern as the rise value, with null treated as 0.
        if (sortField == SORT_LAST_PX) {
            Float f1, f2;
            f1 = stock1.getLastPx();
            f2 = stock2.getLastPx();

            if (f1 == null) {
                f1 = 0f;
            }

            if (f2 == null) {
                f2 = 0f;
            }

            if (f1 < f2) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }

            } else if (f1 > f2) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }

            } else {
                return 0;
            }
        }

        // value holds the first entry's rate and str1 the second's. Every % sign is removed, not
        // only a trailing one.
        if (sortField == SORT_RATE_A || sortField == SORT_RATE_B || sortField == SORT_RATE_C) {
            String value;
            double k1, k2;
            // 三种排序均按 rate 比较
            value = stock1.getRate();
            str1 = stock2.getRate();

            if (str1 == null) {
                str1 = "0";
            }

            if (value == null) {
                value = "0";
            }

            value = value.replace("%", "");
            str1 = str1.replace("%", "");

            k1 = NumberParser.parseFloatOrZero(value);
            k2 = NumberParser.parseFloatOrZero(str1);

            // Equal rates fall out of this block and reach the final return 0.
            if (k1 < k2) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }

            } else if (k1 > k2) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }

            }
        }

        // getValueTrade is unboxed to double, and null counts as 0.
        if (sortField == SORT_VALUE_TRADE) {
            double k1, k2;
            if (stock1.getValueTrade() == null) {
                k1 = 0;
            } else {
                k1 = stock1.getValueTrade();
            }
            if (stock2.getValueTrade() == null) {
                k2 = 0;
            } else {
                k2 = stock2.getValueTrade();
            }

            if (k1 < k2) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (k1 > k2) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
        // Example: a tasset of 5 against 8 returns 1, so the 8 entry comes first whatever order
        // holds.
        if (sortField == SORT_TASSET) {
            Double f1, f2;
            f1 = stock1.getTasset();
            f2 = stock2.getTasset();

            if (f1 == null) {
                f1 = 0d;
            }

            if (f2 == null) {
                f2 = 0d;
            }

            // 总资产固定按从大到小排序
            if (f1 < f2) {
                return 1;
            } else if (f1 > f2) {
                return -1;
            } else {
                return 0;
            }
        }
        // A null rate counts as "0", and % signs are stripped before parsing, as in the turnover
        // block.
        if (sortField == SORT_YEAR_TO_DATE_RATE) {
            str1 = stock1.getYear_to_date_rate();
            str2 = stock2.getYear_to_date_rate();

            if (str1 == null) {
                str1 = "0";
            }

            if (str2 == null) {
                str2 = "0";
            }
            str1 = str1.replace("%", "");
            str2 = str2.replace("%", "");
            if (NumberParser.parseFloatOrZero(str1) < NumberParser.parseFloatOrZero(str2)) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }

            } else if (NumberParser.parseFloatOrZero(str1) > NumberParser.parseFloatOrZero(str2)) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }

            }
        }
        //总量
        if (sortField == SORT_TOTAL_VOLUME) {
            // Null becomes -0.0, which is equal to 0 under < and >, and longValue() drops any
            // fractional part before comparing.
            double k1, k2;
            if (stock1.getTotalVolumeTrade() == null) {
                k1 = -0.0;
            } else {
                k1 = stock1.getTotalVolumeTrade().longValue();
            }
            if (stock2.getTotalVolumeTrade() == null) {
                k2 = -0.0;
            } else {
                k2 = stock2.getTotalVolumeTrade().longValue();
            }

            if (k1 < k2) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (k1 > k2) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
        //总值
        if (sortField == SORT_TOTAL_VALUE) {
            // Same as the volume block, but doubleValue() keeps the fraction.
            double k1, k2;
            if (stock1.getTotalValueTrade() == null) {
                k1 = -0.0;
            } else {
                k1 = stock1.getTotalValueTrade().doubleValue();
            }
            if (stock2.getTotalValueTrade() == null) {
                k2 = -0.0;
            } else {
                k2 = stock2.getTotalValueTrade().doubleValue();
            }

            if (k1 < k2) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (k1 > k2) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
        //换手率
        if (sortField == SORT_TURNOVER_RATE) {
            // Parsed the same way as the year-to-date rate.
            str1 = stock1.getTurnover_rate();
            str2 = stock2.getTurnover_rate();

            if (str1 == null) {
                str1 = "0";
            }

            if (str2 == null) {
                str2 = "0";
            }
            str1 = str1.replace("%", "");
            str2 = str2.replace("%", "");
            if (NumberParser.parseFloatOrZero(str1) < NumberParser.parseFloatOrZero(str2)) {
                if (order == ASC) {
                    return 1;
                } else {
                    return -1;
                }

            } else if (NumberParser.parseFloatOrZero(str1) > NumberParser.parseFloatOrZero(str2)) {
                if (order == DESC) {
                    return 1;
                } else {
                    return -1;
                }

            }
        }
        // Reached for ties in blocks without an equal branch, for SORT_CODE entries without
        // StockInfo, and for any sortField that matches no constant.
        return 0;
    }

    /**
     * Each field block calls getters on both arguments, so a null entry throws once sortField
     * matches a known constant.
     */
    @Override
    public int compare(OptionalStockBasicInfo stock1, OptionalStockBasicInfo stock2) {
        // 自选股的排序
        return compareBy(stock1, stock2);
    }
}
