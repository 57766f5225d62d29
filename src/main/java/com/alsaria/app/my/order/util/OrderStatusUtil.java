/*
 * Translates between order status names and numeric codes by scanning the shared
 * Constants.enumBeens list in order and taking the first match. Both lookups return a default (0
 * or an empty string) when the list is null or empty or nothing matches. A null argument throws
 * NullPointerException once the list has entries.
 */
package com.alsaria.app.my.order.util;

import com.alsaria.app.constant.Constants;

public class OrderStatusUtil {

    public static int getStatusCode(String name) {
        int defult = 0;
        if (Constants.enumBeens == null || Constants.enumBeens.size() == 0) {
            return defult;
        }

        for (int i = 0; i < Constants.enumBeens.size(); i++) {
            if (name.equals(Constants.enumBeens.get(i).name)) {
                defult = Constants.enumBeens.get(i).code;
                break;
            }
        }
        return defult;
    }

    public static String getStatusName(String code) {
        String defult = "";
        if (Constants.enumBeens == null || Constants.enumBeens.size() == 0) {
            return defult;
        }

        for (int i = 0; i < Constants.enumBeens.size(); i++) {
            // Each code is compared as its decimal string, so "3" matches code 3 but "03" does
            // not.
            if (code.equals(String.valueOf(Constants.enumBeens.get(i).code))) {
                defult = Constants.enumBeens.get(i).name;
                break;
            }
        }
        return defult;
    }
}
