/*
 * Binds the views of the artist page layout to typed final fields. inflate builds the view tree
 * and passes it to bind, which looks up each required child by ID in a fixed order. bind then
 * either constructs the binding or throws, naming the first ID it could not find. The constructor
 * also fills swipeLayout, nameView and emptyView with the same objects as refreshLayout, nameText
 * and countText, so both names reach one view. All fields are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.fragment_artist, written by hand in the shape of a generated view binding.
 * ArtistFragment: an artist's page (cover, name, play, sections).
 */
public final class ArtistBinding {
    /**
     * The layout's top view, taken from bind's rootView by a cast rather than a lookup; getRoot
     * returns this same object.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat headerLayout;
    public final ImageView thumbnail;
    public final ImageView playButton;
    public final TextView nameText;
    public final TextView countText;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    // the same views under the names ListenerDispatcher reads: the refresh, the name, the no-sections notice
    public final SwipeRefreshLayout swipeLayout;
    public final TextView nameView;
    public final TextView emptyView;

    /**
     * Stores the arguments unchanged and performs no lookups, so it can wrap views found
     * elsewhere; bind is the path that checks none of them is null.
     */
    public ArtistBinding(CoordinatorLayout root, AppBarLayout appBar, RecyclerView recyclerView, LinearLayoutCompat headerLayout, ImageView thumbnail, ImageView playButton, TextView nameText, TextView countText, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.nameText = nameText;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // The aliases copy the parameter references, so for every instance swipeLayout ==
        // refreshLayout, nameView == nameText and emptyView == countText.
        this.swipeLayout = refreshLayout;
        this.nameView = nameText;
        this.emptyView = countText;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ArtistBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach leaves the layout root's own layout_ attributes with no
        // parent to resolve against, and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static ArtistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent supply the layout params; addView
        // then attaches by hand, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_artist, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ArtistBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup breaks out it still holds the missing
        // view's ID; if several are absent, the first in this order is the one reported.
        int id = R.id.app_bar;
        missingId: {
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.artist_list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.header_layout;
            LinearLayoutCompat headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.artist_cover;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.artist_avatar;
            ImageView playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // A layout whose root is not a CoordinatorLayout makes this cast throw
            // ClassCastException instead of the missing-view error.
            return new ArtistBinding((CoordinatorLayout) rootView, appBar, recyclerView, headerLayout, thumbnail, playButton, nameText, countText, refreshLayout, toolbar);
        }
        // getResourceName gives the ID's package:type/entry name for the message; it throws
        // Resources.NotFoundException if the ID has no name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
