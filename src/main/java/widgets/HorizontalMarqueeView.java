package widgets;

import android.os.Bundle;

import adapter.RefreshTask;
import app.database.MusicDataManager;
import app.player.ui.BaseRefreshFragment;

/** A refreshable card list whose cards re-draw when the saved music data changes (adapter.RefreshTask 13); nothing in the tree opens it. */
public abstract class HorizontalMarqueeView extends BaseRefreshFragment {
    public RefreshTask dataListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.dataListener = new RefreshTask(this, 13);
        MusicDataManager.getInstance().addListener(this.dataListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.dataListener != null) {
            MusicDataManager.getInstance().removeListener(this.dataListener);
        }
    }
}
