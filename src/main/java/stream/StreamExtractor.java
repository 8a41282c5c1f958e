package stream;

import link.LinkItem;
import listing.ItemListSource;
import service.ServiceInfo;

/** Reads the song pages of a query for the signed-in account (its token and signature go with each request). */
public final class StreamExtractor extends ItemListSource {
    public final int kind;

    public StreamExtractor(ServiceInfo service, LinkItem link, int kind) {
        super(service, link);
        this.kind = kind;
    }
}
