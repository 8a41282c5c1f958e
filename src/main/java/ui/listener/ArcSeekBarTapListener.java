/*
 * Turns a single tap on an ArcSeekBar into a progress jump, but only when the tap lands on the
 * drawn ring and, for a partial arc, inside its swept angles. Any other tap goes to the default
 * listener, which does not consume it.
 */
package ui.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.milatec.music.songer.player.andline.ui.view.ArcSeekBar;

public final class ArcSeekBarTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ArcSeekBar seekBar;

    public ArcSeekBarTapListener(ArcSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        ArcSeekBar arcSeekBar = seekBar;
        float centerX = arcSeekBar.circleCenterX;
        float centerY = arcSeekBar.circleCenterY;
        // the tap lies on the ring within half the stroke width plus the allowed offset
        boolean onRing = Math.abs((float) Math.sqrt(Math.pow(centerX - x, 2D) + Math.pow(centerY - y, 2D)) - arcSeekBar.radius) <= (arcSeekBar.strokeWidth / 2.0F + arcSeekBar.allowableOffsets);
        boolean hit = true;
        if (onRing) {
            // A sweep of 360 or more covers the whole ring, so every tap that lands on the ring
            // counts.
            if (arcSeekBar.sweepAngle < 360) {
                float touchAngle = (arcSeekBar.angleAt(x, y) + (float) arcSeekBar.startAngle) % 360F;
                int start = arcSeekBar.startAngle;
                int end = arcSeekBar.sweepAngle + start;
                if (end <= 360) {
                    if (touchAngle < (float) start || touchAngle > (float) end) {
                        hit = false;
                    }
                } else if (touchAngle < (float) start && touchAngle > (float) (end % 360)) {
                    hit = false;
                }
            }
        } else {
            hit = false;
        }
        if (hit) {
            ArcSeekBar target = seekBar;
            // Passes the tap coordinates with true, then returns true to consume the tap.
            target.updateProgressByTouch(e.getX(), e.getY(), true);
            return true;
        } else {
            return super.onSingleTapUp(e);
        }
    }
}
