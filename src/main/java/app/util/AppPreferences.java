/*
 * Reads and writes the app's values in the default shared preferences of MusicApplication's
 * context, which it looks up again on every call. Each counter works the same way: read the int (0
 * when absent), add one and commit the new value. The request signature hashes the current second
 * with the stored session cookie and an origin. The device id is made once from a random UUID and
 * then kept. Every write calls commit, so the write is finished before the method returns.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.milatec.music.songer.player.andline.MusicApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.dispatch2.StringDecoder;

// The values the app keeps in its default shared preferences: counters of opens, plays and ad shows (reset daily by
// the application), the remote configuration, the sign-in session, the device id and the saved queue. The keys are
// hidden strings.
public final class AppPreferences {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String prefsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String installCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String installCountKeyRef = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String firstRunKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AUTH_CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySession = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyConfig = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String unusedKeyG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String unusedKeyQ = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_GUIDE_SHOWN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String playIndexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String searchParamKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String savedValueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String lastDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sessionTokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String showCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The daily reset clears the ad-show count that the ad cap reads.
    public static final String counterKey = showCountKey;
    public static final String dailyFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String playbackRateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ratioKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String pendingUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String openCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cookieKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AppPreferences() {
    }

    /**
     * MusicApplication.getContext() must already return a context, so no accessor may run before
     * the application is set up.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
    }

    /**
     * Each call opens a new editor. Callers chain one put on it and then commit.
     */
    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    // True once the remote configuration has delivered a value and it was stored.
    public static boolean hasAdFree() {
        // A missing key falls back to "", so an absent value and an emptied value both read as
        // false.
        return !StringUtils.isEmpty(prefs().getString(keyConfig, ""));
    }

    // Ads shown today.
    public static int getCounterValue() {
        return prefs().getInt(showCountKey, 0);
    }

    /**
     * Same key and result as getCounterValue.
     */
    public static int getCount() {
        return getCounterValue();
    }

    public static int getAdShowCount() {
        return getCounterValue();
    }

    public static int getOpenCount() {
        // 0 until incrementOpenCount first commits, after which it reads 1.
        return prefs().getInt(openCountKey, 0);
    }

    public static void incrementOpenCount() {
        // Reads and writes in two separate steps: a stored 4 becomes 5, and an absent key becomes
        // 1.
        edit().putInt(openCountKey, getOpenCount() + 1).commit();
    }

    /**
     * Increments rather than stores a given value.
     */
    public static void setOpenCount() {
        incrementOpenCount();
    }

    public static int getSessionCount() {
        // Reads an int under sessionTokenKey, not a token string; 0 when absent.
        return prefs().getInt(sessionTokenKey, 0);
    }

    public static void incrementSessionCount() {
        edit().putInt(sessionTokenKey, getSessionCount() + 1).commit();
    }

    public static void incrementInstallCount() {
        // Bumps the count under installCountKeyRef, not installCountKey.
        edit().putInt(installCountKeyRef, prefs().getInt(installCountKeyRef, 0) + 1).commit();
    }

    public static float getPlaybackRate() {
        // 0f until setPlaybackRate stores a value, so callers must handle zero.
        return prefs().getFloat(playbackRateKey, 0f);
    }

    public static void setPlaybackRate(float value) {
        edit().putFloat(playbackRateKey, value).commit();
    }

    public static float getRatio() {
        // Nothing in this class writes this key, so it reads 0f unless other code stores it.
        return prefs().getFloat(ratioKey, 0f);
    }

    public static void setPendingUrl(String value) {
        edit().putString(pendingUrlKey, value).commit();
    }

    // The sign-in token the web sign-in stored, or "".
    public static String getToken() {
        return prefs().getString(tokenKey, "");
    }

    // Keeps the cookies of a signed-in session (see the sign-in sheet of Dialogs.showWebDialog) as the request token.
    public static void saveToken(String cookies) {
        // Replaces any earlier token with the new cookie string.
        edit().putString(tokenKey, cookies).commit();
    }

    // A signature for requests of a signed-in session: the time in seconds and a SHA-1 digest of that time, the
    // stored session cookie and the origin; "" without a session.
    public static String createSignedTokenSeconds() {
        // The signature depends on the value under cookieKey, not on the token that saveToken
        // writes under tokenKey.
        String cookie = prefs().getString(cookieKey, "");
        if (StringUtils.isEmpty(cookie)) {
            return "";
        }
        // Integer division drops the milliseconds: 12345678 ms gives 12345 s.
        long seconds = System.currentTimeMillis() / 1000;
        String origin = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The hashed text joins seconds, cookie and origin with single spaces, and the result
        // repeats the same seconds before an underscore. For seconds 12345 and cookie "c" it
        // hashes "12345 c " plus the origin and returns "12345_" followed by 40 hex digits.
        return seconds + "_" + sha1Hex(seconds + " " + cookie + " " + origin);
    }

    public static String createSignedToken() {
        return createSignedTokenSeconds();
    }

    public static String getSignature() {
        return createSignedTokenSeconds();
    }

    private static String sha1Hex(String text) {
        try {
            // UTF-8 makes the bytes of a non-ASCII cookie the same on every device.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two lowercase digits, and a negative byte is shown
                // unsigned: 10 gives "0a" and -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this wraps a checked exception that
            // should not occur.
            throw new IllegalStateException(e);
        }
    }

    public static String getOrCreateDeviceId() {
        String id = prefs().getString(deviceIdKey, "");
        // The first call stores a new random id, and later calls return that same stored id.
        if (StringUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            edit().putString(deviceIdKey, id).commit();
        }
        return id;
    }

    // Saves the list (the play queue) as JSON under the key.
    public static void uploadItems(String key, List items) {
        // Overwrites whatever the key held with a JSON array of the items.
        edit().putString(key, new Gson().toJson(items)).commit();
    }

    public static Date current() {
        // A new Date holding the current time on each call.
        return new Date();
    }
}
