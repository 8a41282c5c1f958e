/*
 * Reacts to a bottom sheet settling into the expanded or collapsed state by showing or hiding
 * header views on the screen held in target. kind picks the screen type and target is cast to
 * match, so the two must agree or a ClassCastException follows. Other states are ignored, and
 * onSlide does nothing.
 */
package sheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import app.player.ui.PlayerFragment;
import databinding.SheetBinding;

/**
 * Follows a player's bottom sheet: an expanded sheet shows its header (and, on the player page, the chosen tab),
 * a collapsed one hides it. Kind 1: PlayerFragment; kind 2: PlayerActivity.
 */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Object target;
    public final int kind;

    public SheetStateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Dragging, settling, hidden and half-expanded states leave the views as they are.
        if (newState != BottomSheetBehavior.STATE_EXPANDED && newState != BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }
        boolean expanded = newState == BottomSheetBehavior.STATE_EXPANDED;
        // Any kind other than 1 takes the PlayerActivity branch, so kind 2 is never checked
        // explicitly.
        switch (this.kind) {
            case 1: {
                PlayerFragment fragment = (PlayerFragment) this.target;
                // Skips a fragment that is detached or whose views are gone, where the binding
                // could not be used.
                if (fragment.getContext() == null || fragment.binding == null) {
                    return;
                }
                SheetBinding sheetBinding = fragment.binding.sheetBinding;
                if (expanded) {
                    sheetBinding.footer.setVisibility(View.VISIBLE);
                    fragment.selectTab(fragment.tab);
                } else {
                    // INVISIBLE rather than GONE keeps the footer's space, so the layout does not
                    // shift when the sheet collapses.
                    sheetBinding.footer.setVisibility(View.INVISIBLE);
                    sheetBinding.indicator0.setVisibility(View.INVISIBLE);
                    sheetBinding.indicator1.setVisibility(View.INVISIBLE);
                    sheetBinding.indicator2.setVisibility(View.INVISIBLE);
                }
                return;
            }
            default: {
                PlayerActivity activity = (PlayerActivity) this.target;
                int visibility = expanded ? View.VISIBLE : View.INVISIBLE;
                activity.binding.playlistContainer.headerStart.setVisibility(visibility);
                activity.binding.playlistContainer.headerEnd.setVisibility(visibility);
                return;
            }
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
