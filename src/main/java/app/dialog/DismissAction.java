/*
 * Cleans up when a dialog closes. It either clears the focus of the name sheet's input, or, for a
 * player screen, makes the screen's button clickable again and cancels a timer. The kind set by
 * the constructor decides which, and the two untyped fields are cast according to that kind.
 */
package app.dialog;

import android.content.DialogInterface;

import databinding.PlaylistNameSheetBinding;

import app.player.ui.PlayerFragment;
import app.dispatch2.StringDecoder;
import logging.Logger;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import java.util.Timer;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * Holds the name-sheet binding for kind 0 and the timer for every other kind.
     */
    public final Object target;
    /**
     * Holds the bottom sheet dialog for kind 0, the player fragment for kind 1 and the player
     * activity for any other kind.
     */
    public final Object payload;

    /**
     * Kind 0 clears the input focus of an edit dialog; kind 1 re-enables the
     * player fragment's button and cancels the timer; any other kind does the
     * same for the player activity.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                PlaylistNameSheetBinding binding = (PlaylistNameSheetBinding) this.target;
                binding.nameInput.clearFocus();
                ((BottomSheetDialog) this.payload).getWindow().setSoftInputMode(2);
                return;
            }
            case 1: {
                PlayerFragment playerFragment = (PlayerFragment) this.payload;
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                playerFragment.binding.button.setClickable(true);
                ((Timer) this.target).cancel();
                return;
            }
        }
        // Reached for every kind except 0 and 1, so the object passed in must then be a player
        // activity.
        PlayerActivity playerActivity = (PlayerActivity) this.payload;
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        playerActivity.binding.button.setClickable(true);
        ((Timer) this.target).cancel();
    }

    public DismissAction(PlaylistNameSheetBinding z3_2, BottomSheetDialog dialog) {
        this.kind = 0;
        this.target = z3_2;
        this.payload = dialog;
    }

    /**
     * The order is swapped: the object goes to payload and the timer to target.
     */
    public DismissAction(Object obj, Timer timer, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = timer;
    }
}
