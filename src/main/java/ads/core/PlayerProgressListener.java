/*
 * Playback listener shared by many screens, with kind choosing the target: 0 MainActivity, 1
 * LibraryFragment, 2 ArtistFragment, 3 SectionListFragment, 4 PlayerFragment, 5 HomeFragment, 6
 * PlaylistPageFragment, 7 ArtistDetailFragment, 8 SearchFragment, 9 BaseTActivity, 10
 * PlayerActivity, and any other value TempListActivity. Kinds 1 to 3 and 5 to 8 react only in
 * onFinished, where they redraw their lists. The progress-showing screens reset an indicator on
 * start, show a 0 to 100 percentage during playback and refresh their controls on done or
 * finished. Only kind 4 handles onCancel.
 */
package ads.core;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.VideoDurationBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;
import com.milatec.music.songer.player.andline.ui.temp.TempListActivity;
import com.milatec.music.songer.player.andline.ui.view.CircleProgress;

import app.adapter.BaseCardAdapter;
import app.detail.ArtistFragment;
import app.detail.SectionListFragment;
import app.library.LibraryFragment;
import app.player.PlayerController;
import app.player.ui.BaseRefreshFragment;
import app.player.ui.PlayerFragment;
import app.playlist.PlaylistPageFragment;
import app.search.ArtistDetailFragment;
import app.search.SearchFragment;

import callbacks.ProgressListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlayerProgressListener implements ProgressListener {

    // Selects which screen the playback callbacks update.
    public final int kind;
    /**
     * Its type must match kind as listed above; the cast is made inside each callback, so a
     * mismatch throws ClassCastException on the first callback that uses it.
     */
    public final Object target;

    public PlayerProgressListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            // The mini player ring is reset to 0 when a track starts, so it does not keep the
            // previous track's progress.
            case 0:
                ((MainActivity) target).miniPlayer.progressView.setValue(0);
                return;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                return;
            case 4:
                // The related adapter is cleared before any reload. Content is reloaded only when
                // the bottom sheet is in state 3 (BottomSheetBehavior.STATE_EXPANDED): tab 2 calls
                // showRelated and tab 1 calls loadSearchResults. The queue list is redrawn only
                // when it has items.
                PlayerFragment playerFragment = (PlayerFragment) target;
                playerFragment.relatedAdapter = null;
                BottomSheetBehavior bottomSheetBehavior = playerFragment.sheet;
                if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3 && playerFragment.tab == 2) {
                    playerFragment.showRelated();
                }
                BottomSheetBehavior bottomSheetBehavior2 = playerFragment.sheet;
                if (bottomSheetBehavior2 != null && bottomSheetBehavior2.getState() == 3 && playerFragment.tab == 1) {
                    playerFragment.loadSearchResults();
                }
                if (playerFragment.queueAdapter != null && playerFragment.queueAdapter.items.size() > 0) {
                    playerFragment.queueAdapter.notifyDataSetChanged();
                }
                return;
            // Kind 9 and the default case reset the same cached CircleProgress view, looked up by
            // id on their activity.
            case 9:
                ((CircleProgress) ((BaseTActivity) target).findCachedView(2131363337)).setValue(0);
                return;
            default:
                ((CircleProgress) ((TempListActivity) target).findCachedView(2131363337)).setValue(0);
                return;
        }
    }

    /**
     * j is the position and j2 the duration, in the same unit; the percentage is (j*100)/j2,
     * computed in long before the cast to int. For example, j=30000 and j2=120000 give 25.
     */
    @Override
    public final void onProgress(int i, long j, long j2) {
        switch (kind) {
            case 0:
                // A j2 of 0 is skipped because long division by zero throws ArithmeticException;
                // the view then keeps its last value.
                if (j2 != 0 && j2 != 0) {
                    ((MainActivity) target).miniPlayer.progressView.setValue((int) ((j * 100) / j2));
                }
                return;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
            case 4:
                if (j2 != 0) {
                    PlayerFragment playerFragment = (PlayerFragment) target;
                    // i is passed unscaled as the secondary progress, while the primary progress
                    // is the computed percentage; updateProgress also receives the raw position
                    // and duration.
                    playerFragment.binding.seekBar.setSecondaryProgress(i);
                    playerFragment.binding.seekBar.setProgress((int) ((j * 100) / j2));
                    playerFragment.updateProgress(j, j2);
                }
                return;
            case 9:
                if (j2 != 0 && j2 != 0) {
                    ((CircleProgress) ((BaseTActivity) target).findCachedView(2131363337)).setValue((int) ((j * 100) / j2));
                }
                return;
            case 10:
                if (j2 != 0) {
                    PlayerActivity playerActivity = (PlayerActivity) target;
                    playerActivity.binding.progressBar.setProgress((int) ((j * 100) / j2));
                    playerActivity.binding.progressBar.setProgress((int) ((j * 100) / j2));
                    // Position and duration are divided by 1000 and truncated before formatting;
                    // for example, j=95500 becomes 95.
                    playerActivity.binding.positionText.setText(VideoDurationBean.toHumanReadableString((int) (j / 1000)));
                    playerActivity.binding.durationText.setText(VideoDurationBean.toHumanReadableString((int) (j2 / 1000)));
                    return;
                }
                return;
            default:
                if (j2 != 0 && j2 != 0) {
                    ((CircleProgress) ((TempListActivity) target).findCachedView(2131363337)).setValue((int) ((j * 100) / j2));
                }
                return;
        }
    }

    @Override
    public final void onDone() {
        switch (kind) {
            case 0:
                ((MainActivity) target).updateMiniPlayer();
                return;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
            // The whole UI is refreshed, then the queue adapter is given the controller's current
            // queue and redrawn. The queue step is skipped when the adapter has not been created.
            case 4:
                PlayerFragment playerFragment = (PlayerFragment) target;
                int pending = PlayerFragment.upNextUpdatePending;
                playerFragment.refreshUi(true);
                if (playerFragment.queueAdapter != null) {
                    playerFragment.queueAdapter.replaceItems(PlayerController.getInstance().queue);
                    playerFragment.queueAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 9:
                ((BaseTActivity) target).updateMiniPlayer();
                return;
            case 10:
                String tag = PlayerActivity.TAG;
                ((PlayerActivity) target).refreshControls();
                return;
            default:
                ((TempListActivity) target).refreshPlayingCard();
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            // Only PlayerFragment reacts to a cancel; every other kind ignores it.
            case 4:
                PlayerFragment playerFragment = (PlayerFragment) target;
                int pending = PlayerFragment.upNextUpdatePending;
                playerFragment.handleCancel();
                return;
            default:
                return;
        }
    }

    /**
     * For kinds 5 to 8, z gates the refresh, so nothing is redrawn when it is false. The other
     * kinds refresh regardless of z.
     */
    @Override
    public final void onFinished(boolean z) {
        switch (kind) {
            case 0:
                ((MainActivity) target).updateMiniPlayer();
                return;
            case 1:
                // Kinds 1 to 3 each redraw their adapter only when it exists, which avoids a
                // NullPointerException before the list is set up.
                RecyclerView.Adapter recyclerView_Adapter = ((LibraryFragment) target).adapter;
                if (recyclerView_Adapter != null) {
                    recyclerView_Adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                RecyclerView.Adapter recyclerView_Adapter2 = ((ArtistFragment) target).adapter;
                if (recyclerView_Adapter2 != null) {
                    recyclerView_Adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                RecyclerView.Adapter recyclerView_Adapter3 = ((SectionListFragment) target).adapter;
                if (recyclerView_Adapter3 != null) {
                    recyclerView_Adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                PlayerFragment playerFragment = (PlayerFragment) target;
                int pending = PlayerFragment.upNextUpdatePending;
                playerFragment.refreshUi(true);
                return;
            case 5:
                // The first loop stops at the first favourite-music section, while the second
                // refreshes every music-radio section. Both loops cast each item to
                // YoutubeMusicBean, so the home adapter must hold only those.
                if (z) {
                    BaseCardAdapter homeAdapter = ((HomeFragment) target).adapter;
                    if (homeAdapter != null) {
                        Iterator it = homeAdapter.items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            YoutubeMusicBean youtubeMusicBean = (YoutubeMusicBean) it.next();
                            if (youtubeMusicBean.getDataType() == HomeMusicBeanType.favrite_music) {
                                youtubeMusicBean.getYoutubeMusicHomeItemAdapter().refreshItems();
                                break;
                            }
                        }
                    }
                }
                if (z) {
                    BaseCardAdapter homeAdapter2 = ((HomeFragment) target).adapter;
                    if (homeAdapter2 != null) {
                        for (YoutubeMusicBean youtubeMusicBean2 : (ArrayList<YoutubeMusicBean>) homeAdapter2.items) {
                            if (youtubeMusicBean2.getDataType() == HomeMusicBeanType.music_radio) {
                                youtubeMusicBean2.getYoutubeMusicHomeItemAdapter().refreshItems();
                            }
                        }
                    }
                }
                return;
            case 6:
                if (z && ((PlaylistPageFragment) target).songAdapter != null) {
                    ((PlaylistPageFragment) target).songAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                if (z) {
                    // The artist detail list is redrawn only when z is true and listAdapter
                    // exists.
                    BaseRefreshFragment refreshFragment = (ArtistDetailFragment) target;
                    int page = ArtistDetailFragment.DEFAULT_PAGE;
                    RecyclerView.Adapter adapterHolder = ((ArtistDetailFragment) target).listAdapter;
                    if (adapterHolder != null) {
                        adapterHolder.notifyDataSetChanged();
                    }
                }
                return;
            case 8:
                if (z && ((SearchFragment) target).historyAdapter != null) {
                    ((SearchFragment) target).historyAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 9:
                ((BaseTActivity) target).updateMiniPlayer();
                return;
            case 10:
                String tag = PlayerActivity.TAG;
                ((PlayerActivity) target).refreshControls();
                return;
            default:
                ((TempListActivity) target).refreshPlayingCard();
                return;
        }
    }
}
