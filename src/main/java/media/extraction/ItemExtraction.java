/*
 * Pages through an ItemListSource and converts each page's listing items into video, playlist or
 * channel beans. When no next-page info is stored, fetchItems loads the initial page; otherwise it
 * loads the stored page. processPage then records the next page and whether more can be fetched,
 * and collectItems maps the items. The seenIds set lives as long as the object, so a video id seen
 * on an earlier page is skipped on later pages. Calls must be sequential, because each fetch
 * depends on the sourceInfo and fetchable values left by the previous one.
 */
package media.extraction;

import service.DefaultAccountProvider;

import parsing.LinkParser;

import com.milatec.music.songer.player.andline.bean.DateBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.extractor.PipeException;
import com.popping.player.base.extractor.exceptions.ExtractionException;
import com.popping.player.base.extractor.exceptions.ParsingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import core.AccountProvider;
import listing.ItemListSource;
import listing.ItemsPage;
import listing.ListItem;
import listing.PageInfo;

import links.ChannelLinkParser;
import links.PlaylistLinkParser;
import links.VideoLinkParser;

import video.VideoItem;

import playlist.PlaylistItem;

import channel.ChannelItem;

import app.util2.CommonUtils;

import text.StringAppender;

import app.dispatch2.StringDecoder;

import logging.Logger;

public class ItemExtraction {
    public final ItemListSource extractorInfo;
    /**
     * Cleared by processPage when no further page is available; after that, fetchItems returns an
     * empty list.
     */
    public boolean fetchable = true;
    public final ChannelLinkParser channelParser;
    public final PlaylistLinkParser playlistParser;
    public final VideoLinkParser urlParser;
    /**
     * Holds the video ids already turned into beans. Only video items are checked against it, so
     * repeated playlists or channels are still added.
     */
    public final HashSet seenIds;
    /**
     * Next-page info from the last processed page; it is null before the first fetch and after the
     * last page.
     */
    public PageInfo sourceInfo;
    public final String tag;

    public ItemExtraction(AccountProvider accountProvider, ItemListSource source) {
        this.extractorInfo = source;
        ((DefaultAccountProvider) accountProvider).getClass();
        this.urlParser = VideoLinkParser.INSTANCE;
        this.playlistParser = PlaylistLinkParser.INSTANCE;
        this.channelParser = ChannelLinkParser.INSTANCE;
        this.tag = ItemExtraction.class.getSimpleName();
        this.seenIds = new HashSet();
    }

    /**
     * Extracts an id from url with the given parser and wraps any ParsingException in a
     * PipeException whose message includes the url and the parser.
     */
    public static String parseWith(LinkParser linkParser, String url) throws PipeException {
        try {
            return linkParser.parseId(url);
        } catch (ParsingException e) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded(new byte[]{}, new byte[]{}, builder, url);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(linkParser);
            throw new PipeException(builder.toString(), e);
        }
    }

    /**
     * Builds one bean per recognized item, in page order. Unrecognized item types are logged and
     * counted but skipped, and a video or playlist url that fails to parse aborts the whole page
     * with PipeException.
     */
    public ArrayList collectItems(ItemsPage page) throws PipeException {
        String format;
        List<ListItem> list = page.items;
        ArrayList results = new ArrayList(list.size());
        Logger.debug(this.tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), page, Integer.valueOf(list.size())));
        int duplicateCount = 0;
        int unknownCount = 0;

        for (ListItem item : list) {
            if (item instanceof VideoItem) {
                String url = item.url;
                String videoId = parseWith(this.urlParser, url);
                VideoItem videoItem = (VideoItem) item;
                // Example: if page one yields video id A and page two lists A again, the second
                // occurrence only increments duplicateCount.
                if (this.seenIds.contains(videoId)) {
                    duplicateCount++;
                } else {
                    this.seenIds.add(videoId);
                    DateBean dateBean = new DateBean(videoItem.uploadDate);
                    Logger.debug(this.tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoId, videoItem.name, dateBean));
                    YouTubeChannelBean youTubeChannelBean = new YouTubeChannelBean(videoItem.uploaderUrl, videoItem.uploaderName);
                    YouTubeVideoBean videoBean = new YouTubeVideoBean(videoId, videoItem.name, videoItem.uploadDateText, videoItem.duration, youTubeChannelBean, videoItem.viewCount, dateBean.instant, dateBean.exact, videoItem.thumbnailUrl);
                    videoBean.setMusicType(YoutubeMusicBeanType.video);
                    results.add(videoBean);
                }
            } else if (item instanceof PlaylistItem) {
                PlaylistItem playlistItem = (PlaylistItem) item;
                String playlistId = parseWith(this.playlistParser, item.url);
                String name = playlistItem.name;
                YouTubePlaylistBean playlistBean = new YouTubePlaylistBean(playlistId, name, playlistItem.uploaderName, null, playlistItem.thumbnailUrl);
                playlistBean.setMusicType(YoutubeMusicBeanType.playlist);
                results.add(playlistBean);
            } else if (item instanceof ChannelItem) {
                ChannelItem channelItem = (ChannelItem) item;
                // Unlike videos and playlists, a channel whose url fails to parse keeps the raw
                // url as its id and is still added.
                String channelId = channelItem.url;
                try {
                    channelId = this.channelParser.parseId(channelId);

                } catch (ParsingException e) {
                    Logger.debug(this.tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId, e));
                }
                // The -1L and the current time in milliseconds are fixed inputs and are not taken
                // from the item.
                YouTubeChannelBean channelBean = new YouTubeChannelBean(channelId, channelItem.name, channelItem.description, channelItem.thumbnailUrl, null, channelItem.subscriberCount, false, -1L, System.currentTimeMillis(), null);
                channelBean.setMusicType(YoutubeMusicBeanType.artist);
                results.add(channelBean);
            } else {
                format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), item, item.getClass());
                Logger.warn(this.tag, format);
                unknownCount++;
            }
        }
        // Summary log of the total items seen, the duplicates skipped and the unknown types
        // skipped.
        format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(list.size()), Integer.valueOf(duplicateCount), Integer.valueOf(unknownCount));
        Logger.debug(this.tag, format);

        return results;
    }

    /**
     * Returns the beans for the next page. IOException, ExtractionException and RuntimeException
     * are wrapped in PipeException, and rethrow lets that checked exception escape without a
     * throws clause.
     */
    public final List fetchItems() {
        try {
            try {
                if (!this.fetchable) {
                    return Collections.emptyList();
                }
                PageInfo pageInfo = this.sourceInfo;
                ItemListSource source = this.extractorInfo;

                if (pageInfo == null) {
                    // On the first call, fetchPage runs before getInitialPage.
                    source.fetchPage();
                    return processPage(source.getInitialPage());
                } else {
                    return processPage(source.getPage(pageInfo));
                }
            } catch (IOException | ExtractionException | RuntimeException e) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(e.getMessage());
                String detail = "";
                // The page url is added to the message only when next-page info is stored.
                if (this.sourceInfo != null) {
                    detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sourceInfo.url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + null
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                sb.append(detail);
                throw new PipeException(sb.toString(), e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * sourceInfo is advanced before collectItems runs, so the cursor has already moved on even if
     * mapping this page throws.
     */
    public final List processPage(ItemsPage page) throws PipeException {
        PageInfo nextPage = page.nextPage;
        this.sourceInfo = nextPage;

        // fetchable becomes false when there is no next page; a non-null next page is also judged
        // by CommonUtils checks on its url.
        this.fetchable = (nextPage == null || (CommonUtils.isEmptyString(nextPage.url) && CommonUtils.isEmptyCollection(null))) ? false : true;
        return collectItems(page);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
