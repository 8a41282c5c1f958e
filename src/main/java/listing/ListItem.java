package listing;

/** One entry of a content list page: its address, name and picture. */
public class ListItem {
    public String url;
    public String name;
    public String thumbnailUrl;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + url + ", " + name + "]";
    }
}
