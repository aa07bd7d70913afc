/*
 * Turns numbers, percentages and millisecond times into display strings, picking suffixes by the
 * current language that MultiLanguageUtil reports. English output scales by 1000 with K, M, B and
 * T, or by million and billion for amounts; other languages scale by 10,000 with 万, 亿, 万亿 and 兆.
 * Public entry points such as formatCountAuto, formatUnitDouble and formatAmountLocale test the
 * language and hand off to private helpers for each language. Two static decimal formatters are
 * shared across calls, and the unit helpers set HALF_UP on them before each use. Date helpers
 * format and compare times through SimpleDateFormat in the device's default locale and time zone.
 */
package com.ixsaren.jcstock.common;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.hkusipo.NewsLinkSpan;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
   /**
    * Shared by formatFloatChinese, formatChineseUnits and calcChangePercent, so a rounding mode
    * set in one call stays in force for the next.
    */
   static JcDecimalFormat twoDecimalFormat = new JcDecimalFormat("0.00");
   /**
    * The "##" part drops trailing zeros, so 1.50 prints as "1.5"; used only by formatEnglishUnits.
    */
   static JcDecimalFormat optionalDecimalFormat = new JcDecimalFormat("0.##");

   public FormatUtils() {
   }

   /**
    * Compares the two four-digit year strings produced by formatDate, so the year boundary follows
    * the default time zone.
    */
   public static boolean isSameYear(long time1, long time2) {
      return isSameField(time1, time2, "yyyy");
   }

   public static String formatCountAuto(Long value) {
      // English counts scale by 1000, so 1,234,567 becomes "1.23M"; other languages scale by
      // 10,000, so 56,789 becomes "5.68万".
      return MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US?formatEnglishLong(value):formatChineseLong(value);
   }

   public static String formatUnitDouble(Double d) {
      // The language is not checked here; formatChineseUnits switches to K/M/B/T itself when
      // English is active.
      return d == null?null:formatChineseUnits(new BigDecimal(d.doubleValue()));
   }

   public static String formatUnitFloat(Float f) {
      return f == null?null:formatChineseUnits(new BigDecimal(f.floatValue()));
   }

   public static String formatUnitLong(Long count) {
      return count == null?null:formatChineseUnits(new BigDecimal(count.longValue()));
   }

   public static String formatAmount(Double value) {
      return formatAmountLocale(value, false);
   }

   /**
    * In English the amount is split into M and B; otherwise the 万/亿 rules of formatAmountChinese
    * apply, always with two decimals.
    */
   public static String formatAmountLocale(Double value, boolean useGroupingSeperator) {
      return MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US?formatEnglishAmount(value, useGroupingSeperator):formatAmountChinese(value, useGroupingSeperator, false);
   }

   /**
    * Below one million in absolute value the number is printed unscaled. From one million up to
    * just under a billion it is divided by 10,000, so 12,345,678.9 becomes "1234.57万" and
    * 500,000,000 becomes "50000.00万". From a billion up it is divided by 10^8, so 2,500,000,000
    * becomes "25.00亿". The sign survives because only the tests use Math.abs.
    */
   public static String formatAmountChinese(Double value, boolean useGroupingSeperator, boolean hasFourDigit) {
      if(value == null) {
         return null;
      } else {
         StringBuffer sb = new StringBuffer();
         double d = value.doubleValue();
         double absValue = 0.0D;
         JcDecimalFormat df = null;
         if(hasFourDigit) {
            if(useGroupingSeperator) {
               df = new JcDecimalFormat("#,##0.000");
            } else {
               df = new JcDecimalFormat("0.000");
            }
         } else {
            // Without this, -0.004 would round to "-0.00"; it only applies in the two-decimal
            // case, so the three-decimal pattern still prints the sign.
            if(d < 0.0D && d > -0.005D) {
               d = 0.0D;
            }

            if(useGroupingSeperator) {
               df = new JcDecimalFormat("#,##0.00");
            } else {
               df = new JcDecimalFormat("0.00");
            }
         }

         df.setRoundingMode(RoundingMode.HALF_UP);
         if(Math.abs(d) < 1000000.0D) {
            return df.format(d);
         } else {
            String unit;
            if(Math.abs(d) / 1.0E9D >= 1.0D) {
               absValue = d / 1.0E8D;
               unit = "亿";
            } else if(Math.abs(d) / 1000000.0D >= 1.0D) {
               absValue = d / 10000.0D;
               unit = "万";
            } else {
               unit = "";
            }

            sb.append(df.format(absValue) + unit);
            return sb.toString();
         }
      }
   }

   /**
    * Up to 100,000 the value is printed with two decimals; above that it is divided by 10,000
    * until it drops below 10,000, so 123456 becomes "12.35万". A level above four gets no suffix.
    */
   private static String formatFloatChinese(Float f) {
      if(f == null) {
         return null;
      } else {
         StringBuffer sb = new StringBuffer();
         float d = f.floatValue();
         twoDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
         if(Math.abs(d) <= 1.0F) {
            return twoDecimalFormat.format(d);
         } else if(Math.abs(d) < 100000.0F) {
            return twoDecimalFormat.format(d);
         } else {
            int unitLevel = 0;

            while(Math.abs(d) > 1.0F && !(Math.abs(d) < 10000.0F)) {
               d /= 10000.0F;
               ++unitLevel;
            }

            sb.append(twoDecimalFormat.format((double)d));
            switch(unitLevel) {
            case 1:
               sb.append("万");
               break;
            case 2:
               sb.append("亿");
               break;
            case 3:
               sb.append("万亿");
               break;
            case 4:
               sb.append("兆");
               break;
            }

            return sb.toString();
         }
      }
   }

   /**
    * In English this calls formatMillionsEnglish with three decimals, so 2,345,678 gives "2.346M";
    * other languages go to formatAmountWithUnits with two decimals.
    */
   public static String formatAmountEnglish(Double value, boolean useGroupingSeperator) {
      return MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US?formatMillionsEnglish(value, useGroupingSeperator):formatAmountWithUnits(value, useGroupingSeperator, false);
   }

   /**
    * Uses the same thresholds as formatAmountChinese (scale by 10,000 below a billion, by 10^8
    * from a billion up). Unlike that method, it does not reset tiny negatives to zero.
    */
   public static String formatAmountWithUnits(Double value, boolean useGroupingSeperator, boolean hasFourDigit) {
      if(value == null) {
         return null;
      } else {
         StringBuffer sb = new StringBuffer();
         double d = value.doubleValue();
         JcDecimalFormat df = null;
         if(hasFourDigit) {
            if(useGroupingSeperator) {
               df = new JcDecimalFormat("#,##0.000");
            } else {
               df = new JcDecimalFormat("0.000");
            }
         } else if(useGroupingSeperator) {
            df = new JcDecimalFormat("#,##0.00");
         } else {
            df = new JcDecimalFormat("0.00");
         }

         df.setRoundingMode(RoundingMode.HALF_UP);
         if(Math.abs(d) < 1000000.0D) {
            return df.format(d);
         } else {
            String absValue = "";
            double scaledValue = 0.0D;
            if(Math.abs(d) / 1.0E9D >= 1.0D) {
               scaledValue = d / 1.0E8D;
               absValue = "亿";
            } else if(Math.abs(d) / 1000000.0D >= 1.0D) {
               scaledValue = d / 10000.0D;
               absValue = "万";
            }

            sb.append(df.format(scaledValue) + absValue);
            return sb.toString();
         }
      }
   }

   /**
    * The value goes through float, so only about seven significant digits survive. It is divided
    * by 1000 until it is below 1000, so 2,500,000 runs 2500 → 2.5 and prints "2.5M"; absolute
    * values of at most 1 print unscaled.
    */
   private static String formatEnglishUnits(BigDecimal bd) {
      StringBuffer sb = new StringBuffer();
      optionalDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
      float d = bd.floatValue();
      if(Math.abs(d) <= 1.0F) {
         return optionalDecimalFormat.format((double)d);
      } else {
         int unitLevel = 0;

         while(Math.abs(d) > 1.0F && !(Math.abs(d) < 1000.0F)) {
            d /= 1000.0F;
            ++unitLevel;
         }

         sb.append(optionalDecimalFormat.format((double)d));
         switch(unitLevel) {
         case 1:
            sb.append("K");
            break;
         case 2:
            sb.append("M");
            break;
         case 3:
            sb.append("B");
            break;
         case 4:
            sb.append("T");
         }

         return sb.toString();
      }
   }

   /**
    * In Chinese the float value is divided by 10,000 per level. 123,456,789 becomes 12345.679,
    * then 1.2345679, and prints "1.23亿"; absolute values of at most 1 print unscaled with two
    * decimals.
    */
   private static String formatChineseUnits(BigDecimal bd) {
      if(MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
         return formatEnglishUnits(bd);
      } else {
         StringBuffer sb = new StringBuffer();
         twoDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
         float d = bd.floatValue();
         if(Math.abs(d) <= 1.0F) {
            return twoDecimalFormat.format((double)d);
         } else {
            int unitLevel = 0;

            while(Math.abs(d) > 1.0F && !(Math.abs(d) < 10000.0F)) {
               d /= 10000.0F;
               ++unitLevel;
            }

            sb.append(twoDecimalFormat.format((double)d));
            switch(unitLevel) {
            case 1:
               sb.append("万");
               break;
            case 2:
               sb.append("亿");
               break;
            case 3:
               sb.append("万亿");
               break;
            case 4:
               sb.append("兆");
               break;
            }

            return sb.toString();
         }
      }
   }

   /**
    * Uses the default-locale NumberFormat, so grouping separators and the decimal mark follow the
    * device. When no fraction limits are given, both are set to 0 and the value is rounded to a
    * whole number. Any exception is printed and gives null.
    */
   public static String formatNumber(Object number, Integer maxIntegerDigitCount, Integer minIntegerDigitCount, Integer maxFractionDigitCount, Integer minFractionDigitCount) {
      if(number == null) {
         return null;
      } else {
         String resultStr = null;

         try {
            NumberFormat fmt = NumberFormat.getInstance();
            if(maxIntegerDigitCount != null) {
               fmt.setMaximumIntegerDigits(maxIntegerDigitCount.intValue());
            }

            if(minIntegerDigitCount != null) {
               fmt.setMinimumIntegerDigits(minIntegerDigitCount.intValue());
            }

            if(maxFractionDigitCount != null) {
               fmt.setMaximumFractionDigits(maxFractionDigitCount.intValue());
            } else {
               fmt.setMaximumFractionDigits(0);
            }

            if(minFractionDigitCount != null) {
               fmt.setMinimumFractionDigits(minFractionDigitCount.intValue());
            } else {
               fmt.setMinimumFractionDigits(0);
            }

            resultStr = fmt.format(number);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return resultStr;
      }
   }

   /**
    * A number given as text, shown with exactly digits fraction digits; text that is not a number
    * comes back unchanged.
    */
   public static String formatDecimal(String value, int digits) {
      try {
         // A null or non-numeric value makes the BigDecimal constructor throw, which sends control
         // to the catch. With digits 2 and a comma-grouping locale, "1234.5" becomes "1,234.50".
         return formatNumber(new BigDecimal(value), null, null, digits, digits);
      } catch (Exception e) {
         return value;
      }
   }

   public static String formatDoubleTrimmed(Double value) {
      if(value == null) {
         return null;
      } else {
         // A value within one millionth of its truncated long prints as that integer, so 5.0 gives
         // "5". Anything else, such as -2.5 (truncated to -2), goes to AppUtils.formatDoubleDigits
         // with 3.
         return Math.abs((double)value.longValue() - value.doubleValue()) < 1.0E-6D?String.valueOf(value.longValue()):AppUtils.formatDoubleDigits(value, 3);
      }
   }

   public static String formatPercentString(String percent) {
      if(TextUtils.isEmpty(percent)) {
         return percent;
      } else {
         String result = percent;
         if(percent.startsWith("^[-+]$") && percent.endsWith("%")) {
            result = percent.charAt(0) + formatUnitDouble(Double.valueOf(percent.substring(1, percent.length() - 1))) + percent.charAt(percent.length() - 1);
         } else if(percent.endsWith("%")) {
            result = formatUnitDouble(Double.valueOf(percent.substring(0, percent.length() - 1))) + percent.charAt(percent.length() - 1);
         } else if(percent.startsWith("^[-+]$")) {
            result = percent.charAt(0) + formatUnitDouble(Double.valueOf(percent.substring(1, percent.length() - 1)));
         } else {
            // Text without a trailing '%' is parsed whole, so "12345" in Chinese becomes "1.23万".
            result = formatUnitDouble(Double.valueOf(percent));
         }

         return result;
      }
   }

   public static String toPlainNumber(String sciNumber) {
      // Expands scientific notation, so "1.5E3" gives "1500". Text that is not a number throws
      // NumberFormatException to the caller.
      return sciNumber == null?null:(new BigDecimal(sciNumber)).toPlainString();
   }

   /**
    * Longer text gets smaller type, down to 10 from 24 characters up.
    */
   public static void fitTextViewSize(TextView tv) {
      if(tv != null) {
         String num = tv.getText().toString();
         // Text shorter than 14 characters gets 18dp; the next cut-offs at 16, 20 and 24
         // characters step the size down to 16, 14 and 12.
         if(num.length() < 14) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
         } else if(num.length() < 16) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
         } else if(num.length() < 20) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
         } else if(num.length() < 24) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
         } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
         }

      }
   }

   /**
    * The under-1000 test is signed, so every negative count is returned unchanged. Larger counts
    * are divided by 1000 per level, so 1,234,567 becomes "1.23M".
    */
   private static String formatEnglishLong(Long count) {
      if(count == null) {
         return null;
      } else if(count.longValue() < 1000L) {
         return count.toString();
      } else {
         StringBuffer sb = new StringBuffer();
         JcDecimalFormat df = new JcDecimalFormat("0.##");
         df.setRoundingMode(RoundingMode.HALF_UP);
         double d = count.doubleValue();
         int unitLevel = 0;

         while(Math.abs(d) > 1.0D && !(Math.abs(d) < 1000.0D)) {
            d /= 1000.0D;
            ++unitLevel;
         }

         sb.append(df.format(d));
         switch(unitLevel) {
         case 1:
            sb.append("K");
            break;
         case 2:
            sb.append("M");
            break;
         case 3:
            sb.append("B");
            break;
         case 4:
            sb.append("T");
         }

         return sb.toString();
      }
   }

   /**
    * Counts above ten million lose their decimals, so 12,345,678 becomes "1235万" and 150,000,000
    * rounds from 1.5 up to "2亿". Counts from 10,000 to ten million keep two decimals, so 56,789
    * gives "5.68万".
    */
   private static String formatChineseLong(Long count) {
      if(count == null) {
         return null;
      } else if(count.longValue() < 10000L) {
         return count.toString();
      } else {
         StringBuffer sb = new StringBuffer();
         double d = count.doubleValue();
         JcDecimalFormat df;
         if(count.doubleValue() > 1.0E7D) {
            df = new JcDecimalFormat("0");
         } else {
            df = new JcDecimalFormat("0.00");
         }

         df.setRoundingMode(RoundingMode.HALF_UP);
         if(Math.abs(d) <= 1.0D) {
            return df.format(d);
         } else {
            int unitLevel = 0;

            while(Math.abs(d) > 1.0D && !(Math.abs(d) < 10000.0D)) {
               d /= 10000.0D;
               ++unitLevel;
            }

            sb.append(df.format(d));
            switch(unitLevel) {
            case 1:
               sb.append("万");
               break;
            case 2:
               sb.append("亿");
               break;
            case 3:
               sb.append("万亿");
               break;
            case 4:
               sb.append("兆");
               break;
            }

            return sb.toString();
         }
      }
   }

   private static String formatEnglishAmount(Double value, boolean useGroupingSeperator) {
      if(value == null) {
         return null;
      } else {
         StringBuffer sb = new StringBuffer();
         double d = value.doubleValue();
         // Keeps values such as -0.004 from printing as "-0.00".
         if(d < 0.0D && d > -0.005D) {
            d = 0.0D;
         }

         JcDecimalFormat df = null;
         if(useGroupingSeperator) {
            df = new JcDecimalFormat("#,##0.00");
         } else {
            df = new JcDecimalFormat("0.00");
         }

         df.setRoundingMode(RoundingMode.HALF_UP);
         if(Math.abs(d) < 1000000.0D) {
            return df.format(d);
         } else {
            String absValue = "";
            double scaledValue = 0.0D;
            // Only two scales are used here. 2,345,678 gives "2.35M" and 3,200,000,000 gives
            // "3.20B", while a trillion stays in B as "1000.00B".
            if(Math.abs(d) >= 1.0E9D) {
               scaledValue = d / 1.0E9D;
               absValue = "B";
            } else {
               scaledValue = d / 1000000.0D;
               absValue = "M";
            }

            sb.append(df.format(scaledValue) + absValue);
            return sb.toString();
         }
      }
   }

   public static String getBasiExtTime(TickStockDetail.TPBasiInfo value) {
      // Picks the US variant of the field only when the app language is English; otherwise it
      // returns the default field.
      return null == value?null:(MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US?value.getBasiexttimeUS():value.getBasiexttime());
   }

   public static String getBasiTimeInfo(TickStockDetail.TPBasiInfo value) {
      return value == null?null:(MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US?value.getBasitimeinfoUS():value.getBasitimeinfo());
   }

   /**
    * Same thresholds as formatEnglishAmount, but with three decimals and without resetting tiny
    * negatives, so 2,345,678 gives "2.346M".
    */
   private static String formatMillionsEnglish(Double value, boolean useGroupingSeperator) {
      if(value == null) {
         return null;
      } else {
         StringBuffer sb = new StringBuffer();
         double d = value.doubleValue();
         JcDecimalFormat df = null;
         if(useGroupingSeperator) {
            df = new JcDecimalFormat("#,##0.000");
         } else {
            df = new JcDecimalFormat("0.000");
         }

         df.setRoundingMode(RoundingMode.HALF_UP);
         if(Math.abs(d) < 1000000.0D) {
            return df.format(d);
         } else {
            String absValue = "";
            double scaledValue = 0.0D;
            if(Math.abs(d) >= 1.0E9D) {
               scaledValue = d / 1.0E9D;
               absValue = "B";
            } else {
               scaledValue = d / 1000000.0D;
               absValue = "M";
            }

            sb.append(df.format(scaledValue) + absValue);
            return sb.toString();
         }
      }
   }

   /**
    * With 《 and 》 present, the span runs from the 《 up to, but not including, the 》. setSpan
    * rejects an end before the start, so a title whose 》 comes first makes this method throw. With
    * two or more double quotes, the span covers the text between the first and last quote, so
    * 发布"年报"公告 marks 年报. A title with neither pattern comes back with no span.
    */
   public static SpannableString highlightTitle(String title, NewsLinkSpan newsLink) {
      if(TextUtils.isEmpty(title)) {
         return null;
      } else {
         SpannableString ss = new SpannableString(title);
         int start;
         if(title.contains("《") && title.contains("》")) {
            start = title.indexOf("《");
            ss.setSpan(newsLink, start, title.indexOf("》"), 17);
         } else if(title.indexOf("\"") < title.lastIndexOf("\"")) {
            start = title.indexOf("\"") + 1;
            ss.setSpan(newsLink, start, title.lastIndexOf("\""), 17);
         }

         return ss;
      }
   }

   public static String currentDay() {
      // Uses the device clock and default time zone, so the day can differ from the exchange's
      // local day.
      return formatDate(Long.valueOf(System.currentTimeMillis()), "dd");
   }

   public static String currentMonth() {
      return formatDate(Long.valueOf(System.currentTimeMillis()), "MM");
   }

   public static String currentYear() {
      return formatDate(Long.valueOf(System.currentTimeMillis()), "yyyy");
   }

   public static String formatDate(Long millis, String pattern) {
      if(millis == null) {
         return null;
      } else {
         String resultStr = null;

         try {
            Date date = new Date(millis.longValue());
            // A null or empty pattern falls back to the full Chinese date form, such as
            // 2024年01月05日 style output. An illegal pattern throws inside the try and gives null.
            if(pattern == null || pattern.equals("")) {
               pattern = "yyyy年MM月dd日";
            }

            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            resultStr = formatter.format(date);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return resultStr;
      }
   }

   /**
    * Moves the time forward by one unit of Calendar field 5 in the default time zone, keeping the
    * clock time; previousDay is its mirror with -1.
    */
   public static long nextDay(long date) {
      Calendar cal = Calendar.getInstance();

      try {
         cal.setTimeInMillis(date);
         cal.add(5, 1);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return cal.getTimeInMillis();
   }

   public static String percentToDecimal(String percent) {
      if(percent == null) {
         return null;
      } else {
         try {
            if(percent.contains("%")) {
               // Every '%' is removed before dividing by 100, so "12.5%" gives "0.125". A tiny
               // value such as "0.01%" comes out as "1.0E-4" because String.valueOf is used. Input
               // without '%' or with a non-numeric body returns null.
               return String.valueOf(Double.parseDouble(percent.replace("%", "")) / 100.0D);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return null;
      }
   }

   public static String formatPercent(Object number, Integer fractionDigitCount) {
      if(number == null) {
         return null;
      } else {
         String resultStr = null;

         try {
            int digits = 2;
            if(fractionDigitCount != null) {
               digits = fractionDigitCount.intValue();
            }

            // The percent formatter multiplies by 100, so 0.1234 gives "12.34%". Commas are
            // stripped afterwards, so 123.45 gives "12345.00%" instead of a grouped number.
            NumberFormat fmt = NumberFormat.getPercentInstance();
            fmt.setMaximumFractionDigits(digits);
            fmt.setMinimumFractionDigits(digits);
            resultStr = fmt.format(number).replace(",", "");
         } catch (Exception e) {
            e.printStackTrace();
         }

         return resultStr;
      }
   }

   /**
    * Null inputs give "--", while a non-positive previous close gives null, so callers must handle
    * both. Price 10.5 against 10 gives 0.5 / 10 × 100 = "5.00%", computed in float.
    */
   public static String calcChangePercent(Float price, Float preClose) {
      if(price != null && preClose != null) {
         if(preClose.floatValue() <= 0.0F) {
            return null;
         } else {
            float diff = price.floatValue() - preClose.floatValue();
            float changePercent = diff / preClose.floatValue() * 100.0F;
            return twoDecimalFormat.format((double)changePercent) + "%";
         }
      } else {
         return "--";
      }
   }

   public static long previousDay(long date) {
      Calendar cal = Calendar.getInstance();

      try {
         cal.setTimeInMillis(date);
         cal.add(5, -1);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return cal.getTimeInMillis();
   }

   public static float fitTextSizeFrom12(String str, float size) {
      // Null or strings shorter than 10 characters always get 12, whatever size is passed. Longer
      // strings lose one point per extra character, floored at 8; for example, 13 characters from
      // size 14 gives 11.
      return str != null && str.length() >= 10?(size - (float)(str.length() - 10) < 8.0F?8.0F:size - (float)(str.length() - 10)):12.0F;
   }

   public static float fitTextSizeFrom14(String str, float size) {
      // Same rule as fitTextSizeFrom12, except that short or null strings get 14.
      return str != null && str.length() >= 10?(size - (float)(str.length() - 10) < 8.0F?8.0F:size - (float)(str.length() - 10)):14.0F;
   }

   public static long parseDate(String date, String pattern) {
      if(pattern == null || pattern.equals("")) {
         pattern = "yyyy年MM月dd日";
      }

      SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
      // If parsing throws, this default stays in place and the current time is returned, so a
      // parse failure looks like "now" to the caller.
      Date targetDate = new Date();

      try {
         targetDate = formatter.parse(date);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return targetDate.getTime();
   }

   public static String formatThousands(String number) {
      if(number != null && number.length() != 0) {
         number = number.replace(",", "");
         // Commas are removed first, so "1,234567" is reformatted to "1,234,567". Zero, negatives,
         // decimals and leading zeros fail the digit check and give an empty string, while null or
         // empty input comes back unchanged.
         if(!isLongString(number)) {
            return "";
         } else {
            long num = Long.parseLong(number);
            JcDecimalFormat df = new JcDecimalFormat(",###");
            number = df.format(num);
            return number;
         }
      } else {
         return number;
      }
   }

   public static boolean isIntString(String str) {
      // Accepts only unsigned digit strings with no leading zero, so "0" and "007" are rejected.
      // The size check is done in double against 2147483647.
      return str != null && !"".equals(str.trim()) && str.matches("^[1-9]\\d*$") && Double.parseDouble(str) <= 2.147483647E9D;
   }

   public static boolean isLongString(String str) {
      return str != null && !"".equals(str.trim()) && str.matches("^[1-9]\\d*$") && Double.parseDouble(str) <= 9.223372036854776E18D;
   }

   public static boolean isSameDay(long time1, long time2) {
      // Each field is formatted and compared on its own in the default time zone; all three must
      // match.
      return isSameField(time1, time2, "yyyy") && isSameField(time1, time2, "MM") && isSameField(time1, time2, "dd");
   }

   public static boolean isSameHour(long time1, long time2) {
      return isSameField(time1, time2, "yyyy") && isSameField(time1, time2, "MM") && isSameField(time1, time2, "dd") && isSameField(time1, time2, "HH");
   }

   public static boolean isSameMonth(long time1, long time2) {
      return isSameField(time1, time2, "yyyy") && isSameField(time1, time2, "MM");
   }

   /**
    * Any exception is caught and gives false. This includes a null from formatDate when the
    * pattern is illegal, because s1.equals then throws NullPointerException.
    */
   public static boolean isSameField(long time1, long time2, String pattern) {
      boolean result = false;

      try {
         String s1 = formatDate(Long.valueOf(time1), pattern);
         String s2 = formatDate(Long.valueOf(time2), pattern);
         if(s1.equals(s2)) {
            result = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }
}
