/*
 * Turns a DateHolder into an Instant plus an exact flag and renders both in toString, using a
 * formatter built once in the static block. If formatting throws, toString catches the exception
 * and builds its text from the Instant's own string form instead.
 */
package com.milatec.music.songer.player.andline.bean;

import format.FormatUtils;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import wb.DateHolder;

import app.dispatch2.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateBean {
    public static final Companion Companion;
    /**
     * Stays null when the constructor gets a null holder.
     */
    public Instant instant;
    /**
     * Inverse of the holder's approximate flag: approximate true gives exact false, and a null
     * holder also leaves it false.
     */
    public boolean exact;

    /**
     * Holds no members; the public constructor takes a marker argument and only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    private static final DateTimeFormatter dtf;

    static {
        Companion = new Companion(null);
        dtf = DateTimeFormatter.ofPattern(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public DateBean(DateHolder dateHolder) {
        super();
        if(dateHolder != null) {
            this.instant = dateHolder.date.toInstant();
            this.exact = !dateHolder.approximate;
        }
    }

    @Override
    public String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With a null instant, format throws NullPointerException, so new
            // DateBean(null).toString() takes the fallback path and appends null.
            builder.append(DateBean.dtf.format(this.instant));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(this.exact);
            builder.append("]");
            return builder.toString();
        }
        catch(Exception e) {
            // Formatting failed; fall back to the raw instant
            StringBuilder fallback = new StringBuilder();
            fallback.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallback.append(this.instant);
            fallback.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Hands the builder, exact and the closing ']' to FormatUtils.appendBooleanAndBuild to
            // produce the result.
            return FormatUtils.appendBooleanAndBuild(fallback, this.exact, ']');
        }
    }
}
