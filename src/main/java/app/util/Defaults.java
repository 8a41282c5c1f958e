package app.util;

/** Default values read before an outside page is opened; the tree sets none, so they stay at their defaults. */
public final class Defaults {
    public static int mode;
}
