/*
 * Click handlers for many screens, picked by kind. Each kind casts target to the holder, fragment
 * or activity it expects. The default branch, used for kind 20, also registers this object as the
 * card menu's ActionCallback, so onAction redraws that card. collectOrDownload, foldSheet and
 * storagePermission are static helpers shared by the branches.
 */
package androidx.appcompat.app;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import adapter.ListCollectClickListener;
import adapter.SmallAudioCardHolder;
import adapter.ListenerDispatcher;
import adapter.PlayableCardHolder;
import adapter.PlaylistHolder;
import analytics.EventLogger;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import app.player.ui.PlayerFragment;
import app.playlist.PlaylistDetailCallbacks;
import app.playlist.PlaylistPageFragment;
import app.playlist.PlaylistResultHandler;
import app.ui.home.CardViewHolder;
import app.util.ToastUtils;
import callbacks.ActionCallback;
import runtime.AppRuntime;
import ui.fragment.MusicListFragment;

/**
 * The screens' small click listeners: the heart of a song row (6, 8: collect a local song, else download it), a
 * playlist row selects its box (7), back (9, 12, 14, 18), the player's sheet folds away (11, 19), ask again for the
 * storage permission (13, 15, 16), shuffle the list (17), a home card's menu (20).
 */
public final class ClickDispatcher implements View.OnClickListener, ActionCallback {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // A local song is collected or uncollected; another is downloaded unless it is already.
    public static boolean collectOrDownload(CardBean card, android.content.Context context) {
        // Local songs and cached songs take the collect branch. Each other type is judged by its
        // download record.
        CardBean.CardDataType type = card.getType();
        if (type == CardBean.CardDataType.local_audio || type == CardBean.CardDataType.local_cache) {
            if (card.isCollect()) {
                MusicDataManager.getInstance().removeFromMyCollect(card);
                card.setCollect(false);
                // The toast is shown only when a song is removed. Adding a song is silent.
                ToastUtils.showToastRes(2132017500);
            } else {
                MusicDataManager.getInstance().saveMyCollect(card);
                card.setCollect(true);
            }
            // The broadcast goes out on both add and remove, and false tells the caller there is
            // nothing more to do.
            AppRuntime.sendCollectionBroadcast(context);
            return false;
        }
        DownloadInfo download = MusicDataManager.getInstance().getDownloadByPId(card);
        // The result is true when the song has no download record, or its record has status -1.
        // Any other status returns false.
        return download == null || download.status == -1;
    }

    public static void foldSheet(BottomSheetBehavior behavior) {
        // Only an expanded sheet is collapsed. A null behavior, or a sheet in any other state such
        // as hidden, is left as it is.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public static String storagePermission() {
        // Android 13 (API 33) and newer get one permission name, older versions the other.
        return Build.VERSION.SDK_INT >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                // A new ListCollectClickListener is made for every click, and the click is handed
                // to it.
                new ListCollectClickListener((SmallAudioCardHolder) this.target).onClick(view);
                return;
            case 7:
                ((AppCompatCheckBox) ((PlaylistHolder) this.target).binding.checkBox).performClick();
                return;
            case 8: {
                PlayableCardHolder holder = (PlayableCardHolder) this.target;
                // When collectOrDownload returns true the card is played. Otherwise only the heart
                // icon is redrawn, which covers both a local collect toggle and an existing
                // download.
                if (collectOrDownload(holder.card, holder.context)) {
                    PlayableCardHolder.playCard(holder);
                } else {
                    holder.updateCollectIcon();
                }
                return;
            }
            case 9:
            case 12:
            case 14:
            case 18:
                ((Fragment) this.target).requireActivity().onBackPressed();
                return;
            case 11:
                foldSheet(((PlayerFragment) this.target).sheet);
                return;
            case 13:
                ((PlaylistDetailCallbacks) this.target).fragment.pickerLauncher.launch(storagePermission());
                return;
            case 15:
                ((PlaylistResultHandler) this.target).fragment.requestPermission();
                return;
            case 16:
                ((PlaylistPageFragment) ((ListenerDispatcher) this.target).target).requestPermission();
                return;
            case 17: {
                MusicListFragment fragment = (MusicListFragment) this.target;
                // An absent or empty list does nothing: there is no playback and no event.
                if (fragment.firstAdapter != null && fragment.firstAdapter.items.size() > 0) {
                    PlayerController.getInstance().playShuffled(fragment.firstAdapter.items);
                    // The list is refreshed after shuffled playback starts, so its rows can show
                    // the new playing state.
                    fragment.firstAdapter.refresh();
                    fragment.getMainActivity().openPlayerFragment();
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            case 19:
                foldSheet(((PlayerActivity) this.target).sheetBehavior);
                return;
            default: {
                CardViewHolder holder = (CardViewHolder) this.target;
                // A holder not yet bound to a card opens no menu.
                if (holder.card != null) {
                    Dialogs.showCardMenu(holder.context, holder.card, false, this);
                }
                return;
            }
        }
    }

    // A home card's menu changed its song: the card is drawn again.
    @Override
    public final void onAction() {
        // Called by the card menu that the default branch opened with this object as its callback.
        CardViewHolder holder = (CardViewHolder) this.target;
        RecyclerView.Adapter adapter = holder.getBindingAdapter();
        // NO_POSITION means the holder is no longer bound to an adapter position, for example
        // after its item was removed, so no redraw is requested.
        if (adapter != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }
}
