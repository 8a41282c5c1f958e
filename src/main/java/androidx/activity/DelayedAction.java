/*
 * Runnables that each perform one posted UI or player action, picked by kind. The target is cast
 * to the type that kind expects, so a wrong pairing fails with a ClassCastException when the
 * action runs.
 */
package androidx.activity;

import android.view.View;


import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import ads.ActionHandler;
import ads.NativeAdManager;
import app.player.PlayerController;
import app.search.SearchBarClickListener;
import app.search.SearchFragment;
import callbacks.ProgressListener;

/**
 * The app's deferred actions: the feed ad's first load (21), the player's progress tick (22), the main screen's
 * refresh after a result (23), hiding the download bar (24), and hiding (28) or showing (29) the search keyboard.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                ((NativeAdManager) this.target).loadFallback();
                return;
            // This tick keeps itself going. Each run re-posts itself on the controller's main
            // handler, so progress is reported once a second until something removes this
            // runnable.
            case 22: {
                // Tells the listeners where playback is, then runs again in a second.
                PlayerController controller = (PlayerController) this.target;
                // Without a player no progress is reported, but the tick is still re-posted, so
                // reporting resumes once a player exists.
                if (controller.player != null) {
                    int buffered = controller.player.getBufferedPercentage();
                    long position = controller.getCurrentPosition();
                    long duration = controller.getDuration();
                    for (int i = 0; i < controller.listeners.size(); i++) {
                        ((ProgressListener) controller.listeners.get(i)).onProgress(buffered, position, duration);
                    }
                }
                // Removing this runnable first leaves at most one pending copy of it, even when
                // the tick was also started from elsewhere.
                controller.mainHandler.removeCallbacks(this);
                controller.mainHandler.postDelayed(this, 1000L);
                return;
            }
            // Here the target is an ActionHandler, and the main activity is reached through its
            // own target.
            case 23:
                ((MainActivity) ((ActionHandler) this.target).target).updateMiniPlayer();
                return;
            case 24:
                ((MainActivity) this.target).binding.downloadBar.setVisibility(View.GONE);
                return;
            case 28: {
                SearchFragment fragment = ((SearchBarClickListener) this.target).owner;
                // Passing the window token of the search input closes whichever keyboard is
                // attached to that window. The flags are 0.
                fragment.inputMethodManager.hideSoftInputFromWindow(fragment.binding.searchInput.getWindowToken(), 0);
                return;
            }
            // Kind 29 lands here, but so does any kind not listed above, which is treated as "show
            // the search keyboard".
            default: {
                SearchFragment fragment = (SearchFragment) this.target;
                fragment.inputMethodManager.showSoftInput(fragment.binding.searchInput, 0);
                return;
            }
        }
    }
}
