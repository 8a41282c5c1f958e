package ui;

import app.adapter.ArtistCardAdapter;
import app.player.ui.BaseRefreshFragment;

/** A refreshable page whose list is shown by an {@link ArtistCardAdapter}. */
public abstract class BaseListFragment extends BaseRefreshFragment {
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_PAGE = 0;
    public ArtistCardAdapter listAdapter;
}
