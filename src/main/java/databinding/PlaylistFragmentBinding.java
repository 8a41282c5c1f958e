/*
 * Binds the playlists tab layout. bind looks up seventeen views by ID in a fixed order, and one of
 * them, found under title_group, is handed to ToolbarBinding.bind as the toolbar. It stores them
 * all with the root in final fields. inflate inflates the layout and passes its root to bind, so
 * both routes yield the same kind of object. Three extra fields repeat views already held under
 * other names. The first lookup that returns null ends binding with a NullPointerException naming
 * that ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.fragment_playlist, written by hand in the shape of a generated view binding.
 * PlaylistFragment: the playlists tab.
 */
public final class PlaylistFragmentBinding {
    public final LinearLayoutCompat root;
    public final FrameLayout adFrame;
    public final LinearLayoutCompat headerAction;
    public final LinearLayoutCompat headerOption;
    /**
     * A nested binding rather than a view, built by ToolbarBinding.bind from the view found under
     * R.id.title_group.
     */
    public final ToolbarBinding toolbar;
    public final ImageView collectCover;
    public final RecyclerView collectRecycler;
    public final TextView collectTitle;
    public final TextView collectCount;
    public final ImageView localCover;
    public final TextView localCount;
    public final RecyclerView playlistRecycler;
    public final LinearLayoutCompat localEntry;
    public final TextView entryTitle;
    public final LinearLayoutCompat collectEntry;
    public final LinearLayoutCompat addEntry;
    public final LinearLayoutCompat moreEntry;
    public final ImageView playlistCover;
    // the same views under the other names their callers read
    public final RecyclerView recyclerView;
    /**
     * Same object as collectRecycler, not playlistRecycler; swapping the two aliases would send
     * callers to the other list.
     */
    public final RecyclerView listView;
    /**
     * Same object as headerOption, not headerAction.
     */
    public final LinearLayoutCompat headerView;

    /**
     * Callers that build a binding directly must pass views from one inflated layout. The
     * constructor only stores references and derives the three aliases from playlistRecycler,
     * collectRecycler and headerOption.
     */
    public PlaylistFragmentBinding(LinearLayoutCompat root, FrameLayout adFrame, LinearLayoutCompat headerAction, LinearLayoutCompat headerOption, ToolbarBinding toolbar, ImageView collectCover, RecyclerView collectRecycler, TextView collectTitle, TextView collectCount, ImageView localCover, TextView localCount, RecyclerView playlistRecycler, LinearLayoutCompat localEntry, TextView entryTitle, LinearLayoutCompat collectEntry, LinearLayoutCompat addEntry, LinearLayoutCompat moreEntry, ImageView playlistCover) {
        this.root = root;
        this.adFrame = adFrame;
        this.headerAction = headerAction;
        this.headerOption = headerOption;
        this.toolbar = toolbar;
        this.collectCover = collectCover;
        this.collectRecycler = collectRecycler;
        this.collectTitle = collectTitle;
        this.collectCount = collectCount;
        this.localCover = localCover;
        this.localCount = localCount;
        this.playlistRecycler = playlistRecycler;
        this.localEntry = localEntry;
        this.entryTitle = entryTitle;
        this.collectEntry = collectEntry;
        this.addEntry = addEntry;
        this.moreEntry = moreEntry;
        this.playlistCover = playlistCover;
        // recyclerView, listView and headerView are assigned here rather than passed in, so each
        // always points at the same view as its source field.
        this.recyclerView = playlistRecycler;
        this.listView = collectRecycler;
        this.headerView = headerOption;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static PlaylistFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root even when a
        // parent is given; the parent only supplies layout params. With attachToParent true,
        // parent must not be null, since addView is called on it.
        View view = inflater.inflate(R.layout.fragment_playlist, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlaylistFragmentBinding bind(View rootView) {
        // id is updated before each lookup so that the exception after the labeled block names the
        // missing view. For example, it names R.id.local_count when only that view is absent.
        int id = R.id.ad_frame;
        missingId: {
            FrameLayout adFrame = rootView.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }
            id = R.id.header_action;
            LinearLayoutCompat headerAction = rootView.findViewById(id);
            if (headerAction == null) {
                break missingId;
            }
            id = R.id.header_option;
            LinearLayoutCompat headerOption = rootView.findViewById(id);
            if (headerOption == null) {
                break missingId;
            }
            id = R.id.title_group;
            // Looked up as a plain View because only ToolbarBinding needs its type. The null check
            // comes first, so a missing toolbar gives the same missing-ID message as the other
            // views.
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before the remaining lookups, so a failure inside it
            // surfaces before any later missing view is reported.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.collect_cover;
            ImageView collectCover = rootView.findViewById(id);
            if (collectCover == null) {
                break missingId;
            }
            id = R.id.collect_list;
            RecyclerView collectRecycler = rootView.findViewById(id);
            if (collectRecycler == null) {
                break missingId;
            }
            id = R.id.collect_title;
            TextView collectTitle = rootView.findViewById(id);
            if (collectTitle == null) {
                break missingId;
            }
            id = R.id.collect_count;
            TextView collectCount = rootView.findViewById(id);
            if (collectCount == null) {
                break missingId;
            }
            id = R.id.local_cover;
            ImageView localCover = rootView.findViewById(id);
            if (localCover == null) {
                break missingId;
            }
            id = R.id.local_count;
            TextView localCount = rootView.findViewById(id);
            if (localCount == null) {
                break missingId;
            }
            id = R.id.playlist_list;
            RecyclerView playlistRecycler = rootView.findViewById(id);
            if (playlistRecycler == null) {
                break missingId;
            }
            id = R.id.local_entry;
            LinearLayoutCompat localEntry = rootView.findViewById(id);
            if (localEntry == null) {
                break missingId;
            }
            id = R.id.entry_title;
            TextView entryTitle = rootView.findViewById(id);
            if (entryTitle == null) {
                break missingId;
            }
            id = R.id.collect_entry;
            LinearLayoutCompat collectEntry = rootView.findViewById(id);
            if (collectEntry == null) {
                break missingId;
            }
            id = R.id.add_entry;
            LinearLayoutCompat addEntry = rootView.findViewById(id);
            if (addEntry == null) {
                break missingId;
            }
            id = R.id.more_entry;
            LinearLayoutCompat moreEntry = rootView.findViewById(id);
            if (moreEntry == null) {
                break missingId;
            }
            id = R.id.playlist_cover_image;
            ImageView playlistCover = rootView.findViewById(id);
            if (playlistCover == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeed. The root is cast to
            // LinearLayoutCompat, so a layout with a different root type throws ClassCastException
            // here.
            return new PlaylistFragmentBinding((LinearLayoutCompat) rootView, adFrame, headerAction, headerOption, toolbar, collectCover, collectRecycler, collectTitle, collectCount, localCover, localCount, playlistRecycler, localEntry, entryTitle, collectEntry, addEntry, moreEntry, playlistCover);
        }
        // getResourceName gives the full name in package:type/entry form, so the message is the
        // fixed prefix followed by that name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
