/*
 * Holds the views of the album grid layout: the root frame, the grid and the included loading
 * view. inflate() builds the layout and bind() looks the views up once.
 */
package album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.R;

import databinding.LoadingViewBinding;

/** View binding of layout/fragment_album_list. */
public final class AlbumListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    /**
     * The loading view is bound through its own binding, so its root can be shown or hidden
     * directly.
     */
    public final LoadingViewBinding progressView;

    private AlbumListBinding(FrameLayout root, RecyclerView recyclerView, LoadingViewBinding progressView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static AlbumListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when asked, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_album_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a FrameLayout or the cast fails.
     */
    public static AlbumListBinding bind(View rootView) {
        return new AlbumListBinding((FrameLayout) rootView, rootView.findViewById(R.id.album_grid),
                LoadingViewBinding.bind(rootView.findViewById(R.id.album_loading)));
    }
}
