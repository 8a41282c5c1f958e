/*
 * Filters a directory listing down to report files. Kind 2 accepts names that start with the
 * analysis report prefix and any other kind those that start with the error report prefix; in both
 * cases digits and json must follow.
 */
package com.facebook.internal;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

/** File filters of the copied instrument reports: the exception-analysis reports (2) and the error reports (4). */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.kind) {
            case 2:
                // matches needs the whole name to fit the pattern, so a name with no digits after
                // the prefix is rejected.
                return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ANALYSIS_REPORT_PREFIX));
            default:
                return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX));
        }
    }
}
