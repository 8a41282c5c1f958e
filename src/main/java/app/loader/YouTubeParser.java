/*
 * Turns parsed JSON objects into playlist and video beans, builds the header map sent with
 * requests, maps type strings onto YoutubeMusicBeanType, and assembles a nested JSON request body
 * through RequestBuilder. Every key, path and fixed header value comes from StringDecoder.decode
 * at the point of use. The two parsers follow fixed key paths and read strings with a null
 * default. buildDefaultHeaders reads the stored token and signed value from AppPreferences on each
 * call, so its result depends on that state at call time.
 */
package app.loader;

import android.util.ArrayMap;


import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import app.util2.CommonUtils;
import config.AuthConfig;
import config.ClientConfig;
import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import app.util.AppPreferences;
import app.util.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * Holds only static members, so callers never create an instance, and the methods share nothing
 * beyond the constant fields below and the values read from AppPreferences.
 */
public final class YouTubeParser {
    /**
     * Decoded once when the class is initialized, so later reads of these constants do no further
     * decoding.
     */
    public static final String TITLE_PATH = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ID_PATH = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * buildDefaultHeaders reads entries 1 and 2 of this array, so it must hold at least three
     * elements whenever that method runs.
     */
    public static final String[] HEADER_VALUES = {};

    public static final String ROOT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads the title through two nested objects, the id from the first entry of an array, and the
     * cover from the last thumbnail. It joins the text of every list entry into one string, then
     * builds the bean with an item count of zero and tags it as a playlist.
     */
    public static YouTubePlaylistBean parsePlaylist(JsonObject videoObject) {
        // Title
        String title = videoObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // id
        JsonObject idObject = videoObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only element 0 of the array is read, so any later entries are ignored.
        String id = idObject.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0)
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // cover
        JsonObject thumbnail = videoObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonArray thumbnails = thumbnail.getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Takes the last thumbnail, so three thumbnails give index 2. An empty array falls back to
        // index 0.
        int albumCoverIndex = (thumbnails.size() > 0) ? thumbnails.size() - 1 : 0;
        String albumCover = thumbnails.getObject(albumCoverIndex).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // text of all list entries, joined
        long items = 0L;
        // The entries are appended with no separator. A missing string is appended by
        // StringBuilder as the four letters null.
        StringBuilder lp = new StringBuilder();
        JsonObject lps = videoObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonArray lpss = lps.getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (Object pp : lpss) {
            String playlistPanel = ((JsonObject) pp)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            lp.append(playlistPanel);
        }
        // The joined entry text goes in the third constructor slot and the cover goes last.
        YouTubePlaylistBean youTubePlaylistBean = new YouTubePlaylistBean(title,id,lp.toString(),items,albumCover);
        // The playlist type is set after construction because the constructor takes no type
        // argument.
        youTubePlaylistBean.setMusicType(YoutubeMusicBeanType.playlist);
        return youTubePlaylistBean;
    }

    /**
     * Reads the title, the id nested under the first element of an array, and the last thumbnail.
     * It then reads the channel name and channel id from element 1 of that same array and attaches
     * them as a YouTubeChannelBean.
     */
    public static YouTubeVideoBean parseVideo(JsonObject video_object) {
        // Title
        String title = video_object.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // id
        JsonObject id = video_object.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0)
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String videoId = id.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        JsonObject thumbnail = video_object.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JsonArray thumbnails = thumbnail.getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // This uses the same last-thumbnail rule as parsePlaylist, so four thumbnails give index
        // 3.
        int displayThumbIndex = (thumbnails.size() > 0) ? thumbnails.size() - 1 : 0;
        String display_thumb = thumbnails.getObject(displayThumbIndex).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        String quality = "";

        // Element 1 of the array whose element 0 supplied the id is read here, so that array needs
        // at least two entries.
        JsonArray channels = video_object.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(1)
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The name and the id of the channel both come from the first entry of channels.
        String channel = channels.getObject(0).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        String channel_id = channels.getObject(0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // The constructor receives an empty string, a boxed zero, the empty quality and false for
        // its remaining arguments.
        YouTubeVideoBean youTubeVideoBean = new YouTubeVideoBean(title, videoId, "", Long.valueOf(0L), display_thumb, quality, false);
        youTubeVideoBean.setChannel(new YouTubeChannelBean(channel,channel_id));
        return youTubeVideoBean;
    }

    /**
     * Every header maps to a single-element list. Five headers are always added, then at most two
     * more depending on the stored preferences. The ArrayMap is returned as a raw type, so callers
     * lose its generic types.
     */
    public static ArrayMap buildDefaultHeaders() {
        ArrayMap<String, List<String>> headers = new ArrayMap<>();
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(HEADER_VALUES[1]));
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(HEADER_VALUES[2]));
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 统一设置登录信息
        if (!StringUtils.isEmpty(AppPreferences.getToken())){
            // The token is read again after the emptiness check, so it is non-empty here and the +
            // "" leaves it unchanged.
            String access_token = AppPreferences.getToken();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Collections.singletonList(access_token+""));
        }
        // 统一设置签名数据
        if (!CommonUtils.isEmptyString(AppPreferences.createSignedTokenSeconds())){
            // This header is added only when the signed value is non-empty.
            // createSignedTokenSeconds is called once for the check and once more for the value.
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Collections.singletonList(AppPreferences.createSignedTokenSeconds()));
        }
        return headers;
    }

    // ToMusicType
    public static YoutubeMusicBeanType toMusicType(String type){
        // Matching uses exact, case-sensitive equals. The first match wins, in the order audio,
        // video, playlist, artist, album, and any other string gives none. A null type throws
        // NullPointerException on the first equals call.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return YoutubeMusicBeanType.audio;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return YoutubeMusicBeanType.video;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return YoutubeMusicBeanType.playlist;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return YoutubeMusicBeanType.artist;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return YoutubeMusicBeanType.album;
        }
        return YoutubeMusicBeanType.none;
    }

    /**
     * Delegates to buildRequest with the same arguments.
     */
    public static RequestBuilder createRequest(ClientConfig client, AuthConfig auth, String query) {
        return buildRequest(client, auth, query);
    }

    /**
     * Opens two nested objects, writes seven values into the inner one, then closes both before
     * returning the builder. client.name, auth.value and query go in the same argument position
     * that decoded strings take in the other value calls.
     */
    public static RequestBuilder buildRequest(ClientConfig client, AuthConfig auth, String query) {
        RequestBuilder request = new RequestBuilder(new JsonObject());

        request.object(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.object(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(client.name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(auth.value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.value(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These two end calls pair with the two object calls above, so the builder is back at the
        // top level when it is returned.
        request.end();
        request.end();

        return request;
    }
}
