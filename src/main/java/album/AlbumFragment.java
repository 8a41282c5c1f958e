package album;

/** The album page opened from an album card on the home and search screens; it shows the album as AlbumDetailFragment does. */
public class AlbumFragment extends AlbumDetailFragment {
}
