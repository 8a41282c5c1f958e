package app.task;

import android.view.View;

/**
 * View binding shared (R8 merged it) by three layouts that each hand it nine views, written by hand in the shape of
 * a generated one:
 * R.layout.fragment_own_playlists (root, header, line, back, title bar, select all, title, import, list),
 * R.layout.dialog_card_detail / dialog_file_info (root, file name, close, artist, duration, title, album, size, path),
 * R.layout.native_ad_list (ad view, call to action, app name, body, icon, media, headline, ad view, advertiser).
 * Each name below is the one its callers read for that slot.
 */
public final class CardDetailBinding {
    public final View root;
    // fragment_own_playlists
    public final View headerLayout;
    public final View lineView;
    public final View backButton;
    public final View titleLayout;
    public final View selectAllText;
    public final View selectAllButton;
    public final View titleText;
    public final View importButton;
    public final View recyclerView;
    // the import button again, enabled while a playlist is selected (ListenerDispatcher)
    public final View confirmButton;
    // dialog_card_detail / dialog_file_info
    public final View suffixView;
    public final View closeButton;
    public final View detailView;
    public final View durationView;
    public final View titleView;
    public final View albumView;
    public final View sizeView;
    public final View timeView;

    public CardDetailBinding(View root, View view1, View view2, View view3, View view4, View view5, View view6,
            View view7, View view8) {
        this.root = root;
        this.headerLayout = view1;
        this.lineView = view2;
        this.backButton = view3;
        this.titleLayout = view4;
        this.selectAllText = view5;
        this.selectAllButton = view5;
        this.titleText = view6;
        this.importButton = view7;
        this.recyclerView = view8;
        this.confirmButton = view7;
        this.suffixView = view1;
        this.closeButton = view2;
        this.detailView = view3;
        this.durationView = view4;
        this.titleView = view5;
        this.albumView = view6;
        this.sizeView = view7;
        this.timeView = view8;
    }

    public View getRoot() {
        return root;
    }
}
