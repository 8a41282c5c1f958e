package link;

import java.util.List;

/** A content address: the address as given, the one requested, the id it names, its sort filter and content filters. */
public final class LinkItem {
    public final String originalUrl;
    public final String url;
    public final String id;
    public final String sortFilter;
    public final List contentFilters;

    public LinkItem(String originalUrl, String url, String id, String sortFilter, List contentFilters) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
        this.sortFilter = sortFilter;
        this.contentFilters = contentFilters;
    }
}
