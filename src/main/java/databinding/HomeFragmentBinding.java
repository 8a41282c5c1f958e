/*
 * Binds the online home tab layout. bind looks up, in this order, the app bar, the search bar, the
 * song list, and the search cancel and text views. It wraps the search bar's view in its own
 * ToolbarBinding and throws naming the first ID not found. inflate creates the tree from
 * home_fragment before handing it to bind. Of the two constructors, the seven-argument one
 * forwards the six views to the other, so both leave the binding in the same state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.home_fragment, written by hand in the shape of a generated view binding.
 * HomeFragment: the online home tab.
 */
public final class HomeFragmentBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding searchBar;
    public final RecyclerView recyclerView;
    public final ImageView searchCancel;
    public final AppCompatEditText searchContent;

    public HomeFragmentBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ToolbarBinding searchBar, RecyclerView recyclerView, ImageView searchCancel, AppCompatEditText searchContent) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.searchCancel = searchCancel;
        this.searchContent = searchContent;
    }

    /** the form HomeFragment calls, with the layout's kind (10) last */
    public HomeFragmentBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ToolbarBinding searchBar, RecyclerView recyclerView, ImageView searchCancel, AppCompatEditText searchContent, int kind) {
        // Delegates so that field assignment lives in one place and both constructor forms yield
        // identical field values.
        this(root, appBarLayout, searchBar, recyclerView, searchCancel, searchContent);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HomeFragmentBinding bind(View rootView) {
        // Each lookup sets id first, so the message after a break names the first missing view;
        // for example, a layout lacking only txtSearchCancel reports that entry name.
        int id = R.id.appBarLayout;
        missingId: {
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.search_bar;
            // search_bar is fetched as a plain View and passed to ToolbarBinding.bind; anything
            // that call throws leaves this method before the list and search views are checked.
            View searchBarView = rootView.findViewById(id);
            if (searchBarView == null) {
                break missingId;
            }
            ToolbarBinding searchBar = ToolbarBinding.bind(searchBarView);
            id = R.id.song_recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.txtSearchCancel;
            ImageView searchCancel = rootView.findViewById(id);
            if (searchCancel == null) {
                break missingId;
            }
            id = R.id.txtSearchContent;
            AppCompatEditText searchContent = rootView.findViewById(id);
            if (searchContent == null) {
                break missingId;
            }
            // The cast requires the layout root to be a CoordinatorLayout; otherwise
            // ClassCastException is thrown rather than the missing-view error.
            return new HomeFragmentBinding((CoordinatorLayout) rootView, appBarLayout, searchBar, recyclerView, searchCancel, searchContent);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
