package service;

import link.LinkItem;
import listing.ItemListSource;
import playlist.PlaylistExtractor;

/** The content service's playlist reader; kind 1 is a playlist opened by its id from the media screens. */
public final class MediaExtractor extends PlaylistExtractor {
    public final int kind;

    public MediaExtractor(ServiceInfo service, LinkItem link, int kind) {
        super(service, link);
        this.kind = kind;
    }

    /** The fetched first page; its {@code data} is the answer as read. */
    public final ItemListSource getPage() {
        return this;
    }
}
