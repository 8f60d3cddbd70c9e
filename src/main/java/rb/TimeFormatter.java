package rb;

import android.content.Context;
import android.text.format.DateFormat;

import com.transsion.magicshow.R;

import java.util.Date;

import text.TimeFormat;

/** Times of the details dialog: a length, a file date and a spoken length. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatDuration(long millis) {
        return TimeFormat.format(millis);
    }

    /** A file date in milliseconds, in the default locale's date and time pattern. */
    public static String formatDate(long millis) {
        return DateFormat.format(DateFormat.getBestDateTimePattern(java.util.Locale.getDefault(), "yMMMdHHmm"),
                new Date(millis)).toString();
    }

    /** A length read out in hours, minutes and seconds. */
    public static String durationDescription(Context context, long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return context.getString(R.string.duration_description, seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
