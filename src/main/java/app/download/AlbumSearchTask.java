package app.download;

import android.util.ArrayMap;

import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.popping.player.base.extractor.exceptions.ParsingException;
import com.popping.player.base.json.JsonParserException;

import app.serialize.DimensionUtils;

import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.json.NodeText;
import app.loader.YouTubeParser;
import app.prefs.PrefStore;

import app.format.FileSizeFormatter;
import app.account.AccountProvider;
import app.log.Logger;
import app.http.HttpResponse;
import app.config.AuthConfig;
import app.config.ClientConfig;
import app.checks.Checks;
import app.net.HttpClient;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class AlbumSearchTask implements Callable {
    public final int mode;
    public final String sourcePath;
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
                FileInputStream fileInputStream = new FileInputStream(DownloadStorage.getMusicFilePath(sourcePath));
                FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();

                return Boolean.TRUE;
            default:
                String TAG = YouTubeParser.TITLE_PATH;
                ClientConfig clientConfig = Checks.getClientConfig();
                AuthConfig authConfig = AccountProvider.getAuthConfig();
                ArrayList arrayList = new ArrayList();

                String url = YouTubeParser.ROOT_PATH + StringDecoder.decode(
                        new byte[0],
                        new byte[0]
                ) + YouTubeParser.HEADER_VALUES[0];
                PrefStore.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));

                HttpClient httpClient = HttpClient.getInstance();
                ArrayMap headers = YouTubeParser.buildDefaultHeaders();
                RequestBuilder requestBuilder = YouTubeParser.buildRequest(clientConfig, authConfig, YouTubeParser.HEADER_VALUES[2]);
                requestBuilder.addParam(sourcePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBuilder.addParam(targetPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HttpResponse response = httpClient.execute(url, headers, DimensionUtils.serialize(requestBuilder.body).getBytes());
                if (response.statusCode == 200) {
                    String body = (String) response.body;
                    Iterator sectionIterator = ((cc.a_2) FileSizeFormatter.getAs(((cc.a_2) FileSizeFormatter.getAs((cc.c_2) e7.c_2.d().d(body), StringDecoder.decode(new byte[]{}, new byte[]{}), cc.a_2.class)).a(0), StringDecoder.decode(new byte[]{}, new byte[]{}), cc.a_2.class)).iterator();
                    while (sectionIterator.hasNext()) {
                        cc.c_2 jsonObject = (cc.c_2) sectionIterator.next();
                        if (jsonObject.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Iterator itemIterator = jsonObject.c(StringDecoder.decode(new byte[]{}, new byte[]{})).a(StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
                            while (itemIterator.hasNext()) {
                                cc.c_2 albumObject = ((cc.c_2) itemIterator.next()).c(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AlbumBean albumBean = new AlbumBean();
                                albumBean.setId(NodeText.readFirstText(albumObject));
                                String title;
                                try {
                                    cc.c_2 titleObject = albumObject.c(StringDecoder.decode(new byte[]{}, new byte[]{})).a(StringDecoder.decode(new byte[]{}, new byte[]{})).a(0);
                                    title = titleObject.e(StringDecoder.decode(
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
