package com.alsaria.app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class DoubleUtil {

    /**
     * 保留两位小数
     *
     * @param mDouble
     * @return
     */
    public static String KeepTwoDecimals(double mDouble) {
        // Groups thousands and keeps two decimals, e.g. 1234.5 becomes "1,234.50". DecimalFormat
        // rounds HALF_EVEN by default.
        DecimalFormat df = new DecimalFormat(",##0.00");
        return df.format(mDouble);
    }

    public static double RoundTwoDecimals(double dataDouble) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 stays 2.675 and
        // rounds to 2.68.
        BigDecimal b = BigDecimal.valueOf(dataDouble);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 判断是否是double类型
     *
     * @param str
     * @return
     */
    public static boolean isDouble(String str) {
        boolean isBoolean = false;
        if (null != str && !"".equals(str)) {
            // Accepts an optional sign, then digits with at most one dot and at least one digit,
            // e.g. "12.5", "-3" or ".5". Exponents don't match.
            Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
            isBoolean = pattern.matcher(str).matches();
        }
        return isBoolean;
    }

}
