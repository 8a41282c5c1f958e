package listing;

import java.util.List;

/** One page of a content list and the way to its next page ({@code null} at the end). */
public final class ItemsPage {
    public final List items;
    public final PageInfo nextPage;

    public ItemsPage(List items, PageInfo nextPage) {
        this.items = items;
        this.nextPage = nextPage;
    }

    @Override
    public String toString() {
        return "ItemsPage[" + items.size() + ", " + (nextPage == null ? null : nextPage.url) + "]";
    }
}
