/*
 * Binds the player sheet layout. bind looks up twenty-one child views by ID in a fixed order:
 * three tab groups with labels and indicators, the lists, the search views, an ad frame and an
 * included loading view. It stores them with the root in final fields, and the loading view is
 * wrapped by LoadingViewBinding.bind. inflate inflates the layout and passes its root to bind.
 * Three fields repeat objects already held and are set in the constructor. Any missing view aborts
 * binding with a NullPointerException naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_player_sheet, written by hand in the shape of a generated view binding.
 * The bottom sheet of fragment_player: tabs queue / search / related, their lists, the search box and its results, an ad slot.
 */
public final class SheetBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat queueTab;
    public final TextView tabLabel0;
    /**
     * Typed as a plain View, so bind accepts any view class under sheet_indicator_0; the same
     * holds for indicator1, indicator2 and footer.
     */
    public final View indicator0;
    /**
     * Holds the view with ID sheet_search_tab, looked up between indicator0 and tabLabel1.
     */
    public final LinearLayoutCompat shareButton;
    public final TextView tabLabel1;
    public final View indicator1;
    /**
     * Holds the view with ID sheet_related_tab, typed as LinearLayoutCompat like the other two tab
     * views.
     */
    public final LinearLayoutCompat moreButton;
    public final TextView tabLabel2;
    public final View indicator2;
    /**
     * Holds the TextView with ID play_all_button.
     */
    public final TextView closeButton;
    public final View footer;
    public final TextView pagerHint;
    public final RecyclerView queueList;
    public final RecyclerView relatedList;
    public final LinearLayoutCompat searchPanel;
    public final AppCompatEditText searchInput;
    public final FrameLayout resultsFrame;
    public final TextView emptyText;
    public final FrameLayout adContainer;
    public final TextView descriptionText;
    /**
     * A nested binding rather than a view, made by LoadingViewBinding.bind from the view under
     * sheet_loading.
     */
    public final LoadingViewBinding loadingBinding;
    // the same views under the other names their callers read
    public final LoadingViewBinding loadingGroup;
    // the related list's count line ("N songs") above it, as CardRemoveListener reads it
    public final TextView songCountText;
    /**
     * Same TextView as pagerHint and songCountText. All three fields hold one object, so setting
     * text through any of them changes the one view.
     */
    public final TextView headerView;

    /**
     * Stores references only. loadingGroup, songCountText and headerView are copied from
     * loadingBinding and pagerHint here, so a caller of this constructor cannot make them differ
     * from their sources.
     */
    public SheetBinding(LinearLayoutCompat root, LinearLayoutCompat queueTab, TextView tabLabel0, View indicator0, LinearLayoutCompat shareButton, TextView tabLabel1, View indicator1, LinearLayoutCompat moreButton, TextView tabLabel2, View indicator2, TextView closeButton, View footer, TextView pagerHint, RecyclerView queueList, RecyclerView relatedList, LinearLayoutCompat searchPanel, AppCompatEditText searchInput, FrameLayout resultsFrame, TextView emptyText, FrameLayout adContainer, TextView descriptionText, LoadingViewBinding loadingBinding) {
        this.root = root;
        this.queueTab = queueTab;
        this.tabLabel0 = tabLabel0;
        this.indicator0 = indicator0;
        this.shareButton = shareButton;
        this.tabLabel1 = tabLabel1;
        this.indicator1 = indicator1;
        this.moreButton = moreButton;
        this.tabLabel2 = tabLabel2;
        this.indicator2 = indicator2;
        this.closeButton = closeButton;
        this.footer = footer;
        this.pagerHint = pagerHint;
        this.queueList = queueList;
        this.relatedList = relatedList;
        this.searchPanel = searchPanel;
        this.searchInput = searchInput;
        this.resultsFrame = resultsFrame;
        this.emptyText = emptyText;
        this.adContainer = adContainer;
        this.descriptionText = descriptionText;
        this.loadingBinding = loadingBinding;
        this.loadingGroup = loadingBinding;
        this.songCountText = pagerHint;
        this.headerView = pagerHint;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static SheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the sheet root itself. The parent, if given,
        // only supplies layout params, and attachToParent true needs it to be non-null for
        // addView.
        View view = inflater.inflate(R.layout.layout_player_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SheetBinding bind(View rootView) {
        // id is set before each lookup so the error after the block can name the missing view. For
        // example, if only sheet_description is absent, id is R.id.sheet_description at the break
        // and the message names it.
        int id = R.id.sheet_queue_tab;
        missingId: {
            LinearLayoutCompat queueTab = rootView.findViewById(id);
            if (queueTab == null) {
                break missingId;
            }
            id = R.id.sheet_tab_label_0;
            TextView tabLabel0 = rootView.findViewById(id);
            if (tabLabel0 == null) {
                break missingId;
            }
            id = R.id.sheet_indicator_0;
            View indicator0 = rootView.findViewById(id);
            if (indicator0 == null) {
                break missingId;
            }
            id = R.id.sheet_search_tab;
            LinearLayoutCompat shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.sheet_tab_label_1;
            TextView tabLabel1 = rootView.findViewById(id);
            if (tabLabel1 == null) {
                break missingId;
            }
            id = R.id.sheet_indicator_1;
            View indicator1 = rootView.findViewById(id);
            if (indicator1 == null) {
                break missingId;
            }
            id = R.id.sheet_related_tab;
            LinearLayoutCompat moreButton = rootView.findViewById(id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.sheet_tab_label_2;
            TextView tabLabel2 = rootView.findViewById(id);
            if (tabLabel2 == null) {
                break missingId;
            }
            id = R.id.sheet_indicator_2;
            View indicator2 = rootView.findViewById(id);
            if (indicator2 == null) {
                break missingId;
            }
            id = R.id.play_all_button;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.sheet_footer;
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.sheet_pager_hint;
            TextView pagerHint = rootView.findViewById(id);
            if (pagerHint == null) {
                break missingId;
            }
            id = R.id.sheet_queue_list;
            RecyclerView queueList = rootView.findViewById(id);
            if (queueList == null) {
                break missingId;
            }
            id = R.id.sheet_related_list;
            RecyclerView relatedList = rootView.findViewById(id);
            if (relatedList == null) {
                break missingId;
            }
            id = R.id.sheet_search_panel;
            LinearLayoutCompat searchPanel = rootView.findViewById(id);
            if (searchPanel == null) {
                break missingId;
            }
            id = R.id.sheet_search_input;
            AppCompatEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.sheet_results_frame;
            FrameLayout resultsFrame = rootView.findViewById(id);
            if (resultsFrame == null) {
                break missingId;
            }
            id = R.id.sheet_empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.sheet_ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.sheet_description;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.sheet_loading;
            // Fetched as a plain View and null-checked before LoadingViewBinding.bind, so a
            // missing sheet_loading gives the same message as the other views.
            View loadingBindingView = rootView.findViewById(id);
            if (loadingBindingView == null) {
                break missingId;
            }
            // Last step before construction; it runs only after the other twenty lookups succeed.
            LoadingViewBinding loadingBinding = LoadingViewBinding.bind(loadingBindingView);
            // The root is cast to LinearLayoutCompat, so a layout whose root is another type
            // throws ClassCastException here instead of the missing-view error.
            return new SheetBinding((LinearLayoutCompat) rootView, queueTab, tabLabel0, indicator0, shareButton, tabLabel1, indicator1, moreButton, tabLabel2, indicator2, closeButton, footer, pagerHint, queueList, relatedList, searchPanel, searchInput, resultsFrame, emptyText, adContainer, descriptionText, loadingBinding);
        }
        // getResourceName returns the full package:type/entry name of the failing ID, which is
        // appended to the fixed message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
