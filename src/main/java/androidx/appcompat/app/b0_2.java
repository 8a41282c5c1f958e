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
import app.detail.PlaylistFragment2;
import app.dispatch2.StringDecoder;
import app.loader.ResultConsumer;
import app.player.PlayerController;
import app.player.ui.PlayerFragment;
import app.playlist.PlaylistDetailFragment2;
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
public final class b0_2 extends BroadcastReceiver {
    public final int a;
    public final Object b;

    public b0_2(LocalService service) {
        this.a = 0;
        this.b = service;
    }

    public b0_2(PlayerFragment fragment) {
        this.a = 1;
        this.b = fragment;
    }

    public b0_2(PlaylistDetailFragment2 fragment) {
        this.a = 2;
        this.b = fragment;
    }

    public b0_2(PlaylistFragment2 fragment) {
        this.a = 3;
        this.b = fragment;
    }

    public b0_2(MusicListFragment fragment) {
        this.a = 4;
        this.b = fragment;
    }

    public b0_2(SearchFragment fragment) {
        this.a = 5;
        this.b = fragment;
    }

    public b0_2(ArtistDetailFragment fragment) {
        this.a = 6;
        this.b = fragment;
    }

    public b0_2(PlaylistFragment fragment) {
        this.a = 7;
        this.b = fragment;
    }

    public static void refresh(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (this.a) {
            case 0: {
                LocalService service = (LocalService) this.b;
                PlayerController controller = PlayerController.getInstance();
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
                if (action.equals(LocalService.alarmAction)) {
                    // The daily recommendation: a song from the favourites, shown as a notification.
                    ListenerDispatcher listener = new ListenerDispatcher(this, 3);
                    Single.fromCallable(new com.facebook.k_2(12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultConsumer(listener, 6), new ResultConsumer(listener, 7));
                    return;
                }
                if (action.equals(LocalService.actionOne)) {
                    controller.skipPrevious();
                } else if (action.equals(LocalService.actionTwo)) {
                    controller.togglePlayPause();
                } else if (action.equals(LocalService.actionThree)) {
                    controller.skipNext();
                } else if (action.equals(LocalService.actionFour)) {
                    CardBean card = controller.currentBean;
                    if (card != null) {
                        if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
                            MusicDataManager.getInstance().removeFromMyCollect(card);
                            card.setCollect(false);
                        } else {
                            MusicDataManager.getInstance().saveMyCollect(card);
                            card.setCollect(true);
                        }
                        AppRuntime.sendCollectionBroadcast(service);
                    }
                }
                if (controller.currentBean != null) {
                    NotificationController.getInstance().showNotification(service, false);
                }
                return;
            }
            case 1: {
                PlayerFragment fragment = (PlayerFragment) this.b;
                if (fragment.getContext() != null) {
                    fragment.refreshUi(true);
                }
                return;
            }
            case 2:
                refresh(((PlaylistDetailFragment2) this.b).songAdapter);
                return;
            case 3:
                refresh(((PlaylistFragment2) this.b).adapter);
                return;
            case 4:
                refresh(((MusicListFragment) this.b).audioAdapter);
                return;
            case 5:
                refresh(((SearchFragment) this.b).historyAdapter);
                return;
            case 6:
                refresh(((ArtistDetailFragment) this.b).listAdapter);
                return;
            default: {
                PlaylistFragment fragment = (PlaylistFragment) this.b;
                if (fragment.getContext() != null) {
                    fragment.updateSongCount();
                }
                return;
            }
        }
    }
}
