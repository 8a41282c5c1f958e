package dates;

import java.util.Calendar;
import java.util.TimeZone;

// Dates in UTC; todayUtc() is today at midnight UTC.
public final class UtcDates {
    public static Calendar todayUtc() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
