package app.dispatch2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import org.libpag.PAGView;

/**
 * View binding of several layouts, written by hand in the shape of a generated one.
 * One constructor serves several layouts (R8 merged their bindings); the last argument says which:
 * kind 2 = R.layout.ae.
 * kind 3 = R.layout.frame_decon.
 * kind 4 = R.layout.fragment_search (its header include).
 * kind 5 = R.layout.musicbean_layout_item.
 * Each field is set for the layout that has that view and stays null for the others. Some views stand under two
 * names, as their readers call them: in kind 4 footer = loadingBinding and recycler = historyList (the songs tab's
 * list, which ResultHandler fills with the song sections); in kind 5
 * firstItem = guessLikeContainer (its refresh turns menuIcon) and promoBanner = artistContainer (with the sign-in
 * button secondItem), seeAllButton and localItem the section's "see all" and local-music entries.
 */
public final class HeaderBinding {
    public final int kind;
    public final View root;
    public AppBarLayout appBarLayout;
    public TextView titleText;
    public TextView codeText;
    public ImageView logoImage;
    public PAGView collectAnimView;
    public Object actionBar;
    public Object emptyState;
    public TextView countText;
    public ImageView coverImage;
    public ImageView collectIcon;
    public Toolbar toolbar;
    public Object listContainer;
    public TextView primaryText;
    public AppCompatCheckBox secondOption;
    public AppCompatCheckBox fourthOption;
    public AppCompatCheckBox thirdOption;
    public AppCompatCheckBox fifthOption;
    public AppCompatCheckBox firstOption;
    public ImageView startIcon;
    public TextView secondaryText;
    public Object headerItem;
    public LinearLayoutCompat hintContainer;
    public LinearLayoutCompat historyTab;
    public TextView historyIndicator;
    public TextView historyTabText;
    public LinearLayoutCompat resultsTab;
    public TextView resultsIndicator;
    public TextView resultsTabText;
    public Object loadingBinding;
    public TextView headerText;
    public RecyclerView historyList;
    public LinearLayoutCompat resultsContainer;
    public RecyclerView resultsList;
    public TextView title;
    public TextView subtitle;
    public LinearLayoutCompat guessLikeContainer;
    public LinearLayoutCompat artistContainer;
    public TextView strapline;
    public RecyclerView recyclerView;
    public Object footer;
    public Object recycler;
    public Object menuIcon;
    public Object seeAllButton;
    public Object firstItem;
    public Object localItem;
    public Object secondItem;
    public Object promoBanner;

    public HeaderBinding(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, int kind) {
        this.kind = kind;
        this.root = (View) p0;
        switch (kind) {
            case 2:
                this.appBarLayout = (AppBarLayout) p1;
                this.titleText = (TextView) p2;
                this.codeText = (TextView) p3;
                this.logoImage = (ImageView) p4;
                this.collectAnimView = (PAGView) p5;
                this.actionBar = p6;
                this.emptyState = p7;
                this.countText = (TextView) p8;
                this.coverImage = (ImageView) p9;
                this.collectIcon = (ImageView) p10;
                this.toolbar = (Toolbar) p12;
                this.listContainer = p13;
                break;
            case 3:
                this.primaryText = (TextView) p1;
                this.secondOption = (AppCompatCheckBox) p3;
                this.fourthOption = (AppCompatCheckBox) p4;
                this.thirdOption = (AppCompatCheckBox) p5;
                this.fifthOption = (AppCompatCheckBox) p7;
                this.firstOption = (AppCompatCheckBox) p8;
                this.startIcon = (ImageView) p10;
                this.secondaryText = (TextView) p13;
                break;
            case 4:
                this.headerItem = p1;
                this.hintContainer = (LinearLayoutCompat) p2;
                this.historyTab = (LinearLayoutCompat) p3;
                this.historyIndicator = (TextView) p4;
                this.historyTabText = (TextView) p5;
                this.resultsTab = (LinearLayoutCompat) p6;
                this.resultsIndicator = (TextView) p7;
                this.resultsTabText = (TextView) p8;
                this.loadingBinding = p9;
                this.headerText = (TextView) p10;
                this.historyList = (RecyclerView) p11;
                this.resultsContainer = (LinearLayoutCompat) p12;
                this.resultsList = (RecyclerView) p13;
                this.footer = p9;
                this.recycler = p11;
                break;
            case 5:
                this.title = (TextView) p1;
                this.subtitle = (TextView) p2;
                this.guessLikeContainer = (LinearLayoutCompat) p3;
                this.artistContainer = (LinearLayoutCompat) p4;
                this.firstItem = p3;
                this.promoBanner = p4;
                this.menuIcon = p5;
                this.localItem = p7;
                this.seeAllButton = p10;
                this.secondItem = p11;
                this.strapline = (TextView) p8;
                this.recyclerView = (RecyclerView) p9;
                break;
            default:
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
