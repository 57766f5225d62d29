/*
 * Formats millisecond timestamps as date-time text.
 */
package com.alsaria.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 毫秒时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String timedate(long time) {
        // Uses the default time zone: 0 gives 1970-01-01 00:00:00 in UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
