/*
 * Passes each broadcast to the one owner given at construction. Each constructor sets kind and
 * target together, so the cast in each branch of onReceive matches the type of the owner. Kind 0
 * runs playback through the PlayerController singleton, flips the current song in or out of the
 * collection and then redraws the notification. Kinds 2 to 6 only refresh the screen's adapter,
 * while kinds 1 and 7 first check that the fragment is still attached. The receiver keeps no state
 * beyond its two final fields.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.service.LocalService;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import adapter.ListenerDispatcher;
import app.database.MusicDataManager;
import app.detail.SectionListFragment;
import app.dispatch2.StringDecoder;
import app.loader.ResultConsumer;
import app.player.PlayerController;
import app.player.ui.PlayerFragment;
import app.playlist.PlaylistPageFragment;
import app.search.ArtistDetailFragment;
import app.search.MusicListFragment;
import app.search.SearchFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.Logger;
import notification.NotificationController;
import runtime.AppRuntime;

/**
 * The app's broadcast receivers: the service's (0: the notification's buttons, the player's state and the daily
 * recommendation alarm) and the screens' (1..7: the song now playing or the collection changed, so the lists redraw).
 */
public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Picks the branch of onReceive. It is 0 to 7, set only by the constructors below, and it
     * fixes the runtime class of target.
     */
    public final int kind;
    /**
     * The owner the broadcast is passed to; its class follows kind, e.g. kind 3 always holds a
     * SectionListFragment.
     */
    public final Object target;

    /**
     * Kind 0 is the service's receiver: it handles the notification buttons and the alarm, and it
     * is the only kind that reads the action.
     */
    public ReceiverDispatcher(LocalService service) {
        this.kind = 0;
        this.target = service;
    }

    public ReceiverDispatcher(PlayerFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public ReceiverDispatcher(PlaylistPageFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ReceiverDispatcher(SectionListFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public ReceiverDispatcher(MusicListFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public ReceiverDispatcher(SearchFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public ReceiverDispatcher(ArtistDetailFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }

    public ReceiverDispatcher(PlaylistFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    /**
     * Redraws the whole list. A null adapter is skipped, so a broadcast that comes before the
     * screen has set its adapter does nothing.
     */
    public static void refresh(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action returns before the switch, so the screens also skip their redraw for an
        // intent that has no action.
        if (action == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                LocalService service = (LocalService) this.target;
                PlayerController controller = PlayerController.getInstance();
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
                // The alarm is checked first and returns at once, so it never reaches the
                // notification refresh at the end of this case.
                if (action.equals(LocalService.alarmAction)) {
                    // The daily recommendation: a song from the favourites, shown as a notification.
                    ListenerDispatcher listener = new ListenerDispatcher(this, 3);
                    // The favourites are read on an io thread. The result comes back on the main
                    // thread to ResultConsumer kind 6 on success and kind 7 on error, both bound
                    // to a ListenerDispatcher of kind 3 that wraps this receiver.
                    Single.fromCallable(new com.facebook.BackgroundLoader(12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultConsumer(listener, 6), new ResultConsumer(listener, 7));
                    return;
                }
                // The four notification actions are compared in turn. An action that matches none
                // of them still falls through to the notification refresh below.
                if (action.equals(LocalService.actionOne)) {
                    controller.skipPrevious();
                } else if (action.equals(LocalService.actionTwo)) {
                    controller.togglePlayPause();
                } else if (action.equals(LocalService.actionThree)) {
                    controller.skipNext();
                } else if (action.equals(LocalService.actionFour)) {
                    // The database lookup, not the card's own flag, decides which way the toggle
                    // goes. The flag is then set to match what was stored, and nothing happens
                    // while no song is current.
                    CardBean card = controller.currentBean;
                    if (card != null) {
                        if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
                            MusicDataManager.getInstance().removeFromMyCollect(card);
                            card.setCollect(false);
                        } else {
                            MusicDataManager.getInstance().saveMyCollect(card);
                            card.setCollect(true);
                        }
                        // Sent with the service as its context, and only after a card was actually
                        // toggled.
                        AppRuntime.sendCollectionBroadcast(service);
                    }
                }
                // The notification is redrawn after any button action so it shows the new state.
                // With no current song it is left alone.
                if (controller.currentBean != null) {
                    NotificationController.getInstance().showNotification(service, false);
                }
                return;
            }
            case 1: {
                PlayerFragment fragment = (PlayerFragment) this.target;
                // getContext() is null once the fragment is detached, so a broadcast that arrives
                // after that is ignored.
                if (fragment.getContext() != null) {
                    fragment.refreshUi(true);
                }
                return;
            }
            case 2:
                refresh(((PlaylistPageFragment) this.target).songAdapter);
                return;
            case 3:
                refresh(((SectionListFragment) this.target).adapter);
                return;
            case 4:
                refresh(((MusicListFragment) this.target).audioAdapter);
                return;
            case 5:
                refresh(((SearchFragment) this.target).historyAdapter);
                return;
            case 6:
                refresh(((ArtistDetailFragment) this.target).listAdapter);
                return;
            // Kind 7 lands here. The PlaylistFragment only updates its song count, and only while
            // it is attached.
            default: {
                PlaylistFragment fragment = (PlaylistFragment) this.target;
                if (fragment.getContext() != null) {
                    fragment.updateSongCount();
                }
                return;
            }
        }
    }
}
