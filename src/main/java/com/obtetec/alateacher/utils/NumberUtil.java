/*
 * Formats a Double for display with DecimalFormat: at most one decimal, exactly two, or at most
 * two.
 */
package com.obtetec.alateacher.utils;

import java.text.DecimalFormat;

public class NumberUtil {

    public static String getIntegerString(Double price){
        // Trailing zeros drop and the default HALF_EVEN rounding applies, e.g. 3.0 gives "3" and
        // 2.56 gives "2.6".
        DecimalFormat decimalFormat=new DecimalFormat("#.#");
        return decimalFormat.format(price);
    }
    public static String getIntegerString2(Double price){
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }
    public static String getIntegerString3(Double price){
        DecimalFormat decimalFormat=new DecimalFormat("#.##");
        return decimalFormat.format(price);
    }
}
