package wb;

import java.util.Calendar;

/** An upload date read from a list item, and whether it is only approximate (taken from a relative text). */
public final class DateHolder {
    public final Calendar date;
    public final boolean approximate;

    public DateHolder(Calendar date, boolean approximate) {
        this.date = date;
        this.approximate = approximate;
    }
}
