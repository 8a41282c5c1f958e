/*
 * Holds the provider shared by every pipe and sets up the HTTP settings in Checks. getInstance
 * creates the single instance on first use with ServiceRegistry.defaultService. The constructor
 * fills Checks.httpClient, clientConfig and authConfig only while httpClient is still null, so
 * later instances leave those settings as they are. buildPlaylistInfo turns a playlist id into the
 * LinkItem used by the media and playlist pipes.
 */
package app.pipe;

import android.preference.PreferenceManager;

import com.milatec.music.songer.player.andline.MusicApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.util.AppPreferences;
import app.util.StringUtils;

import core.ServiceRegistry;
import core.AccountProvider;

import validation.Checks;

import link.LinkItem;

import config.AuthConfig;
import config.ClientConfig;

import http.HttpClient;

import service.ServiceInfo;

import app.dispatch2.StringDecoder;

public final class PipeManager {
    public static final String logTag = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static PipeManager instance = null;
    public final AccountProvider extractor;

    /**
     * The id is appended to a fixed playlist URL, which is passed as both URL arguments together
     * with an empty name and an empty list. A null id throws IllegalArgumentException.
     */
    public final LinkItem buildPlaylistInfo(String str) {
        if (str != null) {
            new ArrayList(0);
            String url = "https://www.youtube.com/playlist?list=" + str;
            List list = Collections.emptyList();
            return new LinkItem(url, url, str, "", list);
        }
        throw new IllegalArgumentException("id can not be null");
    }

    public static PipeManager getInstance() {
        if (instance == null) {
            instance = new PipeManager(ServiceRegistry.defaultService);
        }
        return instance;
    }

    public PipeManager(ServiceInfo serviceInfo) {
        this.extractor = serviceInfo;
        if (Checks.httpClient == null) {
            // The client language and country come from the device's default Locale at the moment
            // of construction.
            ClientConfig clientConfig = new ClientConfig(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
            HttpClient httpClient = HttpClient.getInstance();
            // The auth string is read from the default shared preferences, using an empty string
            // when the key is missing. An empty value is replaced by a decoded fallback, and if
            // that is also empty AuthConfig.DEFAULT is used.
            String string = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getString(AppPreferences.AUTH_CONFIG_KEY, "");
            if (StringUtils.isEmpty(string)) {
                string = StringDecoder.decode(new byte[0], new byte[0]);
            }
            AuthConfig authConfig = string != null && !string.isEmpty() ? new AuthConfig(string) : AuthConfig.DEFAULT;
            // httpClient is the guard tested above, so once it is set, later constructions skip
            // this whole block.
            Checks.httpClient = httpClient;
            Checks.clientConfig = clientConfig;
            Checks.authConfig = authConfig;
        }
    }
}
