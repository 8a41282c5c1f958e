package settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.dispatch2.StringDecoder;

/** The figures the timed tool screens show once their animation ends: a count and an amount, kept in the app's preferences. */
public final class Preferences {
    public static final Preferences instance = new Preferences();
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String amountKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
    }

    public final int getCount() {
        return prefs().getInt(countKey, 0);
    }

    public final float getAmount() {
        return prefs().getFloat(amountKey, 0f);
    }
}
