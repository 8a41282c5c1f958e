/*
 * Static helpers for colour maths, QR mask scoring, text parsing, stream handling, drawable
 * loading and Kotlin runtime support. The colour code converts CIELAB lightness and sRGB channels
 * through XYZ on a 0..100 scale, using the white point and matrices declared below. The parsing
 * code covers regex extraction, abbreviated counts and locale time-ago patterns. The stream code
 * gzips to a file and closes resources, rethrowing checked exceptions unchecked. Nearly all
 * members are independent static functions; the shared state is the volatile compat-drawable flag
 * that loadDrawable clears and the single pool handed to every loader that createPool builds.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;

import com.popping.player.base.extractor.exceptions.ParsingException;
import com.popping.player.base.utils.Parser$RegexException;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import kotlin.NoWhenBranchMatchedException;

import app.adapter.MusicBeanFilter;
import app.dispatch2.ResourceLoader;
import app.dispatch2.StringDecoder;
import kotlin.jvm.internal.FunctionBase;
import arrays.PatternArrayFactory;
import cache.ResourceCache;
import kotlin.jvm.functions.Function3;
import color.ColorConversions;
import compat.ContextDrawables;
import config.ClientConfig;
import drawable.DrawableLoader;
import format.FormatUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Lazy;
import lang.SafePublicationLazy;
import lang.SynchronizedLazy;
import kotlin.UnsafeLazyImpl;
import loading.Loader;
import locks.CompatLocks;
import mapping.PatternCompiler;
import network.NetworkUtils;
import parsing.TimeAgoParser;
import platform.PlatformUtil;
import pool.ObjectPool;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import resources.ResourceDrawables;
import resources.TypedValueCache;
import scope.ContextFolds;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import text.StringAppender;
import app.text.NameBuilder;
import themes.ThemedContextWrapper;
import timeago.TimeAgoPattern;
import validation.Checks;

public abstract class CommonUtils {

    /**
     * Volatile so that a thread clearing it in loadDrawable is seen by every other thread; this
     * class only ever sets it to false, so once the compat loader fails to link it stays off.
     */
    public static volatile boolean useCompatDrawables = true;

    /**
     * One pool instance, shared by every ResourceLoader that createPool builds.
     */
    public static final ObjectPool poolResetter = new ObjectPool(18);

    public static final Map toSingletonMap(AbstractMap map) {
        Checks.checkParam(map, "<this>");
        // Keeps only the first entry in the map's iteration order and drops the rest; an empty map
        // makes next() throw NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Checks.checkValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static boolean sm_equals(Map map, Object other) {
        // Equality is by mappings only: a HashMap and a TreeMap holding the same key-value pairs
        // compare equal, because entry-set equality ignores the map class.
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map<?, ?> map2 = (Map) other;
            return map.entrySet().equals(map2.entrySet());
        }
        return false;
    }

    // Penalty for runs of five or more same-coloured modules in a row or column
    public static int maskPenaltyRule1(ByteMatrix matrix, boolean horizontal) {
        // Scans rows when horizontal is true and columns otherwise; ZXing stores cells as
        // array[y][x], so rows are counted by height.
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        int outerLimit = horizontal ? height : width;
        int innerLimit = horizontal ? width : height;
        byte[][] cells = matrix.getArray();
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            // Reset for each line, so a run never continues from the end of one row or column into
            // the next.
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte current;
                if (horizontal) {
                    current = cells[outer][inner];
                } else {
                    current = cells[inner][outer];
                }
                if (current == previous) {
                    runLength++;
                } else {
                    // A run is scored only when it ends, here on a colour change.
                    if (runLength >= 5) {
                        penalty = FormatUtils.sum(runLength, -5, 3, penalty);
                    }
                    runLength = 1;
                    previous = current;
                }
            }
            // Scores a run that reaches the last cell of the line, which the colour-change branch
            // above never sees.
            if (runLength >= 5) {
                penalty = FormatUtils.sum(runLength, -5, 3, penalty);
            }
        }
        return penalty;
    }

    public static String matchFirstRegex(String data, String[] regexArray, int group) throws Parser$RegexException {
        // Patterns are tried in array order after MusicBeanFilter and PatternCompiler; the first
        // non-null group wins.
        for (Pattern p : (Pattern[]) Arrays.stream(regexArray).filter(new MusicBeanFilter(6)).map(new PatternCompiler(6))
                .toArray(new PatternArrayFactory())) {
            try {
                String extract = NetworkUtils.matchGroup(p, data, group);
                if (extract != null) {
                    return extract;
                }
            } catch (Parser$RegexException ignored) { }
        }
        // Reached when every pattern failed or returned null, or none was given; per-pattern
        // RegexExceptions were swallowed, so only this one reaches the caller.
        throw new Parser$RegexException(FormatUtils.concat("No regex matched the input on group ", group));
    }

    public static ArrayList decodeEntries() {
        // A fresh list on each call, filled in the order of the decode calls below.
        ArrayList list = new ArrayList<>();
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return list;
    }

    public static int labToColor(float lab_L) {
        // Lightness outside 1..99 is clamped straight to pure black or white.
        if (lab_L < 1.0f) {
            return Color.BLACK;
        }
        if (lab_L > 99.0f) {
            return Color.WHITE;
        }
        // With a and b taken as zero the colour is neutral, so one f value drives X, Y and Z.
        // Example: L=50 gives fy=66/116≈0.569 and fy³≈0.184, so Y≈18.4, X≈17.5 and Z≈20.1 after
        // white-point scaling.
        float fy = (lab_L + 16.0f) / 116.0f;
        boolean gt = lab_L > 8.0f;
        // L>8 is the lightness form of the CIELAB epsilon test, matching the 0.008856 cube
        // threshold used for X and Z; below it the linear branch L/903.2963 applies.
        float gt_y = (gt ? 1 : 0) != 0 ? fy * fy * fy : (lab_L / 903.2963f);

        float fx_cube = fy * fy * fy;
        float fx = (fx_cube > 0.008856452f ? 1 : 0) != 0 ? fx_cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float fz = (fx_cube > 0.008856452f ? 1 : 0) != 0 ? fx_cube : (fy * 116.0f - 16.0f) / 903.2963f;

        float[] whitePoint = CommonUtils.whitePoint;
        float X = fx * whitePoint[0];
        float Y = gt_y * whitePoint[1];
        float Z = fz * whitePoint[2];

        // X, Y and Z are on the 0..100 scale of whitePoint when passed on.
        return ColorConversions.xyzToArgb(X, Y, Z);
    }


    public static void throwClassCastException(Object jClass, String str) {
        // Both branches build the same text, e.g. "java.lang.String cannot be cast to
        // kotlin.jvm.functions.Function1"; a null object is reported as null.
        ClassCastException thisClassCastEx = new ClassCastException((!(jClass == null ? "null" : jClass.getClass().getName()).equals(str) ? StringAppender.join(jClass == null ? "null" : jClass.getClass().getName(), " cannot be cast to ", str) : StringAppender.join(jClass == null ? "null" : jClass.getClass().getName(), " cannot be cast to ", str)));
        // The stack trace is trimmed by this class's name before throwing; the method never
        // returns normally.
        Checks.trimStackTrace(CommonUtils.class.getName(), thisClassCastEx);
        throw thisClassCastEx;
    }




    public static TimeAgoParser createTimeAgoParser(ClientConfig clientConfig) {
        String service = clientConfig.languageCode;
        String cntry = clientConfig.countryCode;
        if (cntry == null) cntry = "";


        // The class is found by name: the language code goes through NameBuilder, and a non-empty
        // country such as "GB" appends "_GB"; a null or empty country appends nothing.
        String className = NameBuilder.builderOf(service).append(!cntry.isEmpty() ? ("_" + cntry) : "").toString();
        String classNameFull = "com.popping.player.base.timeago.patterns." + className;
        TimeAgoPattern instance = null;
        try {
            // The pattern class must expose a static no-argument getInstance, invoked with a null
            // receiver.
            Method getInstance = Class.forName(classNameFull).getDeclaredMethod("getInstance");
            instance = (TimeAgoPattern) getInstance.invoke(null);
        } catch (ClassNotFoundException ex) {
            // no pattern class for this locale
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException ex) {
            // These failures are printed and then yield null like a missing class; a
            // ClassCastException from a non-pattern result is not caught.
            ex.printStackTrace();
        }
        // Callers must handle null when no pattern exists for the locale.
        if (instance == null) return null;
        TimeAgoParser parser = new TimeAgoParser(instance);
        return parser;
    }

    public static long parseAbbreviatedCount(String abbreviatedNumber) throws Parser$RegexException  {
        float multiplier;
        String suffix;

        try {
            suffix = NetworkUtils.matchGroup(Pattern.compile(""), abbreviatedNumber, 2);
        } catch (ParsingException ignored) {
            suffix = "";
        }
        // Decimal commas become points so Double.parseDouble accepts counts such as "1,5".
        String countStr = NetworkUtils.matchGroup(Pattern.compile(""), abbreviatedNumber, 1).replace(",", ".");

        double value = Double.parseDouble(countStr);
        // The suffix match ignores case: "1,5" with suffix "k" gives 1.5 × 1000 = 1500.
        switch (suffix.toUpperCase()) {
            case "B": // billion (milliard for some languages)
                multiplier = 1000000000;
                break;
            case "M": // million
                multiplier = 1000000;
                break;
            case "K": // thousand
                multiplier = 1000;
                break;
            default:
                // no known suffix: return the plain number
                return (long) value;
        }
        // The long cast truncates, so 1.2345 with suffix K gives 1234.
        return  (long) (value * multiplier);
    }

    public static void gzipToFile(InputStream inputStream, File file) {
        try {
            // Copies in 8 KB chunks until read reports end of stream; inputStream is not closed
            // here, so the caller keeps ownership of it.
            byte[] buffer = new byte[8192];
            GZIPOutputStream gZIPOutputStream = null;
            try {
                gZIPOutputStream = new GZIPOutputStream(new FileOutputStream(file));
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    gZIPOutputStream.write(buffer, 0, read);
                }
                // finish writes the gzip trailer; on any failure above, the stream is closed and
                // the original error rethrown, leaving the partly written file in place.
                gZIPOutputStream.finish();
            } catch (Throwable th) {
                if (gZIPOutputStream != null) {
                    // Checked exceptions from this close are dropped so they cannot hide th;
                    // runtime ones propagate instead of it.
                    try {
                        gZIPOutputStream.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception unused2) { }
                }
                throw th;
            }
            try {
                gZIPOutputStream.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused5) { }
        } catch (Throwable th) {
            // Checked IOExceptions pass through rethrow unchanged, so callers get them without a
            // throws clause.
            throw rethrow(th);
        }
    }

    public static boolean isSamsungDevice() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    public static boolean isNullOrEmpty(String text) {
        // Null and empty are treated alike; the isEmpty* methods below all delegate here.
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyString(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyCollection(Collection collection) {
        return isNullOrEmpty(collection);
    }

    public static float labThresholdY() {
        // ((50+16)/116)³ × 100 ≈ 18.42, the relative luminance Y of CIELAB lightness 50.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }


    /**
     * Converts XYZ to cone-like responses; cat02ToXyz below is its inverse, so a round trip
     * returns the input up to float rounding.
     */
    public static final float [][] xyzToCat02 = new float[][] {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float [][] cat02ToXyz = new float[][] {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones, the same result as Long.hashCode; e.g. 1L<<32
        // hashes to 1.
        return (int) (value ^ (value >>> 32));
    }



    /**
     * D65 reference white with Y scaled to 100, the scale that labToColor and argbChannelToLinear
     * work in.
     */
    public static final float[] whitePoint = new float[] {95.047f, 100.0f, 108.883f};
    /**
     * Maps linear sRGB channels to XYZ; the middle row holds the Rec. 709 luminance weights, so
     * linear 100,100,100 gives Y=100.
     */
    public static final float[][] srgbToXyz = new float[][] {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    // sRGB channel (0..255) to linear value scaled to 0..100
    public static float argbChannelToLinear(int channel) {
        // Applies the sRGB decoding curve, linear below 0.04045 and a 2.4 power above. Example:
        // channel 10 gives 0.0392, then 0.00304, then 0.304; channel 255 gives 100.
        float color = ((float) channel) / 255.0f;
        color = (color <= 0.04045f) ? (color / 12.92f) : ((float) (Math.pow((color + 0.055f) / 1.055f, 2.4f)));
        color *= 100.0f;
        return color;
    }

    /**
     * Tries the compat loader first, wrapping resourceContext when a theme is given, then falls
     * back to framework resources styled by that theme or by resourceContext's own theme.
     */
    public static Drawable loadDrawable(
            final Context context,
            final Context resourceContext,
            int id,
            final Resources.Theme theme) {

        if (useCompatDrawables) {
            try {
                final Context themedContext =
                        theme != null ? new ThemedContextWrapper(resourceContext, theme) : resourceContext;
                return DrawableLoader.getDrawable(themedContext, id);
            } catch (NoClassDefFoundError e) {
                // A compat class that fails to link disables the compat path for all later calls
                // and falls through to the framework lookup.
                useCompatDrawables = false;

            } catch (IllegalStateException e) {
                // For a drawable of another package the error is retried through ContextDrawables;
                // for the caller's own package it is rethrown.
                if (!context.getPackageName().equals(resourceContext.getPackageName())) {
                    // resources of another package: load without the compat loader
                    Object lock = CompatLocks.LOCK;
                    return ContextDrawables.getDrawable(resourceContext, id);
                }
                throw e;
            } catch (Resources.NotFoundException ignored) { }
        }
        // Style the drawable with the given theme, or the context's own theme
        final Resources.Theme theme2 = (theme == null ? resourceContext.getTheme() : theme);
        // Also reached after a Resources.NotFoundException from the compat loader, which is
        // swallowed above.
        Resources resources = resourceContext.getResources();
        ThreadLocal typedValue = TypedValueCache.TEMP_VALUE;
        return ResourceDrawables.getDrawable(resources, id, theme2);
    }


    public static void beginTraceSection(String sectionName) {
        // Trace needs API 18; both begin and end use the same check, so they stay paired on any
        // device, and each begin must be matched by an end on the same thread.
        if (PlatformUtil.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTraceSection() {
        if (PlatformUtil.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static CoroutineContext mergeContext(CoroutineContext current, CoroutineContext context) {
        Checks.checkParam(context, "context");
        // An empty context returns current unchanged; otherwise each element of context is folded
        // onto current with ContextFolds.COMBINE.
        return context != EmptyCoroutineContext.INSTANCE ? context.fold(current, ContextFolds.COMBINE) : current;
    }


    public static final SynchronizedLazy createLazyImpl(Function0 supplier){
        Checks.checkParam(supplier,"initializer");
        // The synchronized variant, the same one createLazy builds for mode 1.
        return new SynchronizedLazy(supplier);
    }

    // n is a 1-based mode ordinal
    public static final Lazy createLazy(int n, Function0 supplier) {
        // Mode 1 builds SynchronizedLazy, 2 SafePublicationLazy and 3 UnsafeLazyImpl; any other
        // non-zero value throws NoWhenBranchMatchedException.
        Checks.checkEnumParameter(n, "mode");
        if (n == 0) {
            // Zero is rejected with a NullPointerException.
            throw null;
        }
        Lazy lazyInstance;
        switch (n - 1) {
            default: {
                throw new NoWhenBranchMatchedException();
            }

            case 0: {
                lazyInstance = new SynchronizedLazy(supplier);
                break;
            }
            case 1:
            {
                lazyInstance = new SafePublicationLazy(supplier);
                break;
            }
            case 2:{
                lazyInstance = new UnsafeLazyImpl(supplier);
                break;
            }
        }
        return lazyInstance;
    }

    public static void checkFunctionArity(int arity, Function function) {
        // A null function passes; a mismatched arity throws ClassCastException naming the expected
        // interface, e.g. kotlin.jvm.functions.Function2.
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCastException(function, "kotlin.jvm.functions.Function" + arity);
            // Never reached, since throwClassCastException always throws; it ends the branch for
            // the compiler.
            throw null;
        }
    }

    public static boolean isFunctionOfArity(final int arity, final Object obj) {
        // FunctionBase objects report their arity directly; others are matched against Function0
        // to Function4 in order, and anything else counts as -1, which no non-negative arity
        // equals.
        return obj instanceof Function && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1
                : obj instanceof Function2 ? 2
                : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4 : -1) == arity;
    }

    public static ResourceLoader createPool(int size, Loader loader) {
        // Each call gets its own cache of the given size but shares poolResetter with every other
        // loader.
        ResourceCache cache = new ResourceCache(size);
        ObjectPool resetter = CommonUtils.poolResetter;
        return new ResourceLoader(20, cache, loader, resetter);
    }

    // Hash map capacity that holds n entries without resizing
    public static final int expandCapacity(final int n) {
        // Negative input is returned as is, and sizes under 3 get one extra slot. Larger sizes are
        // divided by the 0.75 load factor plus one, e.g. 12 gives 17; from 2^30 up the result is
        // capped at Integer.MAX_VALUE.
        if (n < 0) {
            return n;
        }
        if (n < 3) {
            return n + 1;
        }
        if (n < 1073741824) {
            return (int)(n / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if(closeable != null) {
                // Without a pending error a close failure propagates; with one, the close failure
                // goes to Checks.attachSuppressed with th and is not thrown.
                if(th == null) {
                    closeable.close();
                } else {
                    try{
                        closeable.close();
                    }
                    catch(Throwable th2){
                        Checks.attachSuppressed(th, th2);
                    }
                }
            }
        } catch (Throwable th4) {
            // Rethrown unchecked, so an IOException from close needs no throws clause.
            throw rethrow(th4);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The generic cast is erased, so the throwable is thrown as is, unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) throwable;
    }

    public static final Map pairToMap(Pair pair) {
        Checks.checkParam(pair, "pair");
        // The result is an immutable map of size one, keyed by the pair's first value.
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Checks.checkValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }
}
