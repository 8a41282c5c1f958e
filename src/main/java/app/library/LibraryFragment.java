package app.library;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import ads.core.PlayerProgressListener;
import app.player.PlayerController;
import app.player.ui.BaseFragment;

/** A library list screen whose rows re-draw their playing mark when playback changes (ads.core.PlayerProgressListener 1); nothing in the tree opens it. */
public abstract class LibraryFragment extends BaseFragment {
    public RecyclerView.Adapter adapter;
    public PlayerProgressListener playerListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.playerListener = new PlayerProgressListener(this, 1);
        PlayerController.getInstance().addListener(this.playerListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerController.getInstance().removeListener(this.playerListener);
    }
}
