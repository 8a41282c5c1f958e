/*
 * Callback that redraws one piece of UI when it fires, with kind choosing both the target's class
 * and the refresh to run. Kinds 0 to 12 reach a view holder through the dispatcher holding it and
 * call its bind again with the data it already holds, so collect, download and playing state are
 * read afresh. Kinds 13 to 22 and the default notify adapters owned by a view or fragment,
 * skipping adapters that are still null. Each case casts target without a check, so a kind paired
 * with the wrong target throws ClassCastException.
 */
package adapter;

import app.adapter.HeaderAdapter;
import app.adapter.YoutubeMusicHomeAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActionCallback;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import app.playlist.PlaylistPageFragment;
import dispatch.CallbackDispatcher;
import app.detail.ArtistFragment;
import app.detail.SectionListFragment;
import app.player.ui.PlayerFragment;
import app.search.ArtistDetailFragment;
import app.search.MusicListFragment;
import app.search.SearchFragment;
import widgets.HorizontalMarqueeView;

import java.util.ArrayList;
import java.util.Iterator;

/** Refreshes the holder, fragment or adapter chosen by {@code kind}. */
public final class RefreshTask implements ActionCallback {
    /**
     * Values 0 to 22 have dedicated cases; any other value is treated as a SearchFragment target.
     */
    public final int kind;
    /**
     * Dispatcher, view or fragment whose class is implied by kind.
     */
    public final Object target;

    public RefreshTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAction() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 8 expect a RowClickDispatcher and cast its holder field to the matching
            // holder class before rebinding it with its own card.
            case 0: {
                NumberedCardHolder holder = (NumberedCardHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 1: {
                PlaylistCardHolder holder = (PlaylistCardHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 2: {
                SongCardHolder holder = (SongCardHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 3: {
                PlayableCardHolder holder = (PlayableCardHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 4: {
                SongItemHolder holder = (SongItemHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 5: {
                CardItemHolder holder = (CardItemHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                // This holder keeps its data in item rather than card, so item is what gets
                // rebound.
                holder.bind(holder.item);
                return;
            }
            case 6: {
                SmallAudioCardHolder holder = (SmallAudioCardHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 7: {
                VideoRowHolder holder = (VideoRowHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 8: {
                FeedSongCardHolder holder = (FeedSongCardHolder) ((androidx.appcompat.widget.RowClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            // Kinds 9 to 12 expect a HolderClickDispatcher instead of a RowClickDispatcher.
            case 9: {
                LegacyCardHolder holder = (LegacyCardHolder) ((HolderClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 10: {
                RefreshCardViewHolder holder = (RefreshCardViewHolder) ((HolderClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 11: {
                SongCardHolder holder = (SongCardHolder) ((HolderClickDispatcher) target).holder;
                // Both flags are read back from the holder so the rebind keeps whether actions and
                // delete were shown.
                holder.bind(holder.card, holder.showActions, holder.showDelete);
                return;
            }
            case 12: {
                CardViewHolder holder = (CardViewHolder) ((HolderClickDispatcher) target).holder;
                holder.bind(holder.card);
                return;
            }
            case 13: {
                // A null adapter means there is nothing to refresh, so the task returns quietly;
                // the same guard repeats in the fragment cases below.
                RecyclerView.Adapter adapter3 = ((HorizontalMarqueeView) target).adapterHolder;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 14: {
                RecyclerView.Adapter adapter2 = ((ArtistFragment) target).adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 15: {
                RecyclerView.Adapter adapter = ((SectionListFragment) target).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 16: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                // dispatch is invoked only while the dispatcher still has a listener.
                if (dispatcher.listener != null) {
                    dispatcher.dispatch();
                }
                return;
            }
            case 17: {
                PlayerFragment playerControlsFragment = (PlayerFragment) target;
                // The related list and the queue are redrawn independently, each only if its
                // adapter exists.
                RecyclerView.Adapter relatedAdapter = playerControlsFragment.relatedAdapter;
                if (relatedAdapter != null) {
                    relatedAdapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter queueAdapter = playerControlsFragment.queueAdapter;
                if (queueAdapter != null) {
                    queueAdapter.notifyDataSetChanged();
                }
                // Runs even when both adapters are null, so the download button state is refreshed
                // regardless of the lists.
                playerControlsFragment.updateDownloadState();
                return;
            }
            case 18: {
                HomeFragment homeFragment = (HomeFragment) target;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                // Cards are reloaded with false first, then the favourite and radio sections of
                // the current adapter are refreshed; a null adapter skips both.
                homeFragment.loadCards(false);
                YoutubeMusicHomeAdapter youtubeMusicCardAdapter = homeFragment.adapter;
                if (youtubeMusicCardAdapter != null) {
                    YoutubeMusicBean youtubeMusicBean = null;
                    // Finds the first item of type favrite_music and refreshes only its nested
                    // adapter; for items [music_radio, favrite_music, favrite_music] index 1 is
                    // refreshed and index 2 is not.
                    Iterator it = youtubeMusicCardAdapter.items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        YoutubeMusicBean next = (YoutubeMusicBean) it.next();
                        if (next.getDataType() == HomeMusicBeanType.favrite_music) {
                            youtubeMusicBean = next;
                            break;
                        }
                    }
                    if (youtubeMusicBean != null) {
                        youtubeMusicBean.getYoutubeMusicHomeItemAdapter().refresh();
                    }
                }
                YoutubeMusicHomeAdapter youtubeMusicCardAdapter2 = homeFragment.adapter;
                if (youtubeMusicCardAdapter2 != null) {
                    YoutubeMusicBean youtubeMusicBean2 = null;
                    // A second, independent scan for the first music_radio item, reading
                    // homeFragment.adapter again; if no such item exists nothing more happens.
                    Iterator it2 = youtubeMusicCardAdapter2.items.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        YoutubeMusicBean next2 = (YoutubeMusicBean) it2.next();
                        if (next2.getDataType() == HomeMusicBeanType.music_radio) {
                            youtubeMusicBean2 = next2;
                            break;
                        }
                    }
                    if (youtubeMusicBean2 != null) {
                        youtubeMusicBean2.getYoutubeMusicHomeItemAdapter().refresh();
                        return;
                    }
                    return;
                }
                return;
            }
            case 19: {
                // Only the playlist page's song list is refreshed.
                RecyclerView.Adapter adapter4 = ((PlaylistPageFragment) target).songAdapter;
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 20: {
                // This target is the ui.fragment MusicListFragment, not the app.search one that
                // kind 22 expects.
                RecyclerView.Adapter adapter5 = ((ui.fragment.MusicListFragment) target).firstAdapter;
                if (adapter5 != null) {
                    adapter5.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 21: {
                ArtistDetailFragment artistDetailFragment = (ArtistDetailFragment) target;
                int defaultType = ArtistDetailFragment.DEFAULT_TYPE;
                // Only the artist detail list adapter is notified.
                RecyclerView.Adapter adapter = artistDetailFragment.listAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 22: {
                // app.search.MusicListFragment keeps its list in audioAdapter.
                RecyclerView.Adapter adapter6 = ((MusicListFragment) target).audioAdapter;
                if (adapter6 != null) {
                    adapter6.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                // Every kind above 22 or below 0 lands here; the history list is refreshed first,
                // then each search result's own nested adapter.
                SearchFragment searchFragment = (SearchFragment) target;
                RecyclerView.Adapter historyAdapter = searchFragment.historyAdapter;
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                HeaderAdapter youtubeMusicCardAdapter3 = searchFragment.resultsAdapter;
                if (youtubeMusicCardAdapter3 != null) {
                    // Results whose nested adapter is null are skipped, so only built sections are
                    // notified.
                    Iterator<YoutubeMusicBean> it3 = ((ArrayList<YoutubeMusicBean>) youtubeMusicCardAdapter3.items).iterator();
                    while (it3.hasNext()) {
                        YoutubeMusicBean next3 = it3.next();
                        if (next3.getYoutubeMusicHomeItemAdapter() != null) {
                            next3.getYoutubeMusicHomeItemAdapter().notifyDataSetChanged();
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
