package listing;

/** Where the next page of a list is fetched: its continuation token. */
public final class PageInfo {
    public final String url;

    public PageInfo(String url) {
        this.url = url;
    }
}
