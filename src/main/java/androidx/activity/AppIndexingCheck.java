/*
 * Runs the codeless-events check of the app-indexing session for one app id. It sends a
 * device-info request to the Graph API and blocks until the answer comes back. It then records in
 * CodelessManager whether indexing is enabled, and clears ActivationTracker.activated so a later
 * check can start.
 */
package androidx.activity;

import android.os.Build;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.internal.Constants;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

import appevents.ActivationTracker;

/**
 * The copied codeless-events check (17): the app-indexing session of the app id is asked for once, and whether
 * indexing is on is kept; then a later check may run again.
 */
public final class AppIndexingCheck implements Runnable {
    /**
     * Holds the app id. run casts it to String.
     */
    public final Object appId;
    public final int kind;

    public AppIndexingCheck(Object target, int kind) {
        this.appId = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String appId = (String) this.appId;
        // The request posts to "<appId>/app_indexing_session" with no access token and no
        // callback. It is executed synchronously below.
        GraphRequest request = GraphRequest.newPostRequest(null, String.format(Locale.US, "%s/app_indexing_session", appId), null, null);
        Bundle parameters = request.getParameters();
        AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(FacebookSdk.getApplicationContext());
        // extinfo is an array whose order is fixed: model, advertiser id, SDK version, emulator
        // flag, locale. A missing model or advertiser id is sent as "" so the positions still line
        // up.
        JSONArray extInfo = new JSONArray();
        extInfo.put(Build.MODEL != null ? Build.MODEL : "");
        extInfo.put(identifiers != null && identifiers.getAndroidAdvertiserId() != null ? identifiers.getAndroidAdvertiserId() : "");
        extInfo.put(FacebookSdk.getSdkVersion());
        extInfo.put(AppEventUtility.isEmulator() ? "1" : "0");
        Locale locale = Utility.getCurrentLocale();
        // Language and country are joined with "_", for example "en" and "US" give "en_US".
        extInfo.put(locale.getLanguage() + "_" + locale.getCountry());
        parameters.putString(Constants.DEVICE_SESSION_ID, CodelessManager.getCurrentDeviceSessionID$facebook_core_release());
        parameters.putString(Constants.EXTINFO, extInfo.toString());
        request.setParameters(parameters);
        // executeAndWait blocks the calling thread until the response arrives, so run must not be
        // called on the main thread.
        JSONObject answer = request.executeAndWait().getJSONObject();
        // A missing answer or a missing flag counts as indexing off.
        CodelessManager.updateAppIndexing$facebook_core_release(answer != null && answer.optBoolean(Constants.APP_INDEXING_ENABLED, false));
        ActivationTracker.activated = false;
    }
}
