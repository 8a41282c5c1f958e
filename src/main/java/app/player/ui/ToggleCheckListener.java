/*
 * Check box listener for SelectionFragment. When its box is checked it adds a decoded tag to the
 * owner's selectedTags, and when unchecked it removes that tag. It then refreshes the confirm
 * button. The index fixed at construction picks which tag string the box controls: indexes 0 to 3
 * have their own cases, and any other value uses the default case.
 */
package app.player.ui;

import android.widget.CompoundButton;

import app.dispatch2.StringDecoder;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionFragment owner;
    public final int index;

    public ToggleCheckListener(SelectionFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // SelectionFragment assigns indexes 0 to 4, so index 4 falls through to the default case.
        switch (index) {
            case 0: {
                // Removing a tag that is not in the set leaves it unchanged, so an unchecked event
                // with nothing stored is harmless.
                if (isChecked) {
                    owner.selectedTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    owner.selectedTags.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String argName = SelectionFragment.argumentKey;
                // Called after the set changes, so the button state reflects the new size.
                owner.updateConfirmButton();
                return;
            }
            case 1: {
                if (isChecked) {
                    owner.selectedTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    owner.selectedTags.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String argName = SelectionFragment.argumentKey;
                owner.updateConfirmButton();
                return;
            }
            case 2: {
                if (isChecked) {
                    owner.selectedTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    owner.selectedTags.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String argName = SelectionFragment.argumentKey;
                owner.updateConfirmButton();
                return;
            }
            case 3: {
                if (isChecked) {
                    owner.selectedTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    owner.selectedTags.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String argName = SelectionFragment.argumentKey;
                owner.updateConfirmButton();
                return;
            }
            default: {
                if (isChecked) {
                    owner.selectedTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    owner.selectedTags.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String argName = SelectionFragment.argumentKey;
                // The default case updates the button the same way as the numbered cases.
                owner.updateConfirmButton();
            }
        }
    }
}
