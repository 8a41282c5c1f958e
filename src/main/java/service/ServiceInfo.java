package service;

import core.SearchExtractor;
import link.LinkItem;
import playlist.PlaylistExtractor;

/** The app's content service: searches are read by a {@link SearchExtractor}, playlists by a {@link MediaExtractor}. */
public final class ServiceInfo extends DefaultAccountProvider {
    public ServiceInfo(int serviceId) {
        super(serviceId);
    }

    @Override
    public final SearchExtractor getSearchExtractor(LinkItem link) {
        return new SearchExtractor(this, link);
    }

    @Override
    public final PlaylistExtractor getPlaylistExtractor(LinkItem link) {
        return new MediaExtractor(this, link, 0);
    }
}
