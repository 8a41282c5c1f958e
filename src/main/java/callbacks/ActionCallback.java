package callbacks;

/** Told when the data it watches (songs, downloads, favourites) has changed. */
public interface ActionCallback {
    void onAction();
}
