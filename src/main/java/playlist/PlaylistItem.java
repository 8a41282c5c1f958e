package playlist;

import listing.ListItem;

/** A playlist entry of a content list. */
public final class PlaylistItem extends ListItem {
    public String uploaderName;
    public long streamCount = -1L;
}
