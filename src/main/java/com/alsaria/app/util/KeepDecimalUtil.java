/*
 * Formats a number, or numeric text, with group separators and exactly two decimals; for example
 * 1234.5 becomes 1,234.50 under a locale using commas and dots.
 */
package com.alsaria.app.util;

import java.text.DecimalFormat;

public class KeepDecimalUtil {

    /**
     * 保留两位小数
     *
     * @param mDouble
     * @return
     */
    public static String keepTwoDecimals(double mDouble) {
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(mDouble);
    }

    /**
     * 保留两位小数
     *
     * @param mStrData
     * @return
     */
    public static String keepTwoDecimals(String mStrData) {
        // Non-numeric text throws NumberFormatException, and null throws NullPointerException.
        double mDouble = Double.parseDouble(mStrData);
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(mDouble);
    }
}
