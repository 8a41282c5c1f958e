/*
 * Fetches data for one playlist id from a remote music service over HTTP and returns a result
 * whose type depends on the mode given at construction. call() switches on the mode: mode 0 builds
 * a list of owned-playlist beans, mode 1 returns one string, and every other mode goes to
 * loadRadioPlaylist. Each path sends up to two POST requests in order, and a value parsed from the
 * first response (or an empty string) goes into the second request's JSON body. Responses are
 * walked with nanojson by decoded key names, and the client and auth configs are read again on
 * every call.
 */
package app.loader;

import android.util.ArrayMap;


import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YouTubeOwnPlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicRadioPlaylistBean;
import com.grack.nanojson.JsonParserException;

import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.json.NodeTextExtractor;
import app.json.NodeTextReader;
import app.pipe.PipeManager;
import app.prefs.PrefStore;
import app.util.StringUtils;

import format.FormatUtils;
import app.request.RequestHelper;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonWriter;
import app.text.NameBuilder;
import app.account.AccountProvider;
import app.json.TreeExtractor;
import logging.Logger;
import app.http.HttpResponse;
import config.AuthConfig;
import config.ClientConfig;
import validation.Checks;
import http.HttpClient;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns Object whose runtime type is an ArrayList, a String or a
 * YoutubeMusicRadioPlaylistBean depending on the mode; callers must cast to match the mode they
 * built the task with.
 */
public final class PlaylistTask implements Callable {
    /**
     * Selects the branch in call(): 0 and 1 have their own cases, and any other value, negative
     * ones included, loads a radio playlist.
     */
    public final int mode;
    /**
     * Put into the body of the first request on every path, and also into the second request in
     * mode 0 and the radio path, but not in mode 1.
     */
    public final String playlistId;

    /**
     * Both arguments are stored as given with no check; a bad value only shows up when call()
     * builds its requests.
     */
    public PlaylistTask(String playlistId, int mode) {
        this.mode = mode;
        this.playlistId = playlistId;
    }

    /**
     * Sends two requests: the first finds the radio's playlist id and params among the returned
     * items, and the second sends the original id plus those two values and fills a bean with
     * title, continuation and artist cards. A malformed body in either response throws
     * JsonParserException out of this method, while a non-200 status is handled without throwing.
     */
    private YoutubeMusicRadioPlaylistBean loadRadioPlaylist() throws JsonParserException, IOException {
        String tag = YouTubeParser.TITLE_PATH;
        Logger.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // null check on the extractor before reading its configs
        PipeManager.getInstance().extractor.getClass();
        // Both configs are read once here and shared by the two requests below, so both requests
        // carry the same client and auth state.
        ClientConfig clientConfig = Checks.getClientConfig();
        PipeManager.getInstance().extractor.getClass();
        AuthConfig authConfig = AccountProvider.getAuthConfig();
        // The URL is the service root path, a decoded segment and the first header value; the
        // second request's URL is assembled from the same kinds of parts through NameBuilder.
        String firstUrl = YouTubeParser.ROOT_PATH + StringDecoder.decode(new byte[0], new byte[0]) + YouTubeParser.HEADER_VALUES[0];
        // Index 2 of the shared header values is handed to the request builder; the same index is
        // used for the second builder.
        RequestBuilder buildRequest = YouTubeParser.buildRequest(clientConfig, authConfig, YouTubeParser.HEADER_VALUES[2]);
        buildRequest.put(this.playlistId, StringDecoder.decode(new byte[0], new byte[0]));
        // String.getBytes() encodes with the platform default charset.
        byte[] bytes = JsonWriter.string((JsonObject) buildRequest.json).getBytes();
        PrefStore.logMessage(StringDecoder.decode(new byte[0], new byte[0]));
        HttpResponse httpResponse = HttpClient.getInstance().post(firstUrl, YouTubeParser.buildDefaultHeaders(), bytes);
        // Empty defaults let the second request still go out when the first status is not 200 or
        // when no item carries the decoded key.
        String radioPlaylistId = "";
        String radioParams = "";
        if (httpResponse.code == 200) {
            // Parsing the body walks four nested objects by decoded keys before reaching the
            // container that holds the item list.
            JsonObject contents = JsonParser.object().from((String) httpResponse.body).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
            // Only the first element of that array is followed, then six more levels, to reach the
            // array whose items are scanned below.
            Iterator itemIterator = contents.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getArray(StringDecoder.decode(new byte[0], new byte[0])).iterator();
            // the last matching item wins
            while (itemIterator.hasNext()) {
                JsonObject jsonObject = (JsonObject) itemIterator.next();
                // Items without the decoded key are skipped and leave the id and params as they
                // were.
                if (jsonObject.containsKey(StringDecoder.decode(new byte[0], new byte[0]))) {
                    JsonObject object = jsonObject.getObject(StringDecoder.decode(new byte[0], new byte[0]));
                    radioPlaylistId = TreeExtractor.getPlaylistId(object);
                    radioParams = TreeExtractor.getParams(object);
                }
            }
        }
        // A new builder is used so the second body does not carry anything left from the first.
        RequestBuilder buildRequest2 = YouTubeParser.buildRequest(clientConfig, authConfig, YouTubeParser.HEADER_VALUES[2]);
        buildRequest2.put(this.playlistId, StringDecoder.decode(new byte[0], new byte[0]));
        // These two values come from the first response and may still be empty strings here.
        buildRequest2.put(radioPlaylistId, StringDecoder.decode(new byte[0], new byte[0]));
        buildRequest2.put(radioParams, StringDecoder.decode(new byte[0], new byte[0]));
        JsonObject json = (JsonObject) buildRequest2.json;
        // The bean is created before sending, so a non-200 status still returns an object, only
        // without the fields set below.
        YoutubeMusicRadioPlaylistBean radioPlaylistBean = new YoutubeMusicRadioPlaylistBean();
        byte[] bytes2 = JsonWriter.string(json).getBytes();
        String secondUrl = NameBuilder.build(YouTubeParser.ROOT_PATH).append(StringDecoder.decode(new byte[0], new byte[0])).append(YouTubeParser.HEADER_VALUES[0]).toString();
        PrefStore.logMessage(StringDecoder.decode(new byte[0], new byte[0]));
        HttpResponse httpResponse2 = HttpClient.getInstance().post(secondUrl, YouTubeParser.buildDefaultHeaders(), bytes2);
        if (httpResponse2.code == 200) {
            // The same four-level descent as the first response, applied to the second body.
            JsonObject contents2 = JsonParser.object().from((String) httpResponse2.body).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
            JsonObject object2 = contents2.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
            // The title comes from the first node text and the continuation from the first item
            // text of the same object.
            radioPlaylistBean.setTitle(NodeTextReader.getFirstNodeText(object2));
            radioPlaylistBean.setContinuation(NodeTextReader.getFirstItemText(object2));
            // The id and params found by the first request are copied into the bean so a caller
            // has them alongside the cards.
            radioPlaylistBean.setPlaylistId(radioPlaylistId);
            radioPlaylistBean.setParams(radioParams);
            // Each element of this array is unwrapped by one decoded key to get the card data.
            Iterator cardIterator = object2.getArray(StringDecoder.decode(new byte[0], new byte[0])).iterator();
            ArrayList arrayList = new ArrayList();
            while (cardIterator.hasNext()) {
                JsonObject object3 = ((JsonObject) cardIterator.next()).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                CardBean cardBean = new CardBean();
                // Each card takes its id from the first value, its description from all text
                // joined, and its thumbnail from the last text of the same node.
                cardBean.setId(NodeTextExtractor.getFirstValue(object3));
                cardBean.setTitle(NodeTextExtractor.getFirstText(object3));
                cardBean.setDescription(NodeTextExtractor.joinAllText(object3));
                cardBean.setThumbnailUrl(NodeTextExtractor.getLastText(object3));
                // Every card from this response is typed as an artist, whatever the node holds.
                cardBean.setType(CardBean.CardDataType.artist);
                // Cards with an empty id are dropped; for example, three entries where one has no
                // id give a list of two.
                if (!StringUtils.isEmpty(cardBean.getId())) {
                    arrayList.add(cardBean);
                }
            }
            // The list is set even when empty, so on a 200 response the bean always has a card
            // list.
            radioPlaylistBean.setCardBeanList(arrayList);
        } else {
            // The status code is appended to the decoded message, and the bean is returned without
            // title, ids or cards set.
            String errorMessage = StringDecoder.decode(new byte[0], new byte[0]) + httpResponse2.code;
            Logger.error(YouTubeParser.TITLE_PATH, errorMessage);
        }
        return radioPlaylistBean;
    }

    /**
     * Mode 0 lists the account's own playlists, mode 1 resolves a single string value
     * through two requests, any other mode loads a radio playlist.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws JsonParserException, IOException {
        // Fields are copied into locals once; the branches below read only these copies.
        int mode = this.mode;
        // Returned by mode 1 when the parsed result is null, so that mode never returns null.
        String fallback = "";
        String id = this.playlistId;
        switch (mode) {
            case 0: {
                // Created first so the method returns a list, empty if any request fails, rather
                // than null.
                ArrayList arrayList = new ArrayList<>();
                PipeManager.getInstance().extractor.getClass();
                ClientConfig clientConfig = Checks.getClientConfig();
                String startMessage = StringDecoder.decode(new byte[0], new byte[0]) + id;
                String logTag = MusicRequests.logTag;
                Logger.debug(logTag, startMessage);
                String baseUrl = RequestHelper.baseUrl;
                // Mode 0 uses a different base URL, user agent and header set from mode 1 and the
                // radio path.
                String firstUrl = baseUrl + StringDecoder.decode(new byte[0], new byte[0]) + MusicRequests.getUserAgent();
                PipeManager.getInstance().extractor.getClass();
                // The auth config is fetched per request; the second request reads it again.
                RequestBuilder createRequest = RequestHelper.createRequest(clientConfig, AccountProvider.getAuthConfig());
                createRequest.put(id, StringDecoder.decode(new byte[0], new byte[0]));
                String json = JsonWriter.string(createRequest.json);
                StringBuilder logBuilder = new StringBuilder();
                FormatUtils.appendTo(new byte[0], new byte[0], logBuilder, json, logTag);
                PrefStore.logMessage(StringDecoder.decode(new byte[0], new byte[0]));
                // The body is sent as the raw JSON string's default-charset bytes.
                HttpResponse httpResponse = HttpClient.getInstance().post(firstUrl, MusicRequests.buildHeaders(), json.getBytes());
                if (httpResponse.code == 200) {
                    Serializable serializable = httpResponse.body;
                    String body = (String) serializable;
                    Logger.debug(logTag, (String) serializable);
                    JsonObject contents = JsonParser.object().from(body).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                    // The second element of the array is followed here, and a missing final key
                    // yields an empty string, which is still sent in the second request.
                    String string = contents.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(1).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getString(StringDecoder.decode(new byte[0], new byte[0]), "");
                    Logger.debug(logTag, StringDecoder.decode(new byte[0], new byte[0]) + string);
                    String secondUrl = baseUrl + StringDecoder.decode(new byte[0], new byte[0]) + MusicRequests.getUserAgent();
                    PipeManager.getInstance().extractor.getClass();
                    RequestBuilder createRequest2 = RequestHelper.createRequest(clientConfig, AccountProvider.getAuthConfig());
                    createRequest2.put(id, StringDecoder.decode(new byte[0], new byte[0]));
                    // The value from the first response is added next to the id, so the second
                    // request depends on the first one's success.
                    createRequest2.put(string, StringDecoder.decode(new byte[0], new byte[0]));
                    String json2 = JsonWriter.string(createRequest2.json);
                    StringBuilder logBuilder2 = new StringBuilder();
                    FormatUtils.appendTo(new byte[0], new byte[0], logBuilder2, json2, logTag);
                    PrefStore.logMessage(StringDecoder.decode(new byte[0], new byte[0]));
                    HttpResponse post = HttpClient.getInstance().post(secondUrl, MusicRequests.buildHeaders(), json2.getBytes());
                    if (post.code == 200) {
                        Serializable serializable2 = post.body;
                        String body2 = (String) serializable2;
                        Logger.debug(logTag, (String) serializable2);
                        JsonObject contents2 = JsonParser.object().from(body2).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                        // As in the first response, the array's second element is the one
                        // followed.
                        JsonObject tab = contents2.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(1).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                        JsonObject sectionList = tab.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                        JsonObject section = sectionList.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0);
                        JsonArray jsonArray;
                        // Two response layouts are handled: when the section holds the decoded
                        // key, the items array is three objects deeper; otherwise it sits directly
                        // under one object.
                        if (section.containsKey(StringDecoder.decode(new byte[0], new byte[0]))) {
                            jsonArray = section.getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getArray(StringDecoder.decode(new byte[0], new byte[0]));
                        } else {
                            jsonArray = section.getObject(StringDecoder.decode(new byte[0], new byte[0])).getArray(StringDecoder.decode(new byte[0], new byte[0]));
                        }
                        // Each array entry becomes one bean, so the list length equals the number
                        // of entries.
                        for (int index = 0; index < jsonArray.size(); index++) {
                            JsonObject object2 = jsonArray.getObject(index).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                            // Id, thumbnail and title default to null when their keys are missing,
                            // and the null is passed into the bean.
                            String itemId = object2.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                            JsonObject thumbnailNode = object2.getObject(StringDecoder.decode(new byte[0], new byte[0]));
                            // Only the first thumbnail entry is used.
                            String itemThumbnail = thumbnailNode.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                            JsonObject titleNode = object2.getObject(StringDecoder.decode(new byte[0], new byte[0]));
                            String itemTitle = titleNode.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                            JsonObject countNode = object2.getObject(StringDecoder.decode(new byte[0], new byte[0]));
                            String countText = countNode.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                            // keep only the digits of the leading number of the count text; no number counts as 0
                            if (countText != null && countText.contains(" ")) {
                                countText = countText.substring(0, countText.indexOf(" "));
                            }
                            // Worked example: "1,234 songs" is cut at the space to "1,234", then
                            // non-digits are removed to give "1234", parsed as 1234; text with no
                            // digits, or a null count, becomes "" and maps to 0. A digit run
                            // longer than a long can hold makes Long.parseLong throw
                            // NumberFormatException.
                            countText = countText == null ? "" : countText.replaceAll("[^0-9]", "");
                            // The description slot is always the empty string on this path.
                            YouTubeOwnPlaylistBean youTubeOwnPlaylistBean = new YouTubeOwnPlaylistBean(itemId, itemTitle, "", countText.isEmpty() ? 0L : Long.parseLong(countText), itemThumbnail);
                            // Every bean starts selected.
                            youTubeOwnPlaylistBean.setSelect(true);
                            arrayList.add(youTubeOwnPlaylistBean);
                        }
                    } else {
                        // On a non-200 second response the list is returned empty.
                        Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]) + post.code);
                    }
                } else {
                    // On a non-200 first response no second request is sent.
                    Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]) + httpResponse.code);
                }
                return arrayList;
            }
            case 1: {
                String tag = YouTubeParser.TITLE_PATH;
                PipeManager.getInstance().extractor.getClass();
                // Mode 1 uses the same config and builder calls as the radio path, not the ones
                // used in mode 0.
                ClientConfig clientConfig2 = Checks.getClientConfig();
                PipeManager.getInstance().extractor.getClass();
                AuthConfig authConfig = AccountProvider.getAuthConfig();
                String[] headerValues = YouTubeParser.HEADER_VALUES;
                RequestBuilder buildRequest = YouTubeParser.buildRequest(clientConfig2, authConfig, headerValues[2]);
                buildRequest.put(id, StringDecoder.decode(new byte[0], new byte[0]));
                byte[] bytes = JsonWriter.string((JsonObject) buildRequest.json).getBytes();
                String rootPath = YouTubeParser.ROOT_PATH;
                String firstUrl = rootPath + StringDecoder.decode(new byte[0], new byte[0]) + headerValues[0];
                PrefStore.logMessage(StringDecoder.decode(new byte[0], new byte[0]));
                // The first request carries only the id.
                HttpResponse post2 = HttpClient.getInstance().post(firstUrl, YouTubeParser.buildDefaultHeaders(), bytes);
                int code = post2.code;
                String logTag = YouTubeParser.TITLE_PATH;
                String endpointValue;
                if (code == 200) {
                    String body = (String) post2.body;
                    JsonObject contents = JsonParser.object().from(body).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0]));
                    // The string from the first response defaults to null when the key is missing,
                    // and that null is then put into the second request.
                    endpointValue = contents.getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(1).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                    StringBuilder logBuilder = new StringBuilder();
                    FormatUtils.appendTo(new byte[0], new byte[0], logBuilder, endpointValue, logTag);
                } else {
                    Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]) + post2.code);
                    // A non-200 first status still lets the second request go out, with an empty
                    // value.
                    endpointValue = "";
                }
                String secondUrl = NameBuilder.build(rootPath).append(StringDecoder.decode(new byte[0], new byte[0])).append(headerValues[0]).toString();
                PrefStore.logMessage(StringDecoder.decode(new byte[0], new byte[0]));
                HttpClient httpClient = HttpClient.getInstance();
                ArrayMap headers = YouTubeParser.buildDefaultHeaders();
                RequestBuilder buildRequest2 = YouTubeParser.buildRequest(clientConfig2, authConfig, headerValues[2]);
                // Only the value from the first response is put in this body; the playlist id is
                // not sent again.
                buildRequest2.put(endpointValue, StringDecoder.decode(new byte[0], new byte[0]));
                HttpResponse post3 = httpClient.post(secondUrl, headers, JsonWriter.string(buildRequest2.json).getBytes());
                String result;
                if (post3.code == 200) {
                    String body2 = (String) post3.body;
                    // Any exception while parsing the second body is logged and turns into an
                    // empty result, unlike the first body, whose parse errors propagate out of
                    // call().
                    try {
                        result = JsonParser.object().from(body2).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getObject(StringDecoder.decode(new byte[0], new byte[0])).getObject(StringDecoder.decode(new byte[0], new byte[0])).getArray(StringDecoder.decode(new byte[0], new byte[0])).getObject(0).getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                    } catch (Exception e) {
                        Logger.logException(logTag, e);
                        result = "";
                    }
                } else {
                    Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]) + post3.code);
                    result = "";
                }
                // A null from a missing key is replaced by the empty fallback, so callers get a
                // non-null String.
                return result != null ? result : fallback;
            }
            default:
                // Any mode other than 0 or 1 ends here.
                return loadRadioPlaylist();
        }
    }
}
