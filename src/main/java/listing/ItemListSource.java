/*
 * Loads a list of videos, playlists and channels from a remote JSON service one page at a time.
 * fetchPage() must run before getInitialPage(), which only reads the answer stored in data, and
 * getPage() asks for a later page by its continuation token. Each request is built by newRequest()
 * and posted by send() with optional token and signature headers. readPage() turns the JSON answer
 * into an ItemsPage whose next page is set only when a continuation token was found.
 */
package listing;

import android.util.ArrayMap;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.popping.player.base.extractor.exceptions.ExtractionException;
import com.popping.player.base.extractor.exceptions.ParsingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.http.HttpResponse;
import app.json.NestedTextExtractor;
import app.json.NodeTextExtractor;
import app.json.ShallowTextExtractor;
import app.json.TimeParser;
import app.loader.YouTubeParser;
import channel.ChannelItem;
import core.AccountProvider;
import http.HttpClient;
import link.LinkItem;
import playlist.PlaylistItem;
import validation.Checks;
import video.VideoItem;

/**
 * A content list read page by page from the content service: {@link #fetchPage} requests the list named by
 * {@link #source} and keeps the answer, {@link #getInitialPage} reads its entries, {@link #getPage} requests and reads
 * the page a continuation token points at. Requests go through the app's HTTP client with the stored token and
 * signature; answers are read with the app's JSON walkers.
 */
public abstract class ItemListSource {
    public final AccountProvider service;
    public final LinkItem source;
    /**
     * token and signature are optional: send() adds each as a header only when it is non-null and
     * non-empty.
     */
    public String token;
    public String signature;
    /**
     * Answer of the last fetchPage(), null until it has run.
     */
    public JsonObject data;

    protected ItemListSource(AccountProvider service, LinkItem source) {
        this.service = service;
        this.source = source;
    }

    public void fetchPage() throws IOException, ExtractionException {
        RequestBuilder request = newRequest();
        // The source's id goes into the request first, then each content filter.
        request.put(source.id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (Object filter : source.contentFilters) {
            // Null and empty filters are skipped, so they add nothing to the request.
            if (filter != null && !((String) filter).isEmpty()) {
                request.put(filter, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.data = send(request);
    }

    public ItemsPage getInitialPage() throws IOException, ExtractionException {
        // Without an earlier fetchPage() there is nothing to read, so an ExtractionException that
        // names the source URL is thrown.
        if (data == null) {
            throw new ExtractionException(StringDecoder.decode(new byte[]{}, new byte[]{}) + source.url);
        }
        return readPage(data);
    }

    public ItemsPage getPage(PageInfo page) throws IOException, ExtractionException {
        RequestBuilder request = newRequest();
        // Only the page's continuation value is put into this request; the source id and filters
        // are not repeated.
        request.put(page.url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return readPage(send(request));
    }

    public final RequestBuilder newRequest() {
        return YouTubeParser.buildRequest(Checks.clientConfig, Checks.authConfig, YouTubeParser.HEADER_VALUES[2]);
    }

    public final JsonObject send(RequestBuilder request) throws IOException, ExtractionException {
        ArrayMap headers = YouTubeParser.buildDefaultHeaders();
        if (token != null && !token.isEmpty()) {
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Collections.singletonList(token));
        }
        if (signature != null && !signature.isEmpty()) {
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Collections.singletonList(signature));
        }
        // The endpoint is ROOT_PATH, a decoded path and the first of HEADER_VALUES, joined in that
        // order.
        String url = YouTubeParser.ROOT_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + YouTubeParser.HEADER_VALUES[0];
        // The body is the request's JSON written as text and sent as bytes in the platform's
        // default charset.
        HttpResponse response = HttpClient.getInstance().post(url, headers, JsonWriter.string(request.json).getBytes());
        // Any status other than 200 fails with the status code appended to the message, so a 404
        // answer ends in 404.
        if (response.code != 200) {
            throw new ExtractionException(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code);
        }
        try {
            return JsonParser.object().from((String) response.body);
        } catch (JsonParserException e) {
            throw new ParsingException(e.getMessage(), e);
        }
    }

    /** Reads the entries (songs, playlists, channels) of one answer and its continuation token. */
    public ItemsPage readPage(JsonObject answer) {
        List items = new ArrayList();
        // Stays empty unless a continuation entry is found, and an empty value means there is no
        // next page.
        String continuation = "";
        JsonArray contents = answer.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (Object o : contents) {
            JsonObject entry = (JsonObject) o;
            String videoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String playlistKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String continuationKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Each entry is matched against the keys in a fixed order (video, playlist, channel,
            // continuation), and entries with none of them are skipped. If several continuation
            // entries appear, the last one wins.
            if (entry.has(videoKey)) {
                items.add(readVideo(entry.getObject(videoKey)));
            } else if (entry.has(playlistKey)) {
                items.add(readPlaylist(entry.getObject(playlistKey)));
            } else if (entry.has(channelKey)) {
                items.add(readChannel(entry.getObject(channelKey)));
            } else if (entry.has(continuationKey)) {
                continuation = entry.getObject(continuationKey)
                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
        }
        // Example: two video entries and no continuation entry give an ItemsPage of two items with
        // a null next page.
        return new ItemsPage(items, continuation.isEmpty() ? null : new PageInfo(continuation));
    }

    public static VideoItem readVideo(JsonObject renderer) {
        VideoItem item = new VideoItem();
        item.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + NodeTextExtractor.getFirstValue(renderer);
        item.name = NodeTextExtractor.getFirstText(renderer);
        item.uploaderName = NodeTextExtractor.joinAllText(renderer);
        item.uploaderUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + NestedTextExtractor.getDescription(renderer);
        item.uploadDateText = ShallowTextExtractor.getText(renderer);
        item.thumbnailUrl = NodeTextExtractor.getLastText(renderer);
        // TimeParser gives milliseconds, so integer division stores whole seconds; 215500 ms
        // becomes 215.
        item.duration = TimeParser.parseSecondsToMillis(renderer) / 1000L;
        String views = ShallowTextExtractor.getValue(renderer);
        // Non-digits are stripped before parsing, so "1,234 views" gives 1234, while missing text
        // or text with no digits gives -1. More than 19 digits would make parseLong throw
        // NumberFormatException.
        item.viewCount = views == null || views.replaceAll("\\D", "").isEmpty() ? -1L : Long.parseLong(views.replaceAll("\\D", ""));
        return item;
    }

    public static PlaylistItem readPlaylist(JsonObject renderer) {
        PlaylistItem item = new PlaylistItem();
        // As with videos and channels, the URL is a decoded prefix followed by the renderer's
        // first value.
        item.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + NodeTextExtractor.getFirstValue(renderer);
        item.name = NodeTextExtractor.getFirstText(renderer);
        item.uploaderName = NodeTextExtractor.joinAllText(renderer);
        item.thumbnailUrl = NodeTextExtractor.getLastText(renderer);
        return item;
    }

    public static ChannelItem readChannel(JsonObject renderer) {
        ChannelItem item = new ChannelItem();
        item.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + NodeTextExtractor.getFirstValue(renderer);
        item.name = NodeTextExtractor.getFirstText(renderer);
        item.description = NodeTextExtractor.joinAllText(renderer);
        item.thumbnailUrl = NodeTextExtractor.getLastText(renderer);
        return item;
    }
}
