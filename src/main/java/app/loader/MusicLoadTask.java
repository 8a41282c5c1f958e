/*
 * loads music data for one kind of request: call() dispatches on taskType to a search, a home or
 * paged feed, a video list, a playlist list, an artist browse page, or an album built from that
 * artist-page parse. Each path reads a ClientConfig and an AuthConfig, builds a JSON body with
 * YouTubeParser.createRequest and RequestBuilder.add, posts it through the HttpClient instance
 * with YouTubeParser's default headers, and parses the body with nanojson only when the status is
 * 200. The JSON nodes are mapped into beans, where YoutubeMusicBean sections hold CardBean,
 * AlbumBean or RadioMusicBean cards, and the result is returned as the untyped Object of call().
 * The search path also writes a continuation value into the default SharedPreferences, which is
 * the only state it leaves outside the returned objects
 */
package app.loader;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.ArrayMap;


import app.account.AccountProvider;

import app.text.NameBuilder;

import validation.Checks;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.MusicArtistBean;
import com.milatec.music.songer.player.andline.bean.RadioMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicAlbumBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicHomeBean;
import com.popping.player.base.extractor.exceptions.ParsingException;
import com.grack.nanojson.JsonParserException;

import config.AuthConfig;
import config.ClientConfig;

import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;

import format.FormatUtils;

import http.HttpClient;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import logging.Logger;

import app.format.FileSizeFormatter;

import app.http.HttpResponse;

import com.grack.nanojson.JsonParser;

import app.pipe.PipeManager;

import app.prefs.PrefStore;

import renderer.AlbumItemReader;
import renderer.CarouselReader;
import renderer.DescriptionReader;
import app.json.JsonValues;
import app.json.NestedTextExtractor;
import app.json.ResponseParser;
import renderer.ShelfHeaderReader;
import app.json.TextExtractor;
import app.json.TextNodes;
import app.json.TreeExtractor;

import com.grack.nanojson.JsonWriter;

import text.StringAppender;

import app.util.AppPreferences;
import app.util.StringUtils;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * every field is final, so one instance describes one load and each call() repeats the same
 * requests. Callers must cast the result by taskType: an ArrayList for 0, 1 and 2, a
 * MusicArtistBean for 3, a YoutubeMusicAlbumBean for 5, and a YoutubeMusicHomeBean for any other
 * value
 */
public final class MusicLoadTask implements Callable
{
    /**
     * 0 lists items parsed by YouTubeParser.parseVideo, 1 lists items parsed by
     * YouTubeParser.parsePlaylist, 2 runs searchMusic, 3 loads an artist page, 5 reuses 3 to build
     * an album, and every other value, 4 included, falls to loadHome
     */
    public final int taskType;
    /**
     * in this class the instance is only dereferenced through getClass() and handed on to the
     * nested task of case 5. Request building and parsing go through static members of
     * YouTubeParser
     */
    public final YouTubeParser api;
    /**
     * its meaning depends on taskType: request input for 0, 1, 2 and 3, the album id for 5, and
     * for the home load a value appended to the URL when it is not empty
     */
    public final String query;

    /**
     * stores the arguments without checking them. A null api is first noticed when call() reaches
     * api.getClass(), which throws NullPointerException, and an unknown taskType is not rejected
     * but leads to the home load
     */
    public MusicLoadTask(YouTubeParser api, String query, int taskType)
    {
        this.taskType = taskType;
        this.api = api;
        this.query = query;
    }

    /**
     * returns a list of YoutubeMusicBean sections for query, each holding at least one card. A
     * non-200 response logs the status and returns an empty list. JsonParserException and
     * IOException from the main request or parse propagate to the caller, while any exception
     * raised while reading the continuation is caught and logged
     */
    private final ArrayList searchMusic()
            throws ParsingException, JsonParserException, IOException
    {
        // calling getClass() on a null reference throws NullPointerException, so these lines stop
        // the method before any request when api or the pipe extractor is null. The returned Class
        // objects are not used
        api.getClass();
        PipeManager.getInstance().extractor.getClass();
        // the client and auth settings are read each time the method runs rather than being kept
        // in the task
        ClientConfig clientConfig = Checks.getClientConfig();

        PipeManager.getInstance().extractor.getClass();
        AuthConfig authConfig = AccountProvider.getAuthConfig();

        // index 0 supplies the URL suffix and index 2 the third createRequest argument, so the
        // array needs at least three entries or ArrayIndexOutOfBoundsException is thrown
        String[] headerValues = YouTubeParser.HEADER_VALUES;
        RequestBuilder requestBuilder = YouTubeParser.createRequest(
                clientConfig,
                authConfig,
                headerValues[2]);
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        String query = this.query;
        // the query goes into the request through add before the body is serialized below.
        // Anything added after the JsonWriter call would not reach the server
        requestBuilder.add(query, param);

        JsonObject requestBody = (JsonObject) requestBuilder.body;
        ArrayList arrayList = new ArrayList();
        // String.getBytes() with no argument encodes with the platform default charset
        byte[] bytes = JsonWriter.string(requestBody).getBytes();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // the endpoint is ROOT_PATH, then a decoded key, then HEADER_VALUES[0], the same layout
        // the other tasks use for their first request
        String url = YouTubeParser.ROOT_PATH + key + headerValues[0];

        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        PrefStore.logMessage(logMessage);

        // post returns the HttpResponse directly, so this method waits for the whole round trip on
        // the calling thread
        HttpResponse httpResult = HttpClient.getInstance().post(url, YouTubeParser.buildDefaultHeaders(), bytes);

        int statusCode = httpResult.statusCode;
        String TITLE_PATH = YouTubeParser.TITLE_PATH;

        // only status 200 is parsed. Any other code, 204 or 304 included, goes to the else branch
        // and the method returns the still-empty list
        if (statusCode == 200) {
            String responseBody = (String) httpResult.body;

            // sections are read from the first tab only: the tabs array is looked up by a decoded
            // key through FileSizeFormatter.getValue, element 0 is taken, and its section array is
            // looked up by a second decoded key
            JsonObject response = JsonParser.object().from(responseBody);
            String tabsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            JsonArray tabs =
                    (JsonArray) FileSizeFormatter.getValue(response, tabsKey, JsonArray.class);
            JsonObject firstTab = tabs.getObject(0);
            String sectionsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            JsonArray sectionListRenderer =
                    (JsonArray) FileSizeFormatter.getValue(firstTab, sectionsKey, JsonArray.class);

            // each section is tested against two shapes by decoded keys, in order. The first match
            // handles it and continues, and a section that matches neither is ignored
            for (Object obj : sectionListRenderer) {
                JsonObject section = (JsonObject) obj;
                if (section.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JsonObject shelf = section.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // one section bean per shelf. When the shelf carries a decoded key, hasMore is
                    // set and the query, id and params are stored with it. The flag can still be
                    // cleared further down for artist and album sections
                    YoutubeMusicBean youtubeMusicBean = new YoutubeMusicBean();
                    youtubeMusicBean.setTitle(TextNodes.getHeaderTitle(shelf));
                    if (shelf.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        youtubeMusicBean.setHasMore(true);
                        youtubeMusicBean.setQuery(query);
                        youtubeMusicBean.setId(TextNodes.getId(shelf));
                        youtubeMusicBean.setParams(TextNodes.getParams(shelf));
                    }
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String suffix = youtubeMusicBean.getTitle();
                    Logger.info(TITLE_PATH, msg + suffix);

                    ArrayList arrayList2 = new ArrayList();
                    // each entry of the shelf's item array is unwrapped by a decoded key before
                    // its fields are read through TextNodes
                    Iterator it3 = shelf.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
                    while (it3.hasNext()) {
                        JsonObject item = ((JsonObject) it3.next())
                                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String musicTypeName = TextNodes.getTypeText(item);
                        // a null type text skips the item before any card exists, so it neither
                        // adds a card nor changes the section's type. A non-null but empty type
                        // text carries on and becomes none further down
                        if (musicTypeName == null) {
                            continue;
                        }
                        CardBean cardBean = new CardBean();
                        // AlbumBean is assignable to a CardBean variable, so items whose type maps
                        // to album become AlbumBean and keep their params, while other items stay
                        // plain CardBean. Every setter after this point acts on whichever object
                        // cardBean now refers to
                        if (YouTubeParser.toMusicType(musicTypeName) == YoutubeMusicBeanType.album) {
                            AlbumBean albumBean = new AlbumBean();
                            cardBean = albumBean;
                            albumBean.setParam(TextNodes.getParams(item));
                        }
                        cardBean.setId(TextNodes.getId(item));
                        cardBean.setThumbnailUrl(TextNodes.getThumbnailUrl(item));
                        cardBean.setTitle(TextNodes.getTitle(item));
                        cardBean.setDescription(TextNodes.getDescription(item));
                        // every card built by the search is marked search_audio, whatever its
                        // music type
                        cardBean.setType(CardBean.CardDataType.search_audio);
                        String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String fullMsg = msg2.concat(musicTypeName);
                        Logger.info(TITLE_PATH, fullMsg);
                        // the section's type is overwritten by each item, so after the loop it
                        // holds the type of the last item with non-null type text, even if that
                        // item is dropped for lacking an id. Example: a video card with an id
                        // followed by an artist card without one gives contents of one video card
                        // and a section typed artist
                        if (StringUtils.isEmpty(musicTypeName)) {
                            YoutubeMusicBeanType none = YoutubeMusicBeanType.none;
                            cardBean.setMusicType(none);

                            youtubeMusicBean.setMusicType(none);
                        } else {
                            cardBean.setMusicType(YouTubeParser.toMusicType(musicTypeName));

                            youtubeMusicBean.setMusicType(YouTubeParser.toMusicType(musicTypeName));
                        }

                        // cards without an id are left out, but they have already set the
                        // section's music type above
                        if (!StringUtils.isEmpty(cardBean.getId())) {
                            arrayList2.add(cardBean);
                        }

                        Logger.debug(TITLE_PATH,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getTitle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + cardBean.getMusicType());
                    }

                    // in this branch artist and album sections end with hasMore false, even when
                    // the shelf set it to true above
                    if (youtubeMusicBean.getMusicType() == YoutubeMusicBeanType.artist
                            || youtubeMusicBean.getMusicType() == YoutubeMusicBeanType.album) {
                        youtubeMusicBean.setHasMore(false);
                    }

                    // a section typed none is dropped even when it collected cards, and contents
                    // are only attached after this check
                    if (youtubeMusicBean.getMusicType() == YoutubeMusicBeanType.none) {
                        continue;
                    }
                    youtubeMusicBean.setContents(arrayList2);
                    // only sections holding at least one card reach the result, so a shelf whose
                    // items all lacked ids or had null type text is left out
                    if (youtubeMusicBean.getContents() != null && youtubeMusicBean.getContents().size() > 0) {
                        arrayList.add(youtubeMusicBean);
                    }
                    continue;
                }

                // the second shape is a section that is itself one card. The same mapping rules
                // apply, but a null type text discards the whole section rather than one item
                if (section.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JsonObject cardShelf = section.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YoutubeMusicBean youtubeMusicBean2 = new YoutubeMusicBean();
                    youtubeMusicBean2.setTitle(TextNodes.getHeaderTitle(cardShelf));
                    ArrayList arrayList4 = new ArrayList();
                    String cardTypeName = TextNodes.getTypeText(cardShelf);
                    if (cardTypeName == null) {
                        continue;
                    }
                    CardBean cardBean2 = new CardBean();
                    if (YouTubeParser.toMusicType(cardTypeName) == YoutubeMusicBeanType.album) {
                        AlbumBean albumBean2 = new AlbumBean();
                        cardBean2 = albumBean2;
                        albumBean2.setParam(TextNodes.getParams(cardShelf));
                    }
                    cardBean2.setId(TextNodes.getId(cardShelf));
                    cardBean2.setThumbnailUrl(TextNodes.getThumbnailUrl(cardShelf));
                    cardBean2.setTitle(TextNodes.getTitle(cardShelf));
                    cardBean2.setDescription(TextNodes.getDescription(cardShelf));
                    cardBean2.setType(CardBean.CardDataType.search_audio);
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}).concat(cardTypeName));
                    // both branches give the card and the section the type that toMusicType
                    // returns for the type text. Empty text is passed to toMusicType as well, so
                    // that method decides what an empty type becomes here
                    if (!StringUtils.isEmpty(cardTypeName)) {
                        YoutubeMusicBeanType type = YouTubeParser.toMusicType(cardTypeName);
                        YoutubeMusicBeanType artist = YoutubeMusicBeanType.artist;
                        if (type == artist) {
                            cardBean2.setMusicType(artist);
                            youtubeMusicBean2.setMusicType(artist);
                        } else {
                            cardBean2.setMusicType(YouTubeParser.toMusicType(cardTypeName));
                            youtubeMusicBean2.setMusicType(YouTubeParser.toMusicType(cardTypeName));
                        }
                    } else {
                        cardBean2.setMusicType(YouTubeParser.toMusicType(cardTypeName));
                        youtubeMusicBean2.setMusicType(YouTubeParser.toMusicType(cardTypeName));
                    }
                    // the section has at most one card, so a card without an id leaves it empty
                    // and it is not added below
                    if (!StringUtils.isEmpty(cardBean2.getId())) {
                        arrayList4.add(cardBean2);
                    }
                    if (youtubeMusicBean2.getMusicType() == YoutubeMusicBeanType.none) {
                        continue;
                    }
                    youtubeMusicBean2.setContents(arrayList4);
                    if (youtubeMusicBean2.getContents() != null && youtubeMusicBean2.getContents().size() > 0) {
                        arrayList.add(youtubeMusicBean2);
                    }
                }
            }

            // the continuation is only looked for when query differs from a decoded value. The
            // body is parsed a second time and the continuation is read from element 0 of an array
            // looked up by a decoded key
            if (!query.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    JsonArray searchContents = (JsonArray) FileSizeFormatter.getValue(
                            JsonParser.object().from(responseBody),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            JsonArray.class);

                    String continuation = (String) FileSizeFormatter.getValue(
                            searchContents.getObject(0),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.class);

                    Logger.debug(TITLE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + continuation);

                    // an empty continuation leaves any earlier stored value in place. A non-empty
                    // one is written under AppPreferences.searchParamKey in the default
                    // SharedPreferences, and commit() writes synchronously with its boolean result
                    // ignored
                    if (!StringUtils.isEmpty(continuation)) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
                        String prefKey = AppPreferences.searchParamKey;
                        prefs.edit().putString(prefKey, continuation).commit();
                    }
                } catch (Exception exception2) {
                    Logger.error(TITLE_PATH, exception2);
                }
            }
        } else {
            // on a failed status only the code is logged and the empty list is returned
            Logger.debug(TITLE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + httpResult.statusCode);
        }
        return arrayList;
    }

    /**
     * loads the home feed when query is empty, or a page selected by query when it is set. The two
     * response layouts are read by separate branches. The returned YoutubeMusicHomeBean gets
     * contents and a continuation only on a 200 response. On any other status it is returned
     * without them, and no status is logged here
     */
    private final YoutubeMusicHomeBean loadHome() throws ParsingException, JsonParserException, IOException {
        // as in the search, these getClass() calls throw NullPointerException when api or the pipe
        // extractor is null
        api.getClass();
        PipeManager.getInstance().extractor.getClass();

        ClientConfig clientConfig = Checks.getClientConfig();

        PipeManager.getInstance().extractor.getClass();

        AuthConfig authConfig = AccountProvider.getAuthConfig();

        String rootPath = YouTubeParser.ROOT_PATH;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] headerValues = YouTubeParser.HEADER_VALUES;

        String url = rootPath + key + headerValues[0];
        String query = this.query;
        // a non-empty query is appended to the URL through StringAppender, followed by a decoded
        // suffix. With an empty query the URL keeps the base layout ROOT_PATH, decoded key,
        // HEADER_VALUES[0]
        if (!StringUtils.isEmpty(query)) {
            StringBuilder builder = NameBuilder.newBuilder(url);

            StringAppender.append(
                    new byte[]{},
                    new byte[]{},
                    builder,
                    query);
            String fin = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.append(fin);
            url = builder.toString();
        }

        String str10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        PrefStore.logMessage(str10);

        HttpClient instance = HttpClient.getInstance();
        ArrayMap buildDefaultHeaders = YouTubeParser.buildDefaultHeaders();

        // unlike the search, the body gets only decoded values through add. The query reaches the
        // server through the URL alone
        RequestBuilder requestBuilder = YouTubeParser.createRequest(
                clientConfig,
                authConfig,
                headerValues[2]);

        String requestValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        requestBuilder.add(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                requestValue
        );

        // the body is serialized with the platform default charset, after the add call, so the
        // added values are included
        HttpResponse getHtmlResult = instance.post(
                url,
                buildDefaultHeaders,
                JsonWriter.string(requestBuilder.body).getBytes());

        YoutubeMusicHomeBean youtubeMusicHomeBean = new YoutubeMusicHomeBean();
        if (getHtmlResult.statusCode == 200) {
            String body = (String) getHtmlResult.body;

            JsonObject musicResponse = JsonParser.object().from(body);

            JsonArray sections;
            // with an empty query the sections come from the first tab's renderer, looked up
            // through three decoded keys. The continuation is read only when the renderer holds a
            // further decoded key
            if (StringUtils.isEmpty(query)) {
                String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonArray tabsArray = (JsonArray) FileSizeFormatter.getValue(
                        musicResponse,
                        key2, JsonArray.class);

                String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});

                JsonObject tabObj = tabsArray.getObject(0);
                JsonObject tabRendererObj = (JsonObject) FileSizeFormatter.getValue(tabObj, key3, JsonObject.class);

                String sc3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                sections = (JsonArray) FileSizeFormatter.getValue(
                            tabRendererObj, sc3, JsonArray.class);

                if (tabRendererObj.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String sc4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JsonArray sectionContinuationTabs =
                            (JsonArray) FileSizeFormatter.getValue(tabRendererObj, sc4, JsonArray.class);

                    JsonObject sectionContinuationObj = sectionContinuationTabs.getObject(0);
                    String sc9 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JsonObject sectionContinuationObj2 = sectionContinuationObj.getObject(sc9);
                    String sc10 = StringDecoder.decode(new byte[]{}, new byte[]{});

                    // getString with a null default sets a null continuation when the final key
                    // holds no string
                    String value = sectionContinuationObj2.getString(sc10, null);
                    youtubeMusicHomeBean.setContinuation(value);
                }
            } else {
                // with a query set, the sections and the optional continuation are read from one
                // object found at a decoded key, and the tab array is not consulted
                String sc5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonObject obj = (JsonObject) FileSizeFormatter.getValue(musicResponse, sc5, JsonObject.class);

                String sc6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                sections = (JsonArray) FileSizeFormatter.getValue(obj, sc6, JsonArray.class);

                String continuationsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (obj.containsKey(continuationsKey)) {
                    String sc7 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JsonArray continuationsList =
                            (JsonArray) FileSizeFormatter.getValue(obj, sc7, JsonArray.class);

                    JsonObject continuationsObj1 = continuationsList.getObject(0);
                    String sc8 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JsonObject continuationsObj = continuationsObj1.getObject(sc8);

                    String sc9 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String continuationValue = continuationsObj.getString(sc9, null);
                    youtubeMusicHomeBean.setContinuation(continuationValue);
                }
            }

            // sections are collected here and attached to the home bean only after every section
            // has been read
            ArrayList<YoutubeMusicBean> arrayList = new ArrayList<>();

            for (Object sectionObj : sections) {
                // each section starts as youtube_music and switches to music_radio only when it
                // holds four items per column
                YoutubeMusicBean bean = new YoutubeMusicBean();
                bean.setDataType(HomeMusicBeanType.youtube_music);
                JsonObject tabJsonObject = (JsonObject) sectionObj;

                String sc10 = StringDecoder.decode(new byte[]{}, new byte[]{});
                // sections without this decoded key are skipped entirely, and no bean is added for
                // them
                if (tabJsonObject.containsKey(sc10)) {
                    String sc12 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JsonObject carouselShelfBasicHeaderRenderer =
                            tabJsonObject.getObject(sc12);
                    boolean hasItemsPerColumn = carouselShelfBasicHeaderRenderer.containsKey(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String TITLE_PATH = YouTubeParser.TITLE_PATH;
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // value, which is caught and logged, leaving numPerColum as the bean already
                    // had it. Example: the text 4 gives 4, which turns the section into a radio
                    // section below
                    if (hasItemsPerColumn) {
                        try {
                            String number = StringDecoder.decode(new byte[]{}, new byte[]{});
                            bean.setNumPerColum(Integer.valueOf(carouselShelfBasicHeaderRenderer.getString(number, null)));
                        } catch (Exception exception3) {
                            Logger.error(TITLE_PATH, exception3);
                        }
                    }

                    String sc13 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // title and strapline are set only when the header key exists. Without it the
                    // section keeps the bean's own title, which is what the next log line prints
                    if (carouselShelfBasicHeaderRenderer.containsKey(sc13)) {
                        String sc14 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String sc15 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        JsonObject header = carouselShelfBasicHeaderRenderer.getObject(sc14).getObject(sc15);

                        String title = ShelfHeaderReader.getTitle(header);
                        bean.setTitle(title);

                        String subtitle = ShelfHeaderReader.getStrapline(header);
                        bean.setStrapline(subtitle);
                    }

                    Logger.info(TITLE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getTitle());

                    String sc16 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // each item uses one of two renderer shapes, read with TreeExtractor or with
                    // TextExtractor. An item with neither key keeps a fresh CardBean and only
                    // meets the drop test at the end of the loop
                    AbstractCollection items = carouselShelfBasicHeaderRenderer.getArray(sc16);

                    ArrayList arrayList3 = new ArrayList();

                    for (Object item : items) {
                        CardBean cardBean = new CardBean();
                        JsonObject itemObj = (JsonObject) item;
                        RadioMusicBean radioMusicBean;
                        AlbumBean albumBean;
                        String textRunKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (itemObj.containsKey(textRunKey)) {
                            String sc19 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            JsonObject textRunObj = itemObj.getObject(sc19);
                            String typeOfMusic = TreeExtractor.getTypeText(textRunObj);

                            Logger.debug(TITLE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + typeOfMusic);

                            // empty type text becomes none. Any other text is mapped through
                            // toMusicType
                            if (StringUtils.isEmpty(typeOfMusic)) {
                                cardBean.setMusicType(YoutubeMusicBeanType.none);
                            } else {
                                cardBean.setMusicType(YouTubeParser.toMusicType(typeOfMusic));
                            }
                            String param = TreeExtractor.getParams(textRunObj);

                            // at four per column the card is replaced by a RadioMusicBean typed
                            // radio, carrying the params and playlist id. The section is switched
                            // to radio and music_radio, and the type set just above is lost with
                            // the replaced object
                            if (bean.getNumPerColum() == 4) {
                                radioMusicBean = new RadioMusicBean();
                                cardBean = radioMusicBean;

                                YoutubeMusicBeanType radio = YoutubeMusicBeanType.radio;
                                cardBean.setMusicType(radio);
                                bean.setMusicType(radio);

                                bean.setDataType(HomeMusicBeanType.music_radio);

                                radioMusicBean.setParam(param);
                                String playlistId = TreeExtractor.getPlaylistId(textRunObj);
                                radioMusicBean.setPlaylistId(playlistId);
                            }

                            // an album match replaces the card built so far, even the radio card
                            // of a four-per-column section, whose param and playlist id are then
                            // not carried over. In a music_radio section the loop after the items
                            // still retypes it to radio, but it stays an AlbumBean
                            if (!StringUtils.isEmpty(typeOfMusic)) {
                                YoutubeMusicBeanType type = YouTubeParser.toMusicType(typeOfMusic);
                                YoutubeMusicBeanType album = YoutubeMusicBeanType.album;
                                if (type == album) {
                                    albumBean = new AlbumBean();
                                    cardBean = albumBean;
                                    cardBean.setMusicType(album);

                                    String param2 = TreeExtractor.getParams(textRunObj);
                                    albumBean.setParam(param2);
                                }
                            }

                            String id = TreeExtractor.getId(textRunObj);
                            cardBean.setId(id);

                            String intro = TreeExtractor.getTitle(textRunObj);
                            cardBean.setTitle(intro);

                            String description = TreeExtractor.getDescription(textRunObj);
                            cardBean.setDescription(description);

                            String thumbnailUrl = TreeExtractor.getThumbnailUrl(textRunObj);

                            cardBean.setThumbnailUrl(thumbnailUrl);

                            // home cards of both shapes are marked with CardDataType.artist, the
                            // same data type the artist page uses
                            cardBean.setType(CardBean.CardDataType.artist);

                            Logger.debug(TITLE_PATH,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getTitle()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getMusicType());
                        } else {
                            String keyLeftAlignText2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (itemObj.containsKey(keyLeftAlignText2)) {
                                String sc21 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                JsonObject leftAlignTextObj = itemObj.getObject(sc21);

                                String typeOfMusic = TextExtractor.getTypeText(leftAlignTextObj);
                                Logger.debug(TITLE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + typeOfMusic);

                                if (StringUtils.isEmpty(typeOfMusic)) {
                                    cardBean.setMusicType(YoutubeMusicBeanType.none);
                                } else {
                                    cardBean.setMusicType(YouTubeParser.toMusicType(typeOfMusic));
                                }
                                String param2 = TextExtractor.getParams(leftAlignTextObj);

                                // a big_radio card needs all four conditions: empty type text, a
                                // decoded key on the item, and non-empty params equal to
                                // YouTubeParser.ID_PATH. Otherwise the card keeps the type set
                                // above
                                if (StringUtils.isEmpty(typeOfMusic)
                                        && leftAlignTextObj.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        && !StringUtils.isEmpty(param2)
                                        && YouTubeParser.ID_PATH.equals(param2)) {

                                    radioMusicBean = new RadioMusicBean();
                                    cardBean = radioMusicBean;

                                    cardBean.setMusicType(YoutubeMusicBeanType.big_radio);

                                    radioMusicBean.setParam(param2);

                                    String playlistId = TextExtractor.getPlaylistId(leftAlignTextObj);
                                    radioMusicBean.setPlaylistId(playlistId);
                                }

                                // the album test runs after the big_radio test and does not depend
                                // on it. When toMusicType returns album, the card built so far is
                                // replaced by an AlbumBean with the item's params
                                YoutubeMusicBeanType type = YouTubeParser.toMusicType(typeOfMusic);
                                YoutubeMusicBeanType album = YoutubeMusicBeanType.album;
                                if (type == album) {
                                    albumBean = new AlbumBean();
                                    cardBean = albumBean;
                                    cardBean.setMusicType(album);

                                    String param3 = TextExtractor.getParams(leftAlignTextObj);
                                    albumBean.setParam(param3);
                                }

                                String id2 = TextExtractor.getId(leftAlignTextObj);
                                cardBean.setId(id2);

                                String thumbnail = TextExtractor.getThumbnailUrl(leftAlignTextObj);
                                cardBean.setThumbnailUrl(thumbnail);

                                String intro2 = TextExtractor.getTitle(leftAlignTextObj);
                                cardBean.setTitle(intro2);

                                String description2 = TextExtractor.getDescription(leftAlignTextObj);
                                cardBean.setDescription(description2);

                                cardBean.setType(CardBean.CardDataType.artist);

                                // the description set above is replaced here: video and artist
                                // cards show the subtitle instead, and every other type reads the
                                // description again
                                if (YouTubeParser.toMusicType(typeOfMusic) != YoutubeMusicBeanType.video
                                        && YouTubeParser.toMusicType(typeOfMusic) != YoutubeMusicBeanType.artist) {
                                    cardBean.setDescription(TextExtractor.getDescription(leftAlignTextObj));
                                } else {
                                    cardBean.setDescription(TextExtractor.getSubtitle(leftAlignTextObj));
                                }

                                Logger.debug(TITLE_PATH,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getTitle()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cardBean.getMusicType());
                            }
                        }

                        // an item is dropped only when it is typed none and also has no id. A card
                        // with an id but type none is kept, and so is a typed card without an id
                        if (cardBean.getMusicType() == YoutubeMusicBeanType.none
                                && StringUtils.isEmpty(cardBean.getId())) {
                            continue;
                        }
                        arrayList3.add(cardBean);
                    }

                    // a section with no kept cards is not added. A radio section also has every
                    // card retyped to radio, including big_radio or album cards found in it
                    if (arrayList3.size() > 0) {
                        bean.setContents(arrayList3);

                        if (bean.getDataType() == HomeMusicBeanType.music_radio) {
                            for (CardBean playlistObj : bean.getContents()) {
                                playlistObj.setMusicType(YoutubeMusicBeanType.radio);
                            }
                        }
                        arrayList.add(bean);
                    }
                }
            }
            // contents are attached only on this success path, after every section has been read
            youtubeMusicHomeBean.setContents(arrayList);
        }
        return youtubeMusicHomeBean;
    }

    // taskType selects which request is sent and how its response is parsed
    @Override
    public final Object call()
            throws ParsingException, JsonParserException, IOException
    {
        // starts empty. In cases 0 and 1 it is replaced by the value read from the first response,
        // and the follow-up request sends it
        String token = "";
        String query = this.query;
        YouTubeParser api = this.api;
        switch (this.taskType) {
            // two requests: the first sends query and yields a token, and the second sends the
            // token and returns the items parsed by YouTubeParser.parseVideo. The result is an
            // ArrayList, empty when no item could be read
            case 0: {
                api.getClass();
                PipeManager.getInstance().extractor.getClass();
                ClientConfig clientConfig = Checks.getClientConfig();

                PipeManager.getInstance().extractor.getClass();
                AuthConfig authConfig = AccountProvider.getAuthConfig();

                String[] headerValues = YouTubeParser.HEADER_VALUES;
                RequestBuilder requestBuilder = YouTubeParser.createRequest(
                        clientConfig,
                        authConfig,
                        headerValues[2]);

                String param = StringDecoder.decode(new byte[]{}, new byte[]{});
                // the same body shape as the search: createRequest followed by add with the query
                // and a decoded parameter
                requestBuilder.add(query, param);
                JsonObject requestBody = (JsonObject) requestBuilder.body;

                ArrayList arrayList = new ArrayList();
                byte[] array = JsonWriter.string(requestBody).getBytes();
                String rootPath = YouTubeParser.ROOT_PATH;
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                String url = rootPath + key + headerValues[0];

                PrefStore.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                HttpResponse result = HttpClient.getInstance().post(url, YouTubeParser.buildDefaultHeaders(), array);

                int statusCode = result.statusCode;
                String TITLE_PATH = YouTubeParser.TITLE_PATH;

                if (statusCode == 200) {
                    String body = (String) result.body;

                    // the token sits four objects deep by decoded keys, then at element 2 of an
                    // array, then three objects deeper. getString with a null default gives a null
                    // token when the last key holds no string
                    JsonObject content = JsonParser.object().from(body)
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    token = content.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(2)
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                    StringBuilder builder2 = new StringBuilder();
                    // the token is handed to FormatUtils.appendAndLog together with TITLE_PATH
                    FormatUtils.appendAndLog(new byte[]{}, new byte[]{}, builder2, token, TITLE_PATH);
                } else {
                    Logger.info(TITLE_PATH,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + result.statusCode);
                }
                // the second endpoint keeps the same root and suffix but uses its own decoded
                // middle key
                String url2 = NameBuilder.newBuilder(rootPath)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(headerValues[0]).toString();

                PrefStore.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));

                HttpClient httpClient = HttpClient.getInstance();
                ArrayMap headerMap = YouTubeParser.buildDefaultHeaders();

                RequestBuilder requestBuilder2 = YouTubeParser.createRequest(
                        clientConfig,
                        authConfig,
                        headerValues[2]);

                // the follow-up is posted whether or not the first request succeeded. After a
                // failed status the token is still empty, and after a missing node it is null
                requestBuilder2.add(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HttpResponse request2 = httpClient.post(
                        url2, headerMap, JsonWriter.string(requestBuilder2.body).getBytes());

                int code2 = request2.statusCode;

                if (code2 == 200) {
                    String body2 = (String) request2.body;

                    JsonObject parentContentsObj = JsonParser.object().from(body2)
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // videos are read from element 0 of the result array. Only entries that hold a
                    // decoded key are passed to parseVideo, and the rest are skipped
                    Iterator iterator2 = parentContentsObj.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(0)
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .iterator();
                    boolean hasNextItem2 = iterator2.hasNext();
                    while (hasNextItem2) {
                        Object next2 = iterator2.next();
                        JsonObject musicVideoCardRenderer = (JsonObject) next2;
                        String token11 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        boolean hasLinks = musicVideoCardRenderer.containsKey(token11);

                        if (hasLinks) {
                            String rendererKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            JsonObject objToParse = musicVideoCardRenderer.getObject(rendererKey);
                            arrayList.add(YouTubeParser.parseVideo(objToParse));
                        }

                        hasNextItem2 = iterator2.hasNext();
                    }
                } else {
                    Logger.info(TITLE_PATH,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + request2.statusCode);
                }
                // the list is returned empty when either request fails or no entry matched
                return arrayList;
            }
            // same first step as case 0, but the follow-up runs only when a token was found, and
            // its items are read from element 1 rather than element 0 and parsed by
            // YouTubeParser.parsePlaylist
            case 1: {
                api.getClass();
                PipeManager.getInstance().extractor.getClass();
                ClientConfig clientConfig2 = Checks.getClientConfig();

                PipeManager.getInstance().extractor.getClass();
                AuthConfig authConfig2 = AccountProvider.getAuthConfig();

                String[] headerValues2 = YouTubeParser.HEADER_VALUES;

                RequestBuilder requestBuilder3 = YouTubeParser.createRequest(
                        clientConfig2,
                        authConfig2,
                        headerValues2[2]);
                String key2 = StringDecoder.decode(new byte[]{},
                        new byte[]{});

                requestBuilder3.add(query, key2);
                JsonObject requestBody2 = (JsonObject) requestBuilder3.body;

                ArrayList arrayList2 = new ArrayList();
                byte[] array2 = JsonWriter.string(requestBody2).getBytes();
                String baseRoot = YouTubeParser.ROOT_PATH;
                String key3 = StringDecoder.decode(new byte[]{},
                        new byte[]{});

                String url2 = baseRoot + key3 + headerValues2[0];
                String initialMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{});

                PrefStore.logMessage(initialMsg);
                HttpResponse firstResult = HttpClient.getInstance().post(
                        url2, YouTubeParser.buildDefaultHeaders(), array2);

                int firstCode = firstResult.statusCode;
                String TITLE_PATH2 = YouTubeParser.TITLE_PATH;

                if (firstCode == 200) {
                    String body3 = (String) firstResult.body;

                    JsonObject content = JsonParser.object().from(body3)
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // the token is reached along the same nested path as in case 0, ending at
                    // element 2 of an array
                    token = content.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(2)
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                    StringBuilder builder4 = new StringBuilder();
                    FormatUtils.appendAndLog(new byte[]{}, new byte[]{}, builder4, token, TITLE_PATH2);
                } else {
                    Logger.info(TITLE_PATH2,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + firstResult.statusCode);
                }
                // an empty token skips the follow-up request, so a failed first request returns an
                // empty list
                if (!StringUtils.isEmpty(token)) {

                    PrefStore.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String str45 = baseRoot + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + headerValues2[0];

                    HttpClient httpClient2 = HttpClient.getInstance();
                    ArrayMap buildDefaultHeaders3 = YouTubeParser.buildDefaultHeaders();
                    RequestBuilder requestBuilder4 = YouTubeParser.createRequest(
                            clientConfig2,
                            authConfig2,
                            headerValues2[2]);

                    String key14 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    requestBuilder4.add(token, key14);

                    HttpResponse getHtmlResult2 = httpClient2.post(
                            str45, buildDefaultHeaders3, JsonWriter.string(requestBuilder4.body).getBytes());

                    if (getHtmlResult2.statusCode == 200) {
                        String body2 = (String) getHtmlResult2.body;
                        JsonObject playlistShelfObj = JsonParser.object().from(body2)
                                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // playlists come from element 1 of the result array. Entries lacking the
                        // decoded renderer key are skipped
                        Iterator iterator3 = playlistShelfObj.getArray(StringDecoder.decode(new byte[]{}, new byte[]{})).getObject(1)
                                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .getArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .iterator();

                        boolean hasNextItem3 = iterator3.hasNext();
                        while (hasNextItem3) {
                            Object next3 = iterator3.next();
                            JsonObject playlistObj = (JsonObject) next3;

                            String key19 = StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            boolean hasPlaylistRenderer = playlistObj.containsKey(key19);

                            if (hasPlaylistRenderer) {
                                String key20 = StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                JsonObject objToParse = playlistObj.getObject(key20);

                                arrayList2.add(YouTubeParser.parsePlaylist(objToParse));
                            }
                            hasNextItem3 = iterator3.hasNext();
                        }
                    } else {
                        // a failed follow-up only logs its status, and the list returned so far
                        // stays empty
                        String errorMessage = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String msg5 = errorMessage + getHtmlResult2.statusCode;
                        Logger.info(TITLE_PATH2, msg5);
                    }
                }

                return arrayList2;
            }
            case 2:
                // search results: a list of YoutubeMusicBean sections
                return searchMusic();
            // loads an artist browse page for the id in query and returns a MusicArtistBean with
            // header fields and a list of sections. On a failed status the bean comes back without
            // them, and the code is logged at debug level
            case 3: {
                api.getClass();
                PipeManager.getInstance().extractor.getClass();
                ClientConfig musicClientConfig3 = Checks.getClientConfig();

                PipeManager.getInstance().extractor.getClass();
                AuthConfig musicAuthConfig3 = AccountProvider.getAuthConfig();

                MusicArtistBean musicArtistBean = new MusicArtistBean();
                String normalRoot = YouTubeParser.ROOT_PATH;
                String str53 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String[] headerValues3 = YouTubeParser.HEADER_VALUES;
                String str56 = normalRoot + str53 + headerValues3[0];

                String sss52 = StringDecoder.decode(new byte[]{}, new byte[]{});
                PrefStore.logMessage(sss52);
                HttpClient httpClient3 = HttpClient.getInstance();
                ArrayMap headerMap4 = YouTubeParser.buildDefaultHeaders();

                RequestBuilder requestBuilder8 = YouTubeParser.createRequest(
                        musicClientConfig3,
                        musicAuthConfig3,
                        headerValues3[2]);
                String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});

                requestBuilder8.add(query, key5);
                HttpResponse browseContentResult2 =
                        httpClient3.post(str56, headerMap4, JsonWriter.string(requestBuilder8.body).getBytes());

                int browseCode = browseContentResult2.statusCode;
                String TITLE_PATH3 = YouTubeParser.TITLE_PATH;
                if (browseCode == 200) {
                    String body5 = (String) browseContentResult2.body;

                    JsonObject musicResponse2 = JsonParser.object().from(body5);

                    // title, description and thumbnail come from the response root through
                    // NestedTextExtractor, before any section is read
                    String artistTitle = NestedTextExtractor.getTitle(musicResponse2);
                    musicArtistBean.setTitle(artistTitle);

                    String description = NestedTextExtractor.getDescription(musicResponse2);
                    musicArtistBean.setDescription(description);

                    String thumbnail = NestedTextExtractor.getThumbnail(musicResponse2);
                    musicArtistBean.setThumbnail(thumbnail);

                    String key6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JsonArray tabList2 = (JsonArray) FileSizeFormatter.getValue(musicResponse2, key6, JsonArray.class);
                    String key7 = StringDecoder.decode(new byte[]{}, new byte[]{});

                    // as in the search, only the first tab's section array is read
                    JsonObject obj2 = tabList2.getObject(0);
                    AbstractCollection sections = (JsonArray) FileSizeFormatter.getValue(obj2, key7, JsonArray.class);

                    ArrayList<YoutubeMusicBean> arrayList3 = new ArrayList<>();
                    // three section shapes are tested in order: a card shelf, an album carousel,
                    // and a description shelf. A section handled by one shape continues to the
                    // next section, and one matching none is ignored
                    for (Object next2 : sections) {
                        YoutubeMusicBean youtubeMusicBean = new YoutubeMusicBean();
                        JsonObject tabRenderer = (JsonObject) next2;

                        String str62 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (tabRenderer.containsKey(str62)) {
                            String key8 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            JsonObject tabRendererObj = tabRenderer.getObject(key8);

                            String shelfId = ResponseParser.getId(tabRendererObj);
                            youtubeMusicBean.setId(shelfId);

                            String title = ResponseParser.getTitle(tabRendererObj);
                            youtubeMusicBean.setTitle(title);

                            // hasMore, params, more text and an initial type are taken from the
                            // shelf when it has a decoded key. The type can be overwritten by the
                            // items below
                            String str67 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (tabRendererObj.containsKey(str67)) {
                                youtubeMusicBean.setHasMore(true);

                                String params = ResponseParser.getParams(tabRendererObj);
                                youtubeMusicBean.setParams(params);

                                String moreText = ResponseParser.getMoreText(tabRendererObj);
                                youtubeMusicBean.setMoreText(moreText);

                                String typeOfMusic = ResponseParser.getTypeText(tabRendererObj);

                                if (StringUtils.isEmpty(typeOfMusic)) {
                                    youtubeMusicBean.setMusicType(YoutubeMusicBeanType.none);
                                } else {
                                    youtubeMusicBean.setMusicType(YouTubeParser.toMusicType(typeOfMusic));
                                }
                            }

                            ArrayList arrayList4 = new ArrayList();
                            Iterator itemIterator = tabRendererObj.getArray(
                                    StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
                            while (itemIterator.hasNext()) {
                                String key11 = StringDecoder.decode(new byte[]{}, new byte[]{});

                                JsonObject obj3 = ((JsonObject) itemIterator.next()).getObject(key11);

                                CardBean cardBean = new CardBean();

                                String cardId = JsonValues.getId(obj3);
                                cardBean.setId(cardId);

                                String thumbnailUrl = JsonValues.getThumbnailUrl(obj3);
                                cardBean.setThumbnailUrl(thumbnailUrl);

                                String cardTitle = JsonValues.getTitle(obj3);
                                cardBean.setTitle(cardTitle);

                                cardBean.setType(CardBean.CardDataType.artist);

                                String title2 = JsonValues.getTypeText(obj3);

                                // video and artist cards show the subtitle as description, and
                                // every other type shows the description
                                if (YouTubeParser.toMusicType(title2) != YoutubeMusicBeanType.video
                                        && YouTubeParser.toMusicType(title2) != YoutubeMusicBeanType.artist) {
                                    String description2 = JsonValues.getDescription(obj3);
                                    cardBean.setDescription(description2);
                                } else {
                                    String subtitle = JsonValues.getSubtitle(obj3);
                                    cardBean.setDescription(subtitle);
                                }

                                String msgMessage = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(title2);
                                Logger.info(TITLE_PATH3, msgMessage);
                                // each item overwrites the section's type, so the last item
                                // decides it, even when that item is dropped for lacking an id
                                if (StringUtils.isEmpty(title2)) {
                                    YoutubeMusicBeanType none = YoutubeMusicBeanType.none;
                                    cardBean.setMusicType(none);
                                    youtubeMusicBean.setMusicType(none);
                                } else {
                                    cardBean.setMusicType(YouTubeParser.toMusicType(title2));

                                    youtubeMusicBean.setMusicType(YouTubeParser.toMusicType(title2));
                                }

                                String str70 = cardBean.getId();
                                if (!StringUtils.isEmpty(str70)) {
                                    arrayList4.add(cardBean);
                                }
                            }

                            // contents are attached only when the section's final type is not none
                            // and at least one card has an id. Example: three cards whose last
                            // item has empty type text make the section none, and it is dropped at
                            // the next check
                            if (youtubeMusicBean.getMusicType() != YoutubeMusicBeanType.none && arrayList4.size() > 0) {
                                youtubeMusicBean.setContents(arrayList4);
                            }

                            if (youtubeMusicBean.getContents() != null) {
                                arrayList3.add(youtubeMusicBean);
                            }
                            continue;
                        }

                        // the carousel header is two objects below the carousel. Every item
                        // becomes an AlbumBean with its params, whatever its type text says
                        if (tabRenderer.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            JsonObject carouselObj = tabRenderer.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            JsonObject carouselHeader = carouselObj
                                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                            youtubeMusicBean.setId(CarouselReader.getId(carouselHeader));
                            youtubeMusicBean.setTitle(CarouselReader.getTitle(carouselHeader));
                            if (carouselHeader.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                youtubeMusicBean.setHasMore(true);
                                youtubeMusicBean.setParams(CarouselReader.getParams(carouselHeader));
                                youtubeMusicBean.setMoreText(CarouselReader.getMoreText(carouselHeader));
                                String typeOfMusic = CarouselReader.getTypeText(carouselObj);
                                if (StringUtils.isEmpty(typeOfMusic)) {
                                    youtubeMusicBean.setMusicType(YoutubeMusicBeanType.none);
                                } else {
                                    youtubeMusicBean.setMusicType(YouTubeParser.toMusicType(typeOfMusic));
                                }
                            }

                            ArrayList albumCards = new ArrayList();
                            Iterator albumIterator = carouselObj.getArray(
                                    StringDecoder.decode(new byte[]{}, new byte[]{})).iterator();
                            while (albumIterator.hasNext()) {
                                JsonObject albumObj = ((JsonObject) albumIterator.next())
                                        .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AlbumBean albumBean = new AlbumBean();
                                albumBean.setId(AlbumItemReader.getId(albumObj));
                                albumBean.setThumbnailUrl(AlbumItemReader.getThumbnailUrl(albumObj));
                                albumBean.setTitle(AlbumItemReader.getTitle(albumObj));
                                albumBean.setDescription(AlbumItemReader.getDescription(albumObj));
                                albumBean.setParam(AlbumItemReader.getParams(albumObj));
                                albumBean.setType(CardBean.CardDataType.artist);
                                String albumType = AlbumItemReader.getTypeText(albumObj);
                                // the same description rule as the shelf cards: subtitle for video
                                // and artist, description otherwise
                                if (YouTubeParser.toMusicType(albumType) != YoutubeMusicBeanType.video
                                        && YouTubeParser.toMusicType(albumType) != YoutubeMusicBeanType.artist) {
                                    albumBean.setDescription(AlbumItemReader.getDescription(albumObj));
                                } else {
                                    albumBean.setDescription(AlbumItemReader.getSubtitle(albumObj));
                                }
                                Logger.info(TITLE_PATH3,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}).concat(albumType));
                                // as with shelves, the last album item's type text decides the
                                // section's type
                                if (StringUtils.isEmpty(albumType)) {
                                    YoutubeMusicBeanType none = YoutubeMusicBeanType.none;
                                    albumBean.setMusicType(none);
                                    youtubeMusicBean.setMusicType(none);
                                } else {
                                    albumBean.setMusicType(YouTubeParser.toMusicType(albumType));
                                    youtubeMusicBean.setMusicType(YouTubeParser.toMusicType(albumType));
                                }
                                if (!StringUtils.isEmpty(albumBean.getId())) {
                                    albumCards.add(albumBean);
                                }
                            }

                            // the same keep rule as shelves: a type other than none and at least
                            // one album with an id
                            if (youtubeMusicBean.getMusicType() != YoutubeMusicBeanType.none && albumCards.size() > 0) {
                                youtubeMusicBean.setContents(albumCards);
                            }

                            if (youtubeMusicBean.getContents() != null) {
                                arrayList3.add(youtubeMusicBean);
                            }
                            continue;
                        }

                        // a description shelf becomes a section typed description with a title and
                        // text. It is added without a contents check, and no contents are set on
                        // it
                        String str77 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (tabRenderer.containsKey(str77)) {
                            String descriptionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            JsonObject musicDescriptionShelfRendererObj =
                                    tabRenderer.getObject(descriptionKey);

                            String s21 = DescriptionReader.getTitle(musicDescriptionShelfRendererObj);
                            youtubeMusicBean.setTitle(s21);

                            String s23 = DescriptionReader.getDescription(musicDescriptionShelfRendererObj);
                            youtubeMusicBean.setDescription(s23);

                            youtubeMusicBean.setMusicType(YoutubeMusicBeanType.description);
                            arrayList3.add(youtubeMusicBean);
                        }
                    }

                    // sections are attached only on the success path, in the order they appeared
                    // in the response
                    musicArtistBean.setContents(arrayList3);
                } else {
                    String str80 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String s3 = str80 + browseContentResult2.statusCode;
                    Logger.debug(TITLE_PATH3, s3);
                }
                return musicArtistBean;
            }
            // the nested task runs case 3 synchronously with the same api and query. Its request
            // and section parsing are reused, its exceptions propagate unchanged, and the cast
            // holds because case 3 returns a MusicArtistBean
            case 5: {
                // an album is a browse page like an artist's: its songs are the cards of the page's sections
                MusicArtistBean page = (MusicArtistBean) new MusicLoadTask(api, query, 3).call();
                // the album's id is the query itself, while title, description and thumbnail are
                // copied from the page header
                YoutubeMusicAlbumBean album = new YoutubeMusicAlbumBean();
                album.setId(query);
                album.setTitle(page.getTitle());
                album.setDescription(page.getDescription());
                album.setThumbnail(page.getThumbnail());
                ArrayList<CardBean> songs = new ArrayList<>();
                // songs are flattened in section order. Sections with null contents are skipped,
                // such as description sections, which case 3 gives no contents. The album keeps
                // only CardBean entries and no section titles
                if (page.getContents() != null) {
                    for (YoutubeMusicBean section : page.getContents()) {
                        if (section.getContents() != null) {
                            songs.addAll(section.getContents());
                        }
                    }
                }
                album.setContents(songs);
                return album;
            }
            // any taskType not listed above, such as 4 or a negative value, loads the home feed
            default:
                return loadHome();
        }
    }
}
