/*
 * Runs one of two jobs depending on mode. Mode 0 copies a stored music file to a target path and
 * returns Boolean.TRUE. Any other mode builds a request from the client and auth configs, posts it
 * as JSON, and walks the response's nested sections into a list of AlbumBean objects. A non-200
 * response only logs the status and returns an empty list. Parse failures from JsonParser
 * propagate to the caller, but a failure while reading one item's title is absorbed per item.
 */
package app.download;

import android.util.ArrayMap;

import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.popping.player.base.extractor.exceptions.ParsingException;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;


import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.json.NodeText;
import app.loader.YouTubeParser;
import app.prefs.PrefStore;

import app.account.AccountProvider;
import logging.Logger;
import app.http.HttpResponse;
import config.AuthConfig;
import config.ClientConfig;
import validation.Checks;
import http.HttpClient;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * The result is untyped: Boolean.TRUE for the copy, or a raw ArrayList of AlbumBean for the
 * search, so callers must cast according to the mode they chose.
 */
public final class AlbumSearchTask implements Callable {
    /**
     * Only 0 selects the file copy; every other value, negative included, runs the network search.
     */
    public final int mode;
    /**
     * In mode 0 this is a bare file name resolved inside the download folder; otherwise it is
     * passed to addParam when building the request.
     */
    public final String sourcePath;
    /**
     * In mode 0 this is the destination path used as given; otherwise it is also handed to
     * addParam.
     */
    public final String targetPath;

    public AlbumSearchTask(String sourcePath, String targetPath, int mode) {
        this.mode = mode;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public final Object call() throws ParsingException, JsonParserException, IOException {
        int mode = this.mode;
        String targetPath = this.targetPath;
        String sourcePath = this.sourcePath;
        switch (mode) {
            case 0:
                // The source is resolved through getMusicFilePath, so it is read from the fallback
                // download folder, not from folderName.
                FileInputStream fileInputStream = new FileInputStream(DownloadStorage.getMusicFilePath(sourcePath));
                FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
                // The copy runs in 1024-byte chunks and writes only the count actually read, so
                // the last chunk is not padded; a 2500-byte file is written as 1024, 1024 and 452
                // bytes.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileInputStream.close();
                // The output is flushed before closing so buffered bytes reach the file before
                // Boolean.TRUE is returned.
                fileOutputStream.flush();
                fileOutputStream.close();

                return Boolean.TRUE;
            default:
                // TAG is used only when logging a non-200 status.
                String TAG = YouTubeParser.TITLE_PATH;
                ClientConfig clientConfig = Checks.getClientConfig();
                AuthConfig authConfig = AccountProvider.getAuthConfig();
                // This stays empty when the status is not 200 or no section carries the expected
                // key.
                ArrayList arrayList = new ArrayList();

                String url = YouTubeParser.ROOT_PATH + StringDecoder.decode(
                        new byte[0],
                        new byte[0]
                ) + YouTubeParser.HEADER_VALUES[0];
                PrefStore.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));

                HttpClient httpClient = HttpClient.getInstance();
                ArrayMap headers = YouTubeParser.buildDefaultHeaders();
                // The request body comes from the configs plus HEADER_VALUES[2]; the two addParam
                // calls below add to it before it is serialized.
                RequestBuilder requestBuilder = YouTubeParser.buildRequest(clientConfig, authConfig, YouTubeParser.HEADER_VALUES[2]);
                requestBuilder.addParam(sourcePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBuilder.addParam(targetPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The body map is serialized with JsonWriter and encoded with the platform default
                // charset.
                HttpResponse response = httpClient.execute(url, headers, JsonWriter.string(requestBuilder.body).getBytes());
                if (response.statusCode == 200) {
                    String body = (String) response.body;
                    // The walk descends from the root to an array, takes its first element and
                    // iterates that element's inner array; each entry is one section.
                    Iterator sectionIterator = JsonParser.object().from(body).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
                    while (sectionIterator.hasNext()) {
                        JsonObject jsonObject = (JsonObject) sectionIterator.next();
                        // Sections without the key are skipped, so unrelated section types in the
                        // response produce no beans.
                        if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Iterator itemIterator = jsonObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
                            while (itemIterator.hasNext()) {
                                // Each item is unwrapped to its inner object, and exactly one
                                // AlbumBean is built per item.
                                JsonObject albumObject = ((JsonObject) itemIterator.next()).getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AlbumBean albumBean = new AlbumBean();
                                // The id, description, thumbnail URL and param are each pulled
                                // from the same album object by NodeText helpers.
                                albumBean.setId(NodeText.readFirstText(albumObject));
                                String title;
                                // The title lookup is isolated so that one malformed item logs its
                                // error and gets "" instead of aborting the whole list; a missing
                                // final key gives null through the default, not an exception.
                                try {
                                    JsonObject titleObject = albumObject.getObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0);
                                    title = titleObject.getString(StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{38, 72, 69, -48, 19, -66, 54, 47}
                                    ), null);
                                } catch (Exception e) {
                                    Logger.error(NodeText.TAG, e);
                                    title = "";
                                }
                                albumBean.setTitle(title);
                                albumBean.setDescription(NodeText.concatText(albumObject));
                                albumBean.setThumbnailUrl(NodeText.readLastText(albumObject));
                                albumBean.setParam(NodeText.readNamedText(albumObject));
                                arrayList.add(albumBean);
                            }
                        }
                    }
                } else {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.statusCode;
                    Logger.info(TAG, message);
                }
                return arrayList;
        }
    }
}
