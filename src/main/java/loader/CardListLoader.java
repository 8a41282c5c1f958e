/*
 * Runs loadStream() inside a Single on an IO thread and delivers its result to the callback on the
 * main thread. loadStream() posts a JSON request built for the song id and fails on any status
 * other than 200. It then reads the song's details, its expiry and the audio format with the
 * highest bitrate from the JSON reply.
 */
package loader;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.milatec.music.songer.player.andline.bean.YoutubeStreamBean;

import java.io.IOException;

import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.http.HttpResponse;
import app.loader.YouTubeParser;
import app.pipe.PipeManager;
import callbacks.ResultCallback;
import validation.Checks;
import http.HttpClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.Logger;

/**
 * Resolves the play address of a song: asks the content service for the song's stream data on an IO thread, takes
 * the best audio stream with its expiry and the song's details, and hands the {@link YoutubeStreamBean} (or the
 * failure) to the callback on the main thread.
 */
public final class CardListLoader {
    public static final String TAG = CardListLoader.class.getSimpleName();
    /**
     * Holds the observers of loads still running. Each observer removes itself once it succeeds or
     * fails.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void load(ResultCallback callback, String id) {
        DisposableSingleObserver<YoutubeStreamBean> observer = new DisposableSingleObserver<YoutubeStreamBean>() {
            @Override
            public void onSuccess(YoutubeStreamBean stream) {
                // delete() removes the finished observer without disposing it, so the composite
                // does not grow with every load.
                disposables.delete(this);
                callback.onSuccess(stream);
            }

            @Override
            public void onError(Throwable error) {
                disposables.delete(this);
                Logger.logThrowable(TAG, error);
                callback.onError(error);
            }
        };
        // The observer is added before subscribe(), so it is tracked for the whole load.
        disposables.add(observer);
        // Any exception thrown by loadStream(), whether IO, a bad status or a JSON parse error,
        // reaches onError() on the main thread.
        Single.fromCallable(() -> loadStream(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static YoutubeStreamBean loadStream(String id) throws IOException, JsonParserException {
        PipeManager.getInstance();
        RequestBuilder request = YouTubeParser.buildRequest(Checks.clientConfig, Checks.authConfig, YouTubeParser.HEADER_VALUES[2]);
        request.put(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String url = YouTubeParser.ROOT_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + YouTubeParser.HEADER_VALUES[0];
        HttpResponse response = HttpClient.getInstance().post(url, YouTubeParser.buildDefaultHeaders(), JsonWriter.string(request.json).getBytes());
        // Any status other than 200 becomes an IOException whose message ends with the code, for
        // example 403.
        if (response.code != 200) {
            throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code);
        }
        JsonObject root = JsonParser.object().from((String) response.body);
        YoutubeStreamBean stream = new YoutubeStreamBean();
        // A missing string field falls back to "" through the default argument.
        stream.setTrackingParams(root.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        JsonObject details = root.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stream.setTitle(details.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        stream.setAuthor(details.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        stream.setChannelId(details.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        try {
            // The view count arrives as a string. A value that is not a number, such as "12a", is
            // stored as 0.
            stream.setViewCount(Long.parseLong(details.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "0")));
        } catch (NumberFormatException e) {
            stream.setViewCount(0L);
        }
        JsonArray thumbnails = details.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Takes the list's last thumbnail. An empty list leaves the thumbnail unset.
        if (thumbnails.size() > 0) {
            stream.setThumbnail(thumbnails.getObject(thumbnails.size() - 1).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        JsonObject streamingData = root.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The expiry is read in seconds and stored in milliseconds: 3600 becomes 3600000. A
            // value that is not a number becomes 0.
            stream.setExpireTime(Long.parseLong(streamingData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "0")) * 1000L);
        } catch (NumberFormatException e) {
            stream.setExpireTime(0L);
        }
        String audioType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String playUrl = "";
        // Starting at -1 lets a format that reports bitrate 0 still be chosen.
        int bestBitrate = -1;
        JsonArray formats = streamingData.getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (int i = 0; i < formats.size(); i++) {
            JsonObject format = formats.getObject(i);
            String mimeType = format.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            int bitrate = format.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            String formatUrl = format.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // Keeps the audio format with the highest bitrate that has a non-empty address.
            // Because the test is strict, a tie keeps the earlier format: bitrates 128000, 160000,
            // 160000 pick the second. If no format matches, the play address stays "".
            if (mimeType.startsWith(audioType) && !formatUrl.isEmpty() && bitrate > bestBitrate) {
                bestBitrate = bitrate;
                playUrl = formatUrl;
            }
        }
        stream.setPlayUrl(playUrl);
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        return stream;
    }
}
