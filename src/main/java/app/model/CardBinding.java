/*
 * Holds the views of one inflated layout. The constructor takes the root and ten views in the
 * layout's order, casts each one to the type its kind expects and stores it, then points the alias
 * fields at the same objects. If a view does not have the expected type for the given kind, the
 * cast throws ClassCastException. A kind outside 1 to 4 stores only the root and leaves every view
 * field null, so readers must know which layout they inflated before they read a field.
 */
package app.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.text.AppTaskHandler;
import app.dispatch2.HeaderBinding;
import binding.DialogBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import databinding.EmptyStateViewHolder;

/**
 * View binding of four layouts, written by hand in the shape of a generated one.
 * One constructor serves several layouts (R8 merged their bindings); the last argument says which:
 * kind 1 = R.layout.activity_main.
 * kind 2 = R.layout.card.
 * kind 3 = R.layout.fragment_search.
 * kind 4 = R.layout.row_paged_card.
 * Each field is set for the layout that has that view and stays null for the others. Some views stand under two
 * names, as their readers call them: in kind 1 downloadBar = lin (the bar shown a moment after a download starts);
 * in kind 2 list = playlistRecycler with its label emptyText = playlistsLabel, recyclerView = recentRecycler with its
 * label titleView = recentSubtitle; in kind 3 content = headerBinding; in kind 4 collectIcon = actionIcon.
 */
public final class CardBinding {
    /**
     * Tells readers which layout's fields are filled; it is set before any cast, for every kind.
     */
    public final int kind;
    public final View root;
    public FrameLayout adContainer;
    public ConstraintLayout mainLayout;
    public TextView lastTimeText;
    public LinearLayoutCompat lin;
    public TextView listText;
    public FragmentContainerView fragmentContainer;
    public BottomNavigationView bottomNavigation;
    public DialogBinding miniPlayer;
    public ImageView thumbnail;
    public TextView tipText;
    /**
     * Stored without a cast, so readers cast it to the view or binding they expect.
     */
    public Object header;
    public RecyclerView playlistRecycler;
    public TextView localLabel;
    public TextView playlistsLabel;
    public TextView recentLabel;
    public TextView collectCountLabel;
    public RecyclerView recentRecycler;
    public TextView recentSubtitle;
    public LinearLayoutCompat localButton;
    public LinearLayoutCompat collectButton;
    public TextView closeButton;
    public EmptyStateViewHolder emptyState;
    public ImageView resetButton;
    public ImageView clearButton;
    public AppCompatEditText searchInput;
    public TextView historyLabel;
    /**
     * Stored uncast like header; only kind 3 sets it.
     */
    public Object historyFlow;
    public HeaderBinding headerBinding;
    public LinearLayoutCompat searchBar;
    public AppTaskHandler contentBinding;
    public TextView titleText;
    public ImageView thumbnailView;
    public ImageView playingIcon;
    public ImageView moreButton;
    public TextView descriptionText;
    public TextView viewsText;
    public ImageView badgeIcon;
    public ImageView actionIcon;
    public LinearLayoutCompat iconGroup;
    public ConstraintLayout rowLayout;
    /**
     * Declared as View so the kind 1 bar can be read without its LinearLayoutCompat type; it is
     * the same object as lin.
     */
    public View downloadBar;
    /**
     * The Object aliases below hold the very same instances as their typed fields, so readers must
     * cast them back, and a change made through either name shows through the other.
     */
    public Object list;
    public Object emptyText;
    public Object recyclerView;
    public Object titleView;
    public Object content;
    public Object collectIcon;

    /**
     * p0 is always the root; p1 to p10 mean different views for each kind, as the switch maps
     * them.
     */
    public CardBinding(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int kind) {
        this.kind = kind;
        // Every kind casts p0 to View, so the root is set even for an unknown kind.
        this.root = (View) p0;
        switch (kind) {
            case 1:
                this.adContainer = (FrameLayout) p1;
                this.mainLayout = (ConstraintLayout) p2;
                this.lastTimeText = (TextView) p3;
                this.lin = (LinearLayoutCompat) p4;
                this.listText = (TextView) p5;
                this.fragmentContainer = (FragmentContainerView) p6;
                this.bottomNavigation = (BottomNavigationView) p7;
                this.miniPlayer = (DialogBinding) p8;
                this.thumbnail = (ImageView) p9;
                this.tipText = (TextView) p10;
                // Set after lin has been assigned, so both names point at the same bar.
                this.downloadBar = this.lin;
                break;
            case 2:
                this.header = p1;
                this.playlistRecycler = (RecyclerView) p2;
                this.localLabel = (TextView) p3;
                this.playlistsLabel = (TextView) p4;
                this.recentLabel = (TextView) p5;
                this.collectCountLabel = (TextView) p6;
                this.recentRecycler = (RecyclerView) p7;
                this.recentSubtitle = (TextView) p8;
                this.localButton = (LinearLayoutCompat) p9;
                this.collectButton = (LinearLayoutCompat) p10;
                // The aliases take the raw arguments, so they point at the same objects as the
                // typed fields. For example, p7 goes into both recentRecycler and recyclerView.
                this.list = p2;
                this.emptyText = p4;
                this.recyclerView = p7;
                this.titleView = p8;
                break;
            case 3:
                this.closeButton = (TextView) p1;
                this.emptyState = (EmptyStateViewHolder) p2;
                this.resetButton = (ImageView) p3;
                this.clearButton = (ImageView) p4;
                this.searchInput = (AppCompatEditText) p5;
                this.historyLabel = (TextView) p6;
                this.historyFlow = p7;
                this.headerBinding = (HeaderBinding) p8;
                this.searchBar = (LinearLayoutCompat) p9;
                this.contentBinding = (AppTaskHandler) p10;
                // content and headerBinding both hold p8.
                this.content = p8;
                break;
            case 4:
                this.titleText = (TextView) p1;
                this.thumbnailView = (ImageView) p2;
                this.playingIcon = (ImageView) p3;
                this.moreButton = (ImageView) p4;
                this.descriptionText = (TextView) p5;
                this.viewsText = (TextView) p6;
                this.badgeIcon = (ImageView) p7;
                this.actionIcon = (ImageView) p8;
                this.iconGroup = (LinearLayoutCompat) p9;
                this.rowLayout = (ConstraintLayout) p10;
                // For kind 4, p8 goes into both actionIcon and collectIcon, so setting an image
                // through either changes the same ImageView.
                this.collectIcon = p8;
                break;
            // Leaves every field except kind and root null.
            default:
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
