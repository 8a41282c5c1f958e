/*
 * Binds the playlist-detail page's layout to typed fields. inflate inflates
 * R.layout.fragment_playlist_detail without attaching it, adds it to the parent only when asked,
 * and passes the view to bind. bind looks up each required id in a fixed order and turns the list
 * and action includes into IncludeBinding objects and the empty notice into an EmptyStateBinding.
 * It stops at the first id not found by throwing a NullPointerException that names it. The
 * constructor stores every view and then derives the alias fields from them, so a direct field and
 * its alias hold the same object, and since all fields are final none changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milatec.music.songer.player.andline.R;
import app.databinding.include.IncludeBinding;
import app.state.EmptyStateBinding;
import app.databinding.text.AppTaskHandler;

/**
 * View binding of R.layout.fragment_playlist_detail, written by hand in the shape of a generated view binding.
 * PlaylistPageFragment: a playlist / album / chart page with its tabs, action rows and song list.
 */
public final class PlayerBinding {
    /**
     * Root of the inflated layout. bind casts the whole view to this type, so the layout's top
     * element must be a ConstraintLayout or bind throws ClassCastException after all lookups have
     * passed.
     */
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    /**
     * Bound from R.id.detail_list through IncludeBinding.bindList: first and third are the same
     * SwipeRefreshLayout, second is its RecyclerView.
     */
    public final IncludeBinding header;
    public final TextView firstText;
    public final LinearLayoutCompat downloadRow;
    /**
     * Bound from R.id.play_button.
     */
    public final AppCompatButton actionButton;
    /**
     * Bound from R.id.header_view.
     */
    public final LinearLayoutCompat headerRow;
    public final ImageView backButton;
    public final LinearLayoutCompat titleGroup;
    /**
     * Bound from R.id.menu_button.
     */
    public final ImageView moreButton;
    /**
     * Bound from R.id.actions_view through IncludeBinding.bindActions: first is the row itself,
     * second and third are the R.id.play_all_button and R.id.shuffle_button rows inside it.
     */
    public final IncludeBinding queueHeader;
    public final TextView titleText;
    /**
     * Bound from R.id.row_0610; also read as collectedLayout and emptyLayout.
     */
    public final LinearLayoutCompat collectRow;
    /**
     * The three tab pairs come from R.id.text_0476/text_0477, text_047b/text_047c and
     * text_047e/text_047f, label first, in that order.
     */
    public final TextView tabOneLabel;
    public final TextView tabOneIndicator;
    /**
     * Bound from R.id.row_0479.
     */
    public final LinearLayoutCompat contentRow;
    /**
     * Bound from R.id.row_060f; also read as addLayout and contentLayout.
     */
    public final LinearLayoutCompat libraryRow;
    public final TextView tabTwoLabel;
    public final TextView tabTwoIndicator;
    /**
     * Bound from R.id.row_047d.
     */
    public final LinearLayoutCompat sourceRow;
    public final TextView tabThreeLabel;
    public final TextView tabThreeIndicator;
    /**
     * Bound from R.id.empty_view; its root is exposed again as listView.
     */
    public final EmptyStateBinding emptyState;
    /**
     * Bound from R.id.row_060d.
     */
    public final LinearLayoutCompat addRow;
    /**
     * Bound from R.id.row_060e; also read as localHintLayout.
     */
    public final LinearLayoutCompat playlistRow;
    /**
     * Bound from R.id.row_047a.
     */
    public final LinearLayoutCompat sortRow;
    /**
     * Bound from R.id.row_0475. bind passes it in the constructor's thirteenth slot, where the
     * field list has collectRow.
     */
    public final LinearLayoutCompat editRow;
    public final TextView nameText;
    /**
     * Bound from R.id.image_0612.
     */
    public final ImageView coverImage;
    /**
     * Bound from R.id.count_text; also read as countLayout.
     */
    public final TextView countText;
    /**
     * Bound from R.id.row_061a, a LinearLayoutCompat row rather than a button widget.
     */
    public final LinearLayoutCompat playAllButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Bound from R.id.row_064c; also read as controlsLayout.
     */
    public final LinearLayoutCompat sectionRow;
    /**
     * Bound from R.id.subtitle_text.
     */
    public final TextView ownerText;
    /**
     * Bound from R.id.item_text.
     */
    public final TextView ownerLabel;
    // the same views under the names the page's helpers read: the list with the page's root (content, loadingView),
    // the empty notice (listView), the PLAYLIST-only row (controlsLayout), the LOCAL-only row (localHintLayout),
    // the "saved" row that removes and the "save" row (collectedLayout / emptyLayout, addLayout / contentLayout),
    // the count (countLayout)
    public final Object content;
    /**
     * Same AppTaskHandler object as content, so a change made through either name is seen through
     * the other.
     */
    public final Object loadingView;
    public final View listView;
    public final View controlsLayout;
    public final View localHintLayout;
    public final View collectedLayout;
    public final View addLayout;
    public final View emptyLayout;
    public final View contentLayout;
    /**
     * A TextView held as a plain View, so callers that need its text must cast it back.
     */
    public final View countLayout;

    /**
     * Arguments are positional and most share the type LinearLayoutCompat or TextView. The call in
     * bind must therefore follow this parameter order, which differs from the field order: editRow
     * is thirteenth, sortRow seventeenth, and libraryRow and collectRow twenty-sixth and
     * twenty-seventh. Swapped arguments still compile but put rows under the wrong names.
     */
    public PlayerBinding(ConstraintLayout root, AppBarLayout appBar, IncludeBinding header, TextView firstText, LinearLayoutCompat downloadRow, AppCompatButton actionButton, LinearLayoutCompat headerRow, ImageView backButton, LinearLayoutCompat titleGroup, ImageView moreButton, IncludeBinding queueHeader, TextView titleText, LinearLayoutCompat editRow, TextView tabOneLabel, TextView tabOneIndicator, LinearLayoutCompat contentRow, LinearLayoutCompat sortRow, TextView tabTwoLabel, TextView tabTwoIndicator, LinearLayoutCompat sourceRow, TextView tabThreeLabel, TextView tabThreeIndicator, EmptyStateBinding emptyState, LinearLayoutCompat addRow, LinearLayoutCompat playlistRow, LinearLayoutCompat libraryRow, LinearLayoutCompat collectRow, TextView nameText, ImageView coverImage, TextView countText, LinearLayoutCompat playAllButton, CollapsingToolbarLayout collapsingToolbar, LinearLayoutCompat sectionRow, TextView ownerText, TextView ownerLabel) {
        this.root = root;
        this.appBar = appBar;
        this.header = header;
        this.firstText = firstText;
        this.downloadRow = downloadRow;
        this.actionButton = actionButton;
        this.headerRow = headerRow;
        this.backButton = backButton;
        this.titleGroup = titleGroup;
        this.moreButton = moreButton;
        this.queueHeader = queueHeader;
        this.titleText = titleText;
        this.collectRow = collectRow;
        this.tabOneLabel = tabOneLabel;
        this.tabOneIndicator = tabOneIndicator;
        this.contentRow = contentRow;
        this.libraryRow = libraryRow;
        this.tabTwoLabel = tabTwoLabel;
        this.tabTwoIndicator = tabTwoIndicator;
        this.sourceRow = sourceRow;
        this.tabThreeLabel = tabThreeLabel;
        this.tabThreeIndicator = tabThreeIndicator;
        this.emptyState = emptyState;
        this.addRow = addRow;
        this.playlistRow = playlistRow;
        this.sortRow = sortRow;
        this.editRow = editRow;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.playAllButton = playAllButton;
        this.collapsingToolbar = collapsingToolbar;
        this.sectionRow = sectionRow;
        this.ownerText = ownerText;
        this.ownerLabel = ownerLabel;
        // Wraps the root with the list include's second and third views, which bindList sets to
        // the RecyclerView and the SwipeRefreshLayout. header must not be null, since its fields
        // are read here.
        this.content = new AppTaskHandler(root, header.second, header.third, 14);
        this.loadingView = this.content;
        // The empty notice's root view, not the EmptyStateBinding itself.
        this.listView = emptyState.root;
        this.controlsLayout = sectionRow;
        this.localHintLayout = playlistRow;
        this.collectedLayout = collectRow;
        this.addLayout = libraryRow;
        this.emptyLayout = collectRow;
        this.contentLayout = libraryRow;
        this.countLayout = countText;
    }

    /**
     * Returns the same view that bind received, after its cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes from the XML have no parent to
     * resolve against and nothing is attached.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachToRoot false so that the parent's LayoutParams are
     * applied, then adds the view explicitly when attachToParent is true. In that case parent must
     * not be null, or addView throws NullPointerException.
     */
    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlayerBinding bind(View rootView) {
        // id always holds the id last looked up, so after a break it names the missing view. For
        // example, if R.id.first_text is absent, the first two lookups pass, id is R.id.first_text
        // at the break, and the message ends with that resource name.
        int id = R.id.app_bar;
        missingId: {
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                // Leaving the labeled block skips the return and falls through to the throw below.
                break missingId;
            }
            id = R.id.detail_list;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // Binding the include here means a missing R.id.rv_posts inside it throws from
            // bindList with that id, before the remaining lookups run.
            IncludeBinding header = IncludeBinding.bindList(headerView);
            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.download_row;
            LinearLayoutCompat downloadRow = rootView.findViewById(id);
            if (downloadRow == null) {
                break missingId;
            }
            id = R.id.play_button;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.header_view;
            LinearLayoutCompat headerRow = rootView.findViewById(id);
            if (headerRow == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title_group;
            LinearLayoutCompat titleGroup = rootView.findViewById(id);
            if (titleGroup == null) {
                break missingId;
            }
            id = R.id.menu_button;
            ImageView moreButton = rootView.findViewById(id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.actions_view;
            View queueHeaderView = rootView.findViewById(id);
            if (queueHeaderView == null) {
                break missingId;
            }
            IncludeBinding queueHeader = IncludeBinding.bindActions(queueHeaderView);
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // From here on the row ids are not looked up in field order. The local variable's name
            // is what reaches the matching constructor parameter.
            id = R.id.row_0475;
            LinearLayoutCompat editRow = rootView.findViewById(id);
            if (editRow == null) {
                break missingId;
            }
            id = R.id.text_0476;
            TextView tabOneLabel = rootView.findViewById(id);
            if (tabOneLabel == null) {
                break missingId;
            }
            id = R.id.text_0477;
            TextView tabOneIndicator = rootView.findViewById(id);
            if (tabOneIndicator == null) {
                break missingId;
            }
            id = R.id.row_0479;
            LinearLayoutCompat contentRow = rootView.findViewById(id);
            if (contentRow == null) {
                break missingId;
            }
            id = R.id.row_047a;
            LinearLayoutCompat sortRow = rootView.findViewById(id);
            if (sortRow == null) {
                break missingId;
            }
            id = R.id.text_047b;
            TextView tabTwoLabel = rootView.findViewById(id);
            if (tabTwoLabel == null) {
                break missingId;
            }
            id = R.id.text_047c;
            TextView tabTwoIndicator = rootView.findViewById(id);
            if (tabTwoIndicator == null) {
                break missingId;
            }
            id = R.id.row_047d;
            LinearLayoutCompat sourceRow = rootView.findViewById(id);
            if (sourceRow == null) {
                break missingId;
            }
            id = R.id.text_047e;
            TextView tabThreeLabel = rootView.findViewById(id);
            if (tabThreeLabel == null) {
                break missingId;
            }
            id = R.id.text_047f;
            TextView tabThreeIndicator = rootView.findViewById(id);
            if (tabThreeIndicator == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyStateView = rootView.findViewById(id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Any failure inside EmptyStateBinding.bind surfaces from that call rather than
            // through the message at the end of this method.
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
            id = R.id.row_060d;
            LinearLayoutCompat addRow = rootView.findViewById(id);
            if (addRow == null) {
                break missingId;
            }
            id = R.id.row_060e;
            LinearLayoutCompat playlistRow = rootView.findViewById(id);
            if (playlistRow == null) {
                break missingId;
            }
            id = R.id.row_060f;
            LinearLayoutCompat libraryRow = rootView.findViewById(id);
            if (libraryRow == null) {
                break missingId;
            }
            id = R.id.row_0610;
            LinearLayoutCompat collectRow = rootView.findViewById(id);
            if (collectRow == null) {
                break missingId;
            }
            id = R.id.playlist_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.image_0612;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.row_061a;
            LinearLayoutCompat playAllButton = rootView.findViewById(id);
            if (playAllButton == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.row_064c;
            LinearLayoutCompat sectionRow = rootView.findViewById(id);
            if (sectionRow == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView ownerText = rootView.findViewById(id);
            if (ownerText == null) {
                break missingId;
            }
            id = R.id.item_text;
            TextView ownerLabel = rootView.findViewById(id);
            if (ownerLabel == null) {
                break missingId;
            }
            // Reached only when all thirty-four lookups succeeded. The cast of rootView is the
            // last check.
            return new PlayerBinding((ConstraintLayout) rootView, appBar, header, firstText, downloadRow, actionButton, headerRow, backButton, titleGroup, moreButton, queueHeader, titleText, editRow, tabOneLabel, tabOneIndicator, contentRow, sortRow, tabTwoLabel, tabTwoIndicator, sourceRow, tabThreeLabel, tabThreeIndicator, emptyState, addRow, playlistRow, libraryRow, collectRow, nameText, coverImage, countText, playAllButton, collapsingToolbar, sectionRow, ownerText, ownerLabel);
        }
        // getResourceName gives package, type and entry (package:id/first_text, for example),
        // which is easier to trace than the raw integer. It throws Resources.NotFoundException for
        // an id the resources don't know.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
