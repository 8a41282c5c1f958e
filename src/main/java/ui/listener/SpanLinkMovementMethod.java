/*
 * A LinkMovementMethod that swallows move events, so dragging over the text does not scroll it,
 * while all other events still reach the base class for link handling.
 */
package ui.listener;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SpanLinkMovementMethod extends LinkMovementMethod {
    public static SpanLinkMovementMethod instance;

    static {
        new NoCopySpan.Concrete();
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true marks the move as handled, so the base class never sees it.
            return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
