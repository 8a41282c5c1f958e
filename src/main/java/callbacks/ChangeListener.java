package callbacks;

/** Told when the stored playlists have changed. */
public interface ChangeListener {
    void onChanged();
}
