/*
 * Opens, from a FragmentActivity, an activity for an intent whose data URI carries this app's
 * package name, then writes a log line. The static block decodes a series of strings when the
 * class loads and keeps none of the results.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.dispatch2.StringDecoder;
import logging.Logger;

public abstract class SettingsLauncher {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void openAppSettings(FragmentActivity activity) {
        // The intent's action is a decoded string.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The URI is built from a decoded scheme plus the calling activity's package name, with no
        // fragment.
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
        try {
            // If no activity can handle the intent, or launching fails, the exception is printed
            // and the method carries on.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The info line is written whether or not the launch succeeded.
        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
