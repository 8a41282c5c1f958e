/*
 * A clickable span for ExpandTextView's toggle label. Every mode toggles the view on click; the
 * mode only picks the label colour, expandColor for mode 0 and collapseColor for any other mode.
 */
package ui.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.milatec.music.songer.player.andline.ui.view.ExpandTextView;

public final class ExpandClickableSpan extends ClickableSpan {
    public final ExpandTextView view;

    public final int mode;

    public ExpandClickableSpan(ExpandTextView expandTextView, int mode) {
        super();
        this.mode = mode;
        this.view = expandTextView;
    }

    @Override
    public void onClick(View widget) {
        switch (mode) {
            case 0: {
                ExpandTextView.toggle(view);
            }
            break;
            default: {
                ExpandTextView.toggle(view);
            }
            break;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (mode) {
            case 0: {
                // The base link style is applied first, so the colour and the disabled underline
                // set next override it.
                super.updateDrawState(textPaint);
                textPaint.setColor(view.expandColor);
                textPaint.setUnderlineText(false);
            }
            break;
            default: {
                super.updateDrawState(textPaint);
                textPaint.setColor(view.collapseColor);
                textPaint.setUnderlineText(false);
            }
            break;
        }
    }
}
