/*
 * Formats the current time as a 14-digit yyyyMMddHHmmss string, or with the caller's format when a
 * non-null one is passed.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

    public static String formatNow(final SimpleDateFormat sdf) {
        SimpleDateFormat tempSdf = (sdf == null) ? DATE_FORMAT : sdf;
        return tempSdf.format(new Date(System.currentTimeMillis()));
    }

}
