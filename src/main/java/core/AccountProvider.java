package core;

import link.LinkItem;
import playlist.PlaylistExtractor;

/** A content service: makes the extractors that read its searches and playlists. */
public abstract class AccountProvider {
    public abstract SearchExtractor getSearchExtractor(LinkItem link);

    public abstract PlaylistExtractor getPlaylistExtractor(LinkItem link);
}
