package video;

import listing.ListItem;
import wb.DateHolder;

/** A song or video entry of a content list. */
public final class VideoItem extends ListItem {
    public String uploaderName;
    public String uploaderUrl;
    public DateHolder uploadDate;
    public String uploadDateText;
    public long duration = -1L;
    public long viewCount = -1L;
}
