/*
 * Holds the views of the album detail layout. inflate() builds the layout and hands it to bind(),
 * which looks each view up by id once so the fragment can reach them through these fields.
 */
package album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatec.music.songer.player.andline.R;

import app.databinding.text.AppTaskHandler;

/** View binding of layout/fragment_album_detail. */
public final class AlbumDetailBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final ImageView thumbnailView;
    public final TextView headerTitleView;
    public final TextView descriptionView;
    public final TextView countText;
    /**
     * Built by bindRecyclerView from the album_songs view. AlbumDetailFragment uses its second
     * part as the song RecyclerView and its third as the SwipeRefreshLayout.
     */
    public final AppTaskHandler refreshLayout;
    public final TextView emptyView;

    private AlbumDetailBinding(LinearLayout root, TextView titleView, ImageView thumbnailView, TextView headerTitleView,
            TextView descriptionView, TextView countText, AppTaskHandler refreshLayout, TextView emptyView) {
        this.root = root;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.headerTitleView = headerTitleView;
        this.descriptionView = descriptionView;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AlbumDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when asked, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_album_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout or the cast fails. An id missing from the layout leaves its
     * field null.
     */
    public static AlbumDetailBinding bind(View rootView) {
        return new AlbumDetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.album_title_bar),
                rootView.findViewById(R.id.album_cover),
                rootView.findViewById(R.id.album_header_title),
                rootView.findViewById(R.id.album_description),
                rootView.findViewById(R.id.album_song_count),
                AppTaskHandler.bindRecyclerView(rootView.findViewById(R.id.album_songs)),
                rootView.findViewById(R.id.album_empty));
    }
}
