package core;

import link.LinkItem;
import listing.ItemListSource;

/** Reads the result pages of a search (the query and filters are in the link). */
public final class SearchExtractor extends ItemListSource {
    public SearchExtractor(AccountProvider service, LinkItem link) {
        super(service, link);
    }
}
