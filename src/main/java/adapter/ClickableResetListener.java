/*
 * Dialog dismiss listener that undoes a setClickable(false) made before a dialog was shown,
 * choosing by an integer code which view of which owner to re-enable. The collect handlers in this
 * package pair it with the holder they disabled, for example code 12 with a SongCardHolder and
 * code 5 with a SmallAudioCardHolder. The code and the target's runtime class must agree, because
 * each case casts the target without a check and a mismatch throws ClassCastException. One code
 * cancels a Timer instead of touching a view.
 */
package adapter;

import android.content.DialogInterface;
import android.widget.ImageView;

import bindings.CardMenuBinding;
import databinding.OptionsSheetBinding;
import bindings.ListHeaderBinding;
import app.dispatch2.StringDecoder;
import app.dialog.CardActionListener;
import app.dialog.DownloadClickListener;
import dispatch.ActionDispatcher;
import header.HeaderFragment;
import layouts.HeaderBinding;
import logging.Logger;
import musicpage.MusicFragmentBase;
import app.player.ui.PlayerFragment;

import java.util.Timer;

/** Makes the target's button clickable again once its dialog is dismissed. */
public final class ClickableResetListener implements DialogInterface.OnDismissListener {
    /**
     * Selects the case in onDismiss: codes 0 to 22 have their own cases and every other value,
     * negative ones included, reaches the default.
     */
    public final int type;
    /**
     * Owner of the view to re-enable, or a Timer for code 18; its required class is fixed by type.
     */
    public final Object target;

    public ClickableResetListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int type = this.type;
        Object target = this.target;
        // Codes 0 to 13 each re-enable the collect icon of one holder class; codes 8 and 9 both
        // expect a FeedSongCardHolder.
        switch (type) {
            case 0:
                ((NumberedCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 1:
                ((AudioCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 2:
                ((TrackCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 3:
                ((PlayableCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 4:
                ((ItemSongCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 5:
                ((SmallAudioCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 6:
                ((VideoRowHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 7:
                ((PlaylistCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 8:
                ((FeedSongCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 9:
                ((FeedSongCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 10:
                ((ImageView) ((LegacyCardHolder) target).binding.collectIcon).setClickable(true);
                return;
            case 11:
                ((RefreshCardViewHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 12:
                ((SongCardHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 13:
                ((CardViewHolder) target).binding.collectIcon.setClickable(true);
                return;
            case 14: {
                HeaderFragment headerFragment = (HeaderFragment) target;
                HeaderBinding binding = headerFragment.binding;
                // The fragment's binding may be null, so the play button and the title are
                // re-enabled only when it is set, and then together.
                if (binding != null) {
                    binding.playButton.setClickable(true);
                    headerFragment.binding.titleText.setClickable(true);
                }
                return;
            }
            case 15: {
                MusicFragmentBase musicFragmentBase = (MusicFragmentBase) target;
                ListHeaderBinding binding = musicFragmentBase.binding;
                // Same null guard for the list header: the collect icon and the action button are
                // re-enabled together or not at all.
                if (binding != null) {
                    binding.collectIcon.setClickable(true);
                    musicFragmentBase.binding.actionButton.setClickable(true);
                }
                return;
            }
            case 16:
                ((CardMenuBinding) ((CardActionListener) target).holder).root.setClickable(true);
                return;
            case 17:
                ((CardMenuBinding) ((androidx.appcompat.app.RenameClickListener) target).adapter).root.setClickable(true);
                return;
            case 18:
                // Code 18 touches no view: it logs a message and cancels the target Timer, which
                // discards any tasks still scheduled on it.
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                ((Timer) target).cancel();
                return;
            case 19:
                ((DownloadClickListener) target).holder.root.setClickable(true);
                return;
            case 20:
                ((CardMenuBinding) ((CardActionListener) target).holder).root.setClickable(true);
                return;
            case 21:
                ((ActionDispatcher) target).host.binding.actionIcon.setClickable(true);
                return;
            case 22:
                ((PlayerFragment) target).binding.downloadButton.setClickable(true);
                return;
            default:
                ((OptionsSheetBinding) ((DispatchClickListener) target).owner).root.setClickable(true);
                return;
        }
    }
}
