/*
 * Builds Android Bundles of event parameters and sends them to up to four sinks: sendToFirebase
 * logs to FirebaseAnalytics, dispatchEvent writes a log line and hands it to
 * Checks.recordEventLog, the ad methods fill an EventPrint for Checks.recordEventPrint, and
 * logPurchaseValue also reports through the Facebook AppEventsLogger. Most simple methods call
 * sendToFirebase and then dispatchEvent with the same bundle. sendToFirebase adds its network and
 * flag keys to that bundle, so dispatchEvent's output includes them too. The two SDK loggers are
 * shared static fields, each created lazily on first use. Every key, event name and fixed value
 * comes from StringDecoder.c.
 */
package analytics;


import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.RemoteConfigManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.EventPrint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.Set;

import analytics.model.EventParams;
import app.util.StringUtils;

import validation.Checks;

import app.dispatch2.StringDecoder;

import text.StringAppender;

import network.NetworkUtils;

import logging.Logger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


public abstract class EventLogger {
    /**
     * Created on the first sendToFirebase call while null, and the user property is set only at
     * that moment; because the field is public, a value assigned elsewhere skips that setup.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Created lazily in logPurchaseValue from MusicApplication.getContext(); nothing else here
     * reads it.
     */
    public static AppEventsLogger appEventsLogger;

    /**
     * Both ints are stored as decimal strings, so (3, 7) puts "3" and "7", not int values, into
     * the bundle.
     */
    public static void logIntPairEvent(int i, int j) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), String.valueOf(i));
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), String.valueOf(j));
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    public static void logKeyValueEvent(String firstValue, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), firstValue);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), secondValue);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    public static void logNamedEvent(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), value);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    /**
     * Goes to dispatchEvent only, never to Firebase; the float is widened to double, so 0.1f is
     * stored as 0.10000000149011612.
     */
    public static void logValueEvent(float value) {
        Bundle bundle = new Bundle();
        bundle.putDouble(StringDecoder.c(new byte[]{}, new byte[]{}), value);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends three reports: the first bundle goes to dispatchEvent only, and a purchase plus a
     * separate named event go to AppEventsLogger.
     */
    public static void logPurchaseValue(float value) {
        AppEventsLogger purchaseEventLogger;
        Bundle bundle = new Bundle();
        String valueKey = StringDecoder.c(new byte[]{}, new byte[]{});
        double amountValue = (double) value;
        bundle.putDouble(valueKey, amountValue);
        String extraKey = StringDecoder.c(new byte[]{}, new byte[]{});
        bundle.putString(extraKey, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        Bundle bundle2 = new Bundle();
        // Values below 0.001, including zero and negatives, are raised to 0.001 in the second
        // bundle only; 0.0004 becomes 0.001 while 0.5 stays 0.5, and the purchase amount below
        // keeps the unclamped value.
        if (amountValue < 0.001d) {
            bundle2.putDouble(StringDecoder.c(new byte[]{}, new byte[]{}), 0.001d);
        } else {
            bundle2.putDouble(StringDecoder.c(new byte[]{}, new byte[]{}), amountValue);
        }
        String extraKey2 = StringDecoder.c(new byte[]{}, new byte[]{});
        bundle2.putString(extraKey2, StringDecoder.c(new byte[]{}, new byte[]{}));
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(MusicApplication.getContext());
        }
        AppEventsLogger purchaseEventLogger2 = appEventsLogger;
        // The BigDecimal(double) constructor keeps the exact binary value, so 0.1f becomes
        // 0.100000001490116119384765625 rather than 0.1.
        BigDecimal amount = new BigDecimal(amountValue);
        // Currency.getInstance throws IllegalArgumentException for a code it does not know, and
        // this line runs outside the shielded block.
        Currency currency = Currency.getInstance(StringDecoder.c(new byte[]{}, new byte[]{}));
        AppEventsLogger loggerImpl = purchaseEventLogger2;
        // The purchase call is skipped once the logger has been marked as crashing
        if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(loggerImpl)) {
                    try {
                        // The SDK's purchase call warns by itself when in-app purchases are also logged automatically.
                        loggerImpl.logPurchase(amount, currency);
                    } catch (Throwable e) {
                        // Any throwable from the purchase call goes to CrashShieldHandler instead
                        // of propagating to the caller.
                        CrashShieldHandler.handleThrowable(e, loggerImpl);
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, loggerImpl);
            }
        }
        // This event is sent even when the purchase call above was skipped or failed, and it is
        // not wrapped by the crash shield.
        String eventName = StringDecoder.c(new byte[]{}, new byte[]{});
        // Repeats the lazy creation so that this step does not depend on the state left by the
        // purchase step.
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(MusicApplication.getContext());
        }
        purchaseEventLogger = appEventsLogger;
        purchaseEventLogger.logEvent(eventName, bundle2);
    }

    public static void logNamedPairEvent(String firstValue, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), firstValue);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), secondValue);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    /**
     * scene must be non-null, because scene.equals is called on it and a null would throw
     * NullPointerException. When scene matches one fixed value, a substitute is used both in the
     * bundle and in the EventPrint. adPosition is recorded only in the EventPrint, not in the
     * analytics bundle.
     */
    public static void logAdEvent(String scene, String position, String source, String adPosition) {
        Bundle bundle = new Bundle();
        String sceneValue;
        if (scene.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
            sceneValue = StringDecoder.c(new byte[]{}, new byte[]{});
        } else {
            sceneValue = scene;
        }
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), sceneValue);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), position);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), source);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        EventPrint eventPrint = new EventPrint();
        if (scene.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
            eventPrint.setScene(StringDecoder.c(new byte[]{}, new byte[]{}));
        } else {
            eventPrint.setScene(scene);
        }
        eventPrint.setPosition(position);
        eventPrint.setSource(source);
        eventPrint.setAdStatus(StringDecoder.c(new byte[]{}, new byte[]{}));
        eventPrint.setAdPosition(adPosition);
        Checks.recordEventPrint(eventPrint);
    }

    /**
     * Follows the same steps as logAdEvent, with its own StringDecoder.c calls for keys, event
     * name and ad status. The same non-null rule for scene applies.
     */
    public static void logSceneAdEvent(String scene, String position, String source, String adPosition) {
        Bundle bundle = new Bundle();
        String sceneValue;
        if (scene.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
            sceneValue = StringDecoder.c(new byte[]{}, new byte[]{});
        } else {
            sceneValue = scene;
        }
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), sceneValue);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), position);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), source);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        EventPrint eventPrint = new EventPrint();
        if (scene.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
            eventPrint.setScene(StringDecoder.c(new byte[]{}, new byte[]{}));
        } else {
            eventPrint.setScene(scene);
        }
        eventPrint.setPosition(position);
        eventPrint.setSource(source);
        eventPrint.setAdStatus(StringDecoder.c(new byte[]{}, new byte[]{}));
        eventPrint.setAdPosition(adPosition);
        Checks.recordEventPrint(eventPrint);
    }

    public static void logSimpleEvent(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), value);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    /**
     * The caller chooses the event name; the value goes under a single fixed key.
     */
    public static void logEventWithValue(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), value);
        sendToFirebase(bundle, eventName);
        dispatchEvent(bundle, eventName);
    }

    /**
     * Passes a null bundle, so sendToFirebase builds its own bundle while dispatchEvent takes its
     * null branch and records an empty parameter string.
     */
    public static void logEvent(String eventName) {
        sendToFirebase(null, eventName);
        dispatchEvent(null, eventName);
    }

    /**
     * This overload, log and logEventValue all delegate unchanged to logEventWithValue.
     */
    public static void logEvent(String eventName, String value) {
        logEventWithValue(eventName, value);
    }

    public static void log(String eventName, String value) {
        logEventWithValue(eventName, value);
    }

    public static void logEventValue(String eventName, String value) {
        logEventWithValue(eventName, value);
    }

    // Sends an event handed over once the logger is available: its name, value and time, with its parameters.
    public void log(String eventName, String value, long timeMillis, EventParams params) {
        // The Bundle copy constructor keeps the caller's bundle from receiving the keys added here
        // and in sendToFirebase. A null params or params.bundle gives an empty bundle, and "value"
        // and "time" overwrite same-named keys from params.
        Bundle bundle = params == null || params.bundle == null ? new Bundle() : new Bundle(params.bundle);
        bundle.putString("value", value);
        bundle.putLong("time", timeMillis);
        sendToFirebase(bundle, eventName);
        dispatchEvent(bundle, eventName);
    }

    /**
     * logPlayAll and logItemEvent both delegate to logKeyValueEvent with the id first.
     */
    public static void logPlayAll(String id, String source) {
        logKeyValueEvent(id, source);
    }

    public static void logItemEvent(String id, String source) {
        logKeyValueEvent(id, source);
    }

    /**
     * logUncollect and logDownload reuse the pair methods whose fields are built in the same way.
     */
    public static void logUncollect(String id, String source) {
        logNamedPairEvent(id, source);
    }

    public static void logDownload(String id, String source) {
        logPairParamsEvent(id, source);
    }

    public static void logTwoParamEvent(String firstValue, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), firstValue);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), secondValue);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    public static void logPairParamsEvent(String firstValue, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), firstValue);
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}), secondValue);
        sendToFirebase(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
    }

    /**
     * Records only an EventPrint and sends nothing to Firebase or dispatchEvent; micros is passed
     * through as given, including null.
     */
    public static void logAdRevenue(String scene, String position, String source, Long micros, String currency, String adPosition) {
        EventPrint eventPrint = new EventPrint();
        if (scene.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
            eventPrint.setScene(StringDecoder.c(new byte[]{}, new byte[]{}));
        } else {
            eventPrint.setScene(scene);
        }
        eventPrint.setPosition(position);
        eventPrint.setSource(source);
        eventPrint.setMicros(micros);
        eventPrint.setCurrency(currency);
        eventPrint.setAdStatus(StringDecoder.c(new byte[]{}, new byte[]{}));
        eventPrint.setAdPosition(adPosition);
        Checks.recordEventPrint(eventPrint);
    }

    /**
     * Reads a threshold list from the remote config, splits it with a fixed separator and parses
     * each piece as a float. Pieces that fail to parse are dropped silently, and the list order is
     * kept. The events go only to dispatchEvent.
     */
    public static void logThresholdEvents(float from, float to) {
        String thresholds = ((FirebaseRemoteConfig) RemoteConfigManager.getRemoteConfig().config).getString(StringDecoder.c(new byte[]{}, new byte[]{}));
        ArrayList arrayList = new ArrayList();
        Logger.log(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}).concat(thresholds));
        if (!StringUtils.isEmpty(thresholds)) {
            Iterator it = Arrays.asList(thresholds.split(StringDecoder.c(new byte[]{}, new byte[]{}))).iterator();
            while (it.hasNext()) {
                try {
                    arrayList.add(Float.valueOf(Float.parseFloat((String) it.next())));
                } catch (Exception ignored) {
                }
            }
        }
        // Fires one event per threshold crossed between the two values
        for (int i = 0; i < arrayList.size(); i++) {
            // A threshold t fires when from < t <= to. With thresholds [1, 5, 10], from 2 and to
            // 10, the events fire for 5 and 10 but not for 1. A value listed twice fires twice
            // under the names of its two positions.
            if (from < ((Float) arrayList.get(i)).floatValue() && to >= ((Float) arrayList.get(i)).floatValue()) {
                Bundle bundle = new Bundle();
                Float threshold = (Float) arrayList.get(i);
                // The float threshold is widened to double, so 2.5 stays exact but 0.1 gains
                // binary digits.
                bundle.putDouble(StringDecoder.c(new byte[]{}, new byte[]{}), threshold.floatValue());
                String extraKey = StringDecoder.c(new byte[]{}, new byte[]{});
                bundle.putString(extraKey, StringDecoder.c(new byte[]{}, new byte[]{}));
                // The event name depends on the threshold's position in the list: positions 0 to 3
                // each have their own name, and every later position shares one name.
                if (i == 0) {
                    dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
                } else if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
                        } else {
                            dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
                    }
                } else {
                    dispatchEvent(bundle, StringDecoder.c(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Same EventPrint path as logAdRevenue, but micros is derived from a float revenue. The
     * revenue is also kept as text in adInfo.
     */
    public static void logAdRevenueWithInfo(String scene, String position, String source, float revenue, String currency, String adPosition) {
        EventPrint eventPrint = new EventPrint();
        if (scene.equals(StringDecoder.c(new byte[]{}, new byte[]{}))) {
            eventPrint.setScene(StringDecoder.c(new byte[]{}, new byte[]{}));
        } else {
            eventPrint.setScene(scene);
        }
        eventPrint.setPosition(position);
        eventPrint.setSource(source);
        // The multiplication happens in float before the cast truncates toward zero, so 0.5f gives
        // 500000. Float precision limits exactness to about seven significant digits.
        eventPrint.setMicros(Long.valueOf((long) (revenue * 1000000.0f)));
        eventPrint.setCurrency(currency);
        eventPrint.setAdStatus(StringDecoder.c(new byte[]{}, new byte[]{}));
        eventPrint.setAdPosition(adPosition);
        // String concatenation uses Float.toString, so 0.5f is stored as "0.5".
        eventPrint.setAdInfo(revenue + "");
        Checks.recordEventPrint(eventPrint);
    }

    /**
     * Adds a network label and a 1/0 flag key to the bundle, then logs it. A non-null bundle is
     * modified in place, which is why callers that pass the same bundle on to dispatchEvent also
     * record these keys.
     */
    public static void sendToFirebase(Bundle bundle, String eventName) {
        if (firebaseAnalytics == null) {
            FirebaseAnalytics analytics = firebaseAnalytics = FirebaseAnalytics.getInstance(MusicApplication.getContext());
            String propertyName = StringDecoder.c(new byte[]{}, new byte[]{});
            // The user property holds "1" or "0" from MusicApplication.flagZ as read at the first
            // call; later changes to the flag are not sent again.
            String propertyValue = MusicApplication.flagZ ? String.valueOf(1) : String.valueOf(0);
            analytics.setUserProperty(propertyName, propertyValue);
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        String networkKey = StringDecoder.c(new byte[]{}, new byte[]{});
        NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo(MusicApplication.getContext());
        // Classifies the active connection by type and mobile subtype
        String networkType;
        // Type 0 is ConnectivityManager.TYPE_MOBILE. Among other types, TYPE_WIFI (1), TYPE_WIMAX
        // (6) and TYPE_ETHERNET (9) share one label, and any other connected type gets a second
        // label.
        if (networkInfo != null && networkInfo.isConnected()) {
            int type = networkInfo.getType();
            if (type != 0) {
                networkType = type != 1 && type != 6 && type != 9
                        ? StringDecoder.c(new byte[]{}, new byte[]{})
                        : StringDecoder.c(new byte[]{}, new byte[]{});
            } else {
                int subtype = networkInfo.getSubtype();
                // The subtypes are TelephonyManager network types. NETWORK_TYPE_NR (20) has its
                // own label, while GPRS, EDGE, 1xRTT and IDEN form one group. UMTS, CDMA, the EVDO
                // variants and the HSDPA/HSUPA/HSPA family form another, LTE, EHRPD and HSPAP a
                // third, and unknown subtypes fall to the default label.
                if (subtype != 20) {
                    switch (subtype) {
                        case 1:
                        case 2:
                        case 7:
                        case 11:
                            networkType = StringDecoder.c(new byte[]{}, new byte[]{});
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                            networkType = StringDecoder.c(new byte[]{}, new byte[]{});
                            break;
                        case 13:
                        case 14:
                        case 15:
                            networkType = StringDecoder.c(new byte[]{}, new byte[]{});
                            break;
                        default:
                            networkType = StringDecoder.c(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    networkType = StringDecoder.c(new byte[]{}, new byte[]{});
                }
            }
        } else {
            // A null NetworkInfo and a known but disconnected network both get this label.
            networkType = StringDecoder.c(new byte[]{}, new byte[]{});
        }
        bundle.putString(networkKey, networkType);
        // Mirrors MusicApplication.flagG as "1" or "0", read fresh on every call, unlike the user
        // property.
        bundle.putString(StringDecoder.c(new byte[]{}, new byte[]{}),
                MusicApplication.flagG ? String.valueOf(1) : String.valueOf(0));
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public static void dispatchEvent(Bundle bundle, String eventName) {
        // A null bundle is logged with the event name alone and recorded with an empty parameter
        // string, so callers may pass null.
        if (bundle == null) {
            Logger.log(StringDecoder.c(new byte[]{}, new byte[]{}), StringDecoder.c(new byte[]{}, new byte[]{}).concat(eventName));
            Checks.recordEventLog(eventName, "");
            return;
        }
        Set<String> keySet = bundle.keySet();
        StringBuilder sb = new StringBuilder();
        // Each entry becomes key, separator, value and a trailing space, in the bundle's key
        // iteration order. A null value appears as the text "null".
        for (String key : keySet) {
            sb.append(key);
            sb.append(StringDecoder.c(new byte[]{}, new byte[]{}));
            sb.append(bundle.get(key) + " ");
        }
        String tag = StringDecoder.c(new byte[]{}, new byte[]{});
        StringBuilder message = new StringBuilder();
        // StringAppender.appendDecoded fills the message from the event name, and the pair text is
        // then appended after a fixed separator.
        StringAppender.appendDecoded(new byte[]{}, new byte[]{}, message, eventName);
        Logger.log(tag, message.append(StringDecoder.c(new byte[]{}, new byte[]{})).append(sb.toString()).toString());
        // The same pair text that was logged is recorded, so the log line and
        // Checks.recordEventLog agree.
        Checks.recordEventLog(eventName, sb.toString());
    }
}
