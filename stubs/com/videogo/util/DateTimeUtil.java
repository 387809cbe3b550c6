// Stand-in for the EZVIZ open SDK's DateTimeUtil: the start (00:00:00.000) of a date's day in the default time zone.
package com.videogo.util;

import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
    public static Calendar beginDate(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
