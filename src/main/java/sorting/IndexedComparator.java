package sorting;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.Comparator;

// Orders items by kind; kind 3 orders error reports by their own order.
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((ErrorReportData) first).compareTo((ErrorReportData) second);
    }
}
