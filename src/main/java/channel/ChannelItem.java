package channel;

import listing.ListItem;

/** A channel (artist) entry of a content list. */
public final class ChannelItem extends ListItem {
    public String description;
    public long subscriberCount = -1L;
}
