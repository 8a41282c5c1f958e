package ads.core;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/** The check listener a chip keeps for its callers (a private field of Material's Chip), read for
 *  FeedbackCheckListener's copy of the chip's own forwarding listener. */
public final class ChipFields {
    private ChipFields() {
    }

    public static CompoundButton.OnCheckedChangeListener checkedChangeListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
