/*
 * Handles a checked change on a compound button in one of two ways, chosen by the integer type set
 * at construction. Types 0 to 4 cast the target to FeedbackActivity, add a decoded key to its
 * selectedItems set when checked or remove it when unchecked, then call updateSubmitButton. Any
 * other type casts the target to Chip and forwards the event to the listener that ChipFields
 * reports for that chip.
 */
package ads.core;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.milatec.music.songer.player.andline.ui.activity.FeedbackActivity;

import java.util.HashSet;

import app.dispatch2.StringDecoder;

/**
 * Check listener for the feedback options; the last branch forwards a chip's change.
 */
public final class FeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final KeyEvent.Callback target; // the feedback activity or a chip

    /**
     * The type must match the target's class: 0 to 4 need a FeedbackActivity and any other value
     * needs a Chip, because each branch casts the target without checking it first.
     */
    public FeedbackCheckListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // Cases 0 to 4 run the same add-or-remove steps; a mismatched target throws
        // ClassCastException at the cast in whichever branch runs.
        switch (type) {
            case 1: {
                FeedbackActivity act = (FeedbackActivity) target;
                int requestCode = FeedbackActivity.REQUEST_CODE;
                HashSet<String> sel = act.selectedItems;
                // HashSet ignores duplicates, so checking twice stores the key once, and removing
                // a key that is absent leaves the set unchanged.
                if (checked) {
                    sel.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sel.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Runs after both check and uncheck, once the set already reflects the new state.
                act.updateSubmitButton();
                break;
            }

            case 2: {
                FeedbackActivity act = (FeedbackActivity) target;
                int requestCode = FeedbackActivity.REQUEST_CODE;
                HashSet<String> sel = act.selectedItems;
                if (checked) {
                    sel.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sel.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                act.updateSubmitButton();
                break;
            }

            case 3: {
                FeedbackActivity act = (FeedbackActivity) target;
                int requestCode = FeedbackActivity.REQUEST_CODE;
                HashSet<String> sel = act.selectedItems;
                if (checked) {
                    sel.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sel.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                act.updateSubmitButton();
                break;
            }

            case 4: {
                FeedbackActivity act = (FeedbackActivity) target;
                int requestCode = FeedbackActivity.REQUEST_CODE;
                HashSet<String> sel = act.selectedItems;
                if (checked) {
                    sel.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sel.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                act.updateSubmitButton();
                break;
            }

            case 0: {
                FeedbackActivity act = (FeedbackActivity) target;
                int requestCode = FeedbackActivity.REQUEST_CODE;
                HashSet<String> sel = act.selectedItems;
                if (checked) {
                    sel.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    sel.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                act.updateSubmitButton();
                break;
            }

            default: {
                // ChipFields supplies the listener stored for this chip; when it returns null the
                // change is dropped without further action.
                CompoundButton.OnCheckedChangeListener listener = ChipFields.checkedChangeListener((Chip) target);
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, checked);
                }
                break;
            }
        }
    }
}
