package callbacks;

/** Told when the data it watches (songs, downloads, favourites) has changed. */
public interface ActionCallback {
    void onAction();

    /** The same notice under the name some callers use. */
    default void onChanged() {
        onAction();
    }
}
