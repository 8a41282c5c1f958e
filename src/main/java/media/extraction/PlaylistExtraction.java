/*
 * ItemExtraction for a playlist source. On the first page it processes, it also builds a bean
 * describing the playlist itself from the extractor's url, name and thumbnail, then maps the items
 * as the base class does.
 */
package media.extraction;

import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.extractor.PipeException;
import com.popping.player.base.extractor.exceptions.ParsingException;

import java.util.ArrayList;

import core.AccountProvider;
import listing.ItemsPage;

import playlist.PlaylistExtractor;

public final class PlaylistExtraction extends ItemExtraction {
    public YouTubePlaylistBean playlistBean;
    public final PlaylistExtractor playlistExtractor;

    public PlaylistExtraction(AccountProvider accountProvider, PlaylistExtractor extractor) {
        super(accountProvider, extractor);
        this.playlistExtractor = extractor;
    }

    @Override
    public final ArrayList collectItems(ItemsPage page) throws PipeException {
        PlaylistExtractor extractor = this.playlistExtractor;
        // The bean is built only once. If getName or getThumbnailUrl throws ParsingException, the
        // trace is printed, playlistBean stays null and the next page tries again.
        if (this.playlistBean == null) {
            try {
                this.playlistBean = new YouTubePlaylistBean(extractor.source.url, extractor.getName(), "", null, extractor.getThumbnailUrl());
            } catch (ParsingException e) {
                e.printStackTrace();
            }
        }
        return super.collectItems(page);
    }
}
