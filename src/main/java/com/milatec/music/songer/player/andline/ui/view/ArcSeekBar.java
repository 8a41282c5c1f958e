/*
 * Draws an arc-shaped seek bar whose value the user sets by dragging a thumb along the arc, and
 * also feeds touches to a gesture detector. The constructor reads density-scaled defaults and XML
 * attributes. onMeasure fixes size, center and radius and builds the sweep gradient, which needs
 * the center. onDraw paints optional ticks, the track, the progress arc, the thumb and a centered
 * label, storing where it drew the thumb. onTouchEvent tests a press against that stored position,
 * then turns later touch points into progress through angleAt and updateProgressByTouch.
 * setProgress and updateProgressByTouch clamp progress to 0..max and refresh the truncated
 * progressPercent used by ticks and label.
 */
package com.milatec.music.songer.player.andline.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.milatec.music.songer.player.andline.R;

import ui.listener.ArcSeekBarTapListener;
import listener.OnChangeListener;

import app.dispatch2.StringDecoder;

public class ArcSeekBar extends View {

    /**
     * Applied only to the track and progress arc. Ticks and the thumb are drawn with a freshly
     * reset paint and keep its default cap.
     */
    public Paint.Cap strokeCap = Paint.Cap.ROUND;
    public float strokeWidth;
    /**
     * Angles follow Canvas.drawArc: degrees clockwise from the 3 o'clock direction. So 270 starts
     * at the top, and a 360 sweep covers the full circle.
     */
    public int startAngle = 270;
    public int sweepAngle = 360;
    public float circleCenterX, circleCenterY, radius;
    /**
     * ARGB colors. A normalColor of 0 skips drawing the track and the unlit ticks.
     */
    public int normalColor = 0xFFC8C8C8, progressColor = 0xFF4FEAAC;
    /**
     * Empty until set. A gradient is only built from two or more colors; with fewer, the progress
     * arc falls back to progressColor.
     */
    public int[] progressColors = {};
    public boolean useGradient = true;
    /**
     * Tick spacing, width and start offset are in degrees of arc, since they feed drawArc angles
     * directly.
     */
    public float tickGap = 5;
    public float tickWidth = 1;
    public float tickOffset = 0;
    /**
     * Divisor for every ratio and percent. The constructor and setMax accept only positive values.
     */
    public int max = 100;
    public int progress = 0;
    public int duration = 500;
    public float labelTextSize;
    public int labelTextColor = 0xFF333333;
    public String labelText;

    public float labelOffsetTop;
    public float labelOffsetBottom;
    public float labelOffsetLeft;
    public float labelOffsetRight;

    public boolean showLabel = true;
    public boolean showPercentText = true;
    public boolean showTick = false;
    public int allowableOffsetsColor = 0xFFE8D30F;
    public float tickInset;
    public float tickStrokeWidth;
    public float thumbStrokeWidth;
    public float thumbRadius;
    public float thumbRadiusEnlarges;
    public float thumbCenterX;
    public float thumbCenterY;
    public boolean showThumb = true;
    public boolean thumbEnlarged = false;
    public float allowableOffsets;
    public boolean enabledDrag = true;
    public boolean enabledSingle = true;

    /**
     * Built in onMeasure from progressColors, or passed in through setShader. Used only while
     * useGradient is true.
     */
    public Shader progressShader;
    /**
     * False until the first onMeasure has set circleCenterX/Y. setProgressColor(int...) waits for
     * it before building a SweepGradient around that center.
     */
    public boolean shaderReady = false;
    /**
     * Number of ticks that fit in sweepAngle, fixed at construction. For example, 360 / (5 + 1)
     * gives 60.
     */
    public int tickCount;
    /**
     * Truncated whole percent of progress/max, so progress 1 of max 3 gives 33. Ticks and the
     * label read this, while the arc and thumb use the exact ratio.
     */
    public int progressPercent;
    public Paint arcPaint;
    public TextPaint labelPaint;

    /**
     * Before the first measure this only stores the colors and turns gradient mode on, leaving
     * onMeasure to build the shader. Afterwards it builds the SweepGradient at once through
     * setShader, which also redraws.
     */
    public void setProgressColor(int... colors) {
        if (shaderReady) {
            progressColors = colors;
            Shader shader = new SweepGradient(circleCenterX, circleCenterY, colors, null);
            setShader(shader);
        } else {
            progressColors = colors;
            useGradient = true;
        }
    }

    /**
     * Switches to a single color. Any existing shader is kept but ignored while useGradient is
     * false.
     */
    public void setProgressColor(int color) {
        useGradient = false;
        progressColor = color;
        invalidate();
    }

    /**
     * Starts from density-scaled defaults (12dp stroke, 30sp label, 8dp thumb), then lets each XML
     * attribute present override its field, matched by styleable index. showPercentText,
     * progressPercent and tickCount are derived only after every attribute is read, so they see
     * the final values.
     */
    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar);
        final DisplayMetrics metrics = getDisplayMetrics();
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics);
        labelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, metrics);

        tickInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        tickStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);

        thumbStrokeWidth = thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        allowableOffsets = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);
        thumbRadiusEnlarges = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        for (int i = 0, n = ta.getIndexCount(); i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == 21) {
                strokeWidth = ta.getDimension(attr, strokeWidth);
            } else if (attr == 20) {
                // 1 gives BUTT and 2 gives SQUARE. Anything else, including the default 3, gives
                // ROUND.
                int cap = ta.getInt(attr, 3);
                strokeCap = cap == 1 ? Paint.Cap.BUTT : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.ROUND;
            } else if (attr == 13) {
                normalColor = ta.getColor(attr, normalColor);
            } else if (attr == 15) {
                progressColor = ta.getColor(attr, progressColor);
                // A single XML color turns gradient mode off. setProgressColor(int...) or
                // setShader turns it back on later.
                useGradient = false;
            } else if (attr == 19) {
                startAngle = ta.getInt(attr, startAngle);
            } else if (attr == 22) {
                sweepAngle = ta.getInt(attr, sweepAngle);
            } else if (attr == 12) {
                // A non-positive max from XML is ignored, so later divisions by max stay finite.
                int max = ta.getInt(attr, this.max);
                if (max > 0) {
                    this.max = max;
                }
            } else if (attr == 14) {
                // Not clamped here; setProgress is the clamping path.
                progress = ta.getInt(attr, progress);
            } else if (attr == 2) {
                duration = ta.getInt(attr, duration);
            } else if (attr == 9) {
                labelText = ta.getString(attr);
            } else if (attr == 11) {
                labelTextSize = ta.getDimension(attr, labelTextSize);
            } else if (attr == 10) {
                labelTextColor = ta.getColor(attr, labelTextColor);
            } else if (attr == 8) {
                labelOffsetTop = ta.getDimension(attr, 0);
            } else if (attr == 5) {
                labelOffsetBottom = ta.getDimension(attr, 0);
            } else if (attr == 6) {
                labelOffsetLeft = ta.getDimension(attr, 0);
            } else if (attr == 7) {
                labelOffsetRight = ta.getDimension(attr, 0);
            } else if (attr == 16) {
                showLabel = ta.getBoolean(attr, true);
            } else if (attr == 18) {
                showTick = ta.getBoolean(attr, true);
            } else if (attr == 30) {
                tickStrokeWidth = ta.getDimension(attr, tickStrokeWidth);
            } else if (attr == 28) {
                tickInset = ta.getDimension(attr, tickInset);
            } else if (attr == 29) {
                tickGap = ta.getInt(attr, 5);
            } else if (attr == 1) {
                tickWidth = ta.getInt(attr, 1);
            } else if (attr == 27) {
                tickOffset = ta.getInt(attr, 0);
            } else if (attr == 26) {
                thumbStrokeWidth = ta.getDimension(attr, thumbStrokeWidth);
            } else if (attr == 23) {
                allowableOffsetsColor = ta.getColor(attr, allowableOffsetsColor);
            } else if (attr == 24) {
                thumbRadius = ta.getDimension(attr, thumbRadius);
            } else if (attr == 25) {
                thumbRadiusEnlarges = ta.getDimension(attr, thumbRadiusEnlarges);
            } else if (attr == 17) {
                showThumb = ta.getBoolean(attr, showThumb);
            } else if (attr == 0) {
                allowableOffsets = ta.getDimension(attr, allowableOffsets);
            } else if (attr == 3) {
                enabledDrag = ta.getBoolean(attr, true);
            } else if (attr == 4) {
                enabledSingle = ta.getBoolean(attr, true);
            }
        }
        // Percent text is shown only when no label text was given. setLabelText keeps this same
        // rule.
        showPercentText = TextUtils.isEmpty(labelText);
        ta.recycle();

        // For example, progress 25 of max 200 gives 12.
        progressPercent = (int) (progress * 100.0f / max);

        arcPaint = new Paint();
        labelPaint = new TextPaint();

        // The cast drops any partial tick at the end. For example, sweep 270 with gap 5 and width
        // 2 gives 270 / 7 = 38.57, so 38 ticks.
        tickCount = (int) (sweepAngle / (tickGap + tickWidth));

        // Touches reach ArcSeekBarTapListener through this detector whenever enabledSingle is
        // true.
        gestureDetector = new GestureDetector(getContext(), new ArcSeekBarTapListener(this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final DisplayMetrics metrics = getDisplayMetrics();
        // Preferred size is 200dp. EXACTLY takes the spec size, AT_MOST takes the smaller of 200dp
        // and the limit, and UNSPECIFIED keeps 200dp. At density 3, an AT_MOST 400px limit gives
        // 400 instead of 600.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, metrics);

        int width = size;
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int specModeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        if (specModeWidth != View.MeasureSpec.EXACTLY) {
            if (specModeWidth == View.MeasureSpec.AT_MOST) {
                width = Math.min(size, maxWidth);
            }
        } else {
            width = maxWidth;
        }

        int height = size;
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int specModeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        if (specModeHeight != View.MeasureSpec.EXACTLY) {
            if (specModeHeight == View.MeasureSpec.AT_MOST) {
                height = Math.min(size, maxHeight);
            }
        } else {
            height = maxHeight;
        }

        // Center of the area inside the padding. For example, width 600 with left padding 20 and
        // right padding 40 gives 290.
        circleCenterX = (getPaddingLeft() + width - getPaddingRight()) / 2.0f;
        circleCenterY = (getPaddingTop() + height - getPaddingBottom()) / 2.0f;
        // Derived from width only. Subtract the larger padding pair and the wider of the arc and
        // thumb strokes, halve, then subtract thumbRadius to leave room for the thumb circle. For
        // example, width 600, no padding, stroke 36, thumb stroke 24 and thumb radius 24 give (600
        // - 36) / 2 - 24 = 258.
        radius = (width - Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom()) - Math.max(strokeWidth, thumbStrokeWidth)) / 2.0f - thumbRadius;

        // SweepGradient needs at least two colors and the center, so it is built here once the
        // center is known, and rebuilt on every measure.
        if (progressColors.length > 1) {
            progressShader = new SweepGradient(circleCenterX, circleCenterY, progressColors, null);
        }
        shaderReady = true;
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One paint serves every part; reset clears the shader, cap and style left by the previous
        // frame's thumb pass.
        arcPaint.reset();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        if (showTick) {
            arcPaint.setStrokeWidth(tickStrokeWidth);
            // Ticks sit on a smaller ring inside the main arc, pulled in by tickInset plus the
            // main stroke width.
            float tickArcRadius = radius - tickInset - strokeWidth;
            RectF tickArcRectF = new RectF(circleCenterX - tickArcRadius, circleCenterY - tickArcRadius, circleCenterX - tickArcRadius + (tickArcRadius * 2), circleCenterY - tickArcRadius + (tickArcRadius * 2));

            // Number of lit ticks, taken from the truncated percent. For example, 50% of 60 ticks
            // lights 30.
            int tickAngle = (int) (progressPercent / 100.0f * this.tickCount);

            for (int count = 0; count < this.tickCount; count++) {
                if (count < tickAngle) {
                    if (useGradient && progressShader != null) {
                        arcPaint.setShader(progressShader);
                    } else {
                        arcPaint.setColor(progressColor);
                    }
                    // Tick i starts at startAngle + tickOffset + i * (tickWidth + tickGap) and
                    // spans tickWidth degrees. With defaults, tick 3 starts at 270 + 18 = 288.
                    canvas.drawArc(tickArcRectF, (tickWidth + tickGap) * count + startAngle + tickOffset, tickWidth, false, arcPaint);
                } else {
                    if (normalColor != 0) {
                        // Clears any gradient set by a lit tick, so unlit ticks take the plain
                        // normalColor.
                        arcPaint.setShader(null);
                        arcPaint.setColor(normalColor);
                        canvas.drawArc(tickArcRectF, (tickWidth + tickGap) * count + startAngle + tickOffset, tickWidth, false, arcPaint);
                    }
                }
            }
        }

        arcPaint.setStrokeWidth(strokeWidth);
        // The track must be a plain color, so the shader left by the tick pass is cleared.
        arcPaint.setShader(null);

        arcPaint.setStrokeCap(strokeCap);
        RectF arcRectF = new RectF(circleCenterX - radius, circleCenterY - radius, circleCenterX - radius + (radius * 2), circleCenterY - radius + (radius * 2));
        if (normalColor != 0) {
            arcPaint.setColor(normalColor);
            canvas.drawArc(arcRectF, startAngle, sweepAngle, false, arcPaint);
        }

        if (useGradient && progressShader != null) {
            arcPaint.setShader(progressShader);
        } else {
            arcPaint.setColor(progressColor);
        }

        float ratio = getRatio();
        if (ratio != 0) {
            // Sweeps the exact fraction of sweepAngle. For example, progress 30 of max 120 over
            // 360 degrees draws 90 degrees, and a zero ratio draws nothing.
            canvas.drawArc(arcRectF, startAngle, sweepAngle * ratio, false, arcPaint);
        }

        if (showThumb) {
            arcPaint.reset();
            arcPaint.setAntiAlias(true);
            arcPaint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
            arcPaint.setStrokeWidth(thumbStrokeWidth);
            arcPaint.setColor(allowableOffsetsColor);
            // The thumb sits at the end of the progress arc, on the same radius. Its center is
            // stored for the hit test in onTouchEvent, so that test uses the position from the
            // latest frame.
            float angle = startAngle + (sweepAngle * getRatio());
            thumbCenterX = (float) (circleCenterX + radius * Math.cos(Math.toRadians(angle)));
            thumbCenterY = (float) (circleCenterY + radius * Math.sin(Math.toRadians(angle)));
            // While the thumb is grabbed it is drawn larger by thumbRadiusEnlarges.
            if (thumbEnlarged) {
                canvas.drawCircle(thumbCenterX, thumbCenterY, thumbRadius + thumbRadiusEnlarges, arcPaint);
            } else {
                canvas.drawCircle(thumbCenterX, thumbCenterY, thumbRadius, arcPaint);
            }
        }

        if (showLabel) {
            labelPaint.reset();
            labelPaint.setAntiAlias(true);
            labelPaint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
            labelPaint.setTextSize(labelTextSize);
            labelPaint.setColor(labelTextColor);
            labelPaint.setTextAlign(Paint.Align.CENTER);

            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            float labelHeight = fontMetrics.bottom - fontMetrics.top;
            // Horizontal center shifted by the left and right offsets. The paint's CENTER
            // alignment centers the text on this x.
            float labelOffsetX = getWidth() / 2 + labelOffsetLeft - labelOffsetRight;
            // Baseline that centers the text box vertically: height - (height - textHeight) / 2 -
            // bottom. For example, height 600, text height 100 and bottom 20 give 330, before the
            // top and bottom offsets are applied.
            float labelOffsetY = getHeight() - (getHeight() - labelHeight) / 2.0f - fontMetrics.bottom + labelOffsetTop - labelOffsetBottom;
            if (showPercentText) {
                // The whole percent followed by a decoded string.
                canvas.drawText(progressPercent + StringDecoder.decode(new byte[]{}, new byte[]{}), labelOffsetX, labelOffsetY, labelPaint);
            } else {
                if (!TextUtils.isEmpty(labelText)) {
                    canvas.drawText(labelText, labelOffsetX, labelOffsetY, labelPaint);
                }
            }
        }
    }

    /**
     * Exact fraction progress/max, used for the arc and thumb instead of the truncated
     * progressPercent.
     */
    private float getRatio() {
        return progress * 1.0f / max;
    }

    /**
     * Returns the touch angle in degrees, measured clockwise from startAngle and never negative.
     * atan2 gives -180..180 with y growing downward. For example, with startAngle 270, a point
     * straight above the center gives -90 - 270 = -360, which is raised to 0.
     */
    public final float angleAt(float x, float y) {
        float angle = (float) (Math.atan2(y - circleCenterY, x - circleCenterX) * 180 / Math.PI);
        angle = angle - startAngle;
        while (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public float getAllowableOffsets() {
        return allowableOffsets;
    }

    public float getCircleCenterX() {
        return circleCenterX;
    }

    public float getCircleCenterY() {
        return circleCenterY;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public float getRadius() {
        return radius;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    /**
     * Same text that onDraw shows as the label.
     */
    public String getText() {
        if (showPercentText) {
            return progressPercent + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return labelText;
        }
    }

    public float getThumbCenterX() {
        return thumbCenterX;
    }

    public float getThumbCenterY() {
        return thumbCenterY;
    }

    public float getThumbRadius() {
        return thumbRadius;
    }

    public float getThumbRadiusEnlarges() {
        return thumbRadiusEnlarges;
    }

    public GestureDetector gestureDetector;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (enabledDrag) {
            switch (event.getAction()) {
                // A press grabs the thumb when it lands within thumbRadius + allowableOffsets of
                // the last drawn thumb center, which is 8dp + 10dp by default.
                case MotionEvent.ACTION_DOWN:
                    float x = event.getX();
                    float y = event.getY();
                    float distance = (float) Math.sqrt(Math.pow(thumbCenterX - x, 2) + Math.pow(thumbCenterY - y, 2));
                    thumbEnlarged = distance <= (thumbRadius + allowableOffsets);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves change progress only after the press has grabbed the thumb.
                    if (thumbEnlarged) {
                        updateProgressByTouch(event.getX(), event.getY(), false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release, the parent may intercept touches again and the thumb shrinks
                    // back to its normal size.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    thumbEnlarged = false;
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    thumbEnlarged = false;
                    invalidate();
                    break;
                default:
                    break;
            }
        }
        if (enabledSingle) {
            gestureDetector.onTouchEvent(event);
        }
        // Claims the event stream whenever either input mode is on, so the view keeps receiving
        // move and up events. super decides only when both modes are off.
        return (enabledSingle || enabledDrag || super.onTouchEvent(event));
    }

    /**
     * Converts a touch point to progress. The angle from angleAt is scaled by max / sweepAngle and
     * rounded, so max 100 over 360 degrees at 90 degrees gives 25. With fromSingle false the jump
     * guards apply; in every case the result is clamped and progressPercent recomputed.
     */
    public final void updateProgressByTouch(float x, float y, boolean fromSingle) {
        float angleAt = angleAt(x, y);
        int angle = Math.round(1.0f * max / sweepAngle * angleAt);
        if (!fromSingle) {
            // Percent this touch would give, compared with the current percent to detect a wrap
            // past the start point.
            int tempProgress = (int) (angle * 100.0f / max);

            // Crossing the start point backwards, from under 10% to over 90%, pins progress to 0.
            // The reverse crossing pins it to max, rather than jumping around the ring.
            if ((progressPercent < 10) && (tempProgress > 90)) {
                // 小于0
                angle = 0;
            } else if ((progressPercent > 90) && (tempProgress < 10)) {
                // 大于max
                angle = max;
            } else if (Math.abs((int) (angle * 100.0f / max) - progressPercent) > 30) {
                // Any other jump of more than 30 points, such as 20% to 60%, is ignored, so a drag
                // cannot leap across the arc.
                return;
            }
        }

        // The clamp also covers angles past sweepAngle on a partial arc. For example, with
        // fromSingle true, max 100, sweep 270 and a touch at 300 degrees rounds to 111 and is
        // stored as 100.
        progress = angle < 0 ? 0 : (angle > max ? max : angle);
        progressPercent = (int) (progress * 100.0f / max);
        invalidate();
    }

    public void setAllowableOffsets(float allowableOffsets) {
        this.allowableOffsets = allowableOffsets;
    }

    public void setEnabledDrag(boolean flag) {
        enabledDrag = flag;
    }

    public void setEnabledSingle(boolean flag) {
        enabledSingle = flag;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        showPercentText = TextUtils.isEmpty(labelText);
        invalidate();
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
        invalidate();
    }

    public void setLabelTextColorResource(int id) {
        setLabelTextColor(getResources().getColor(id));
    }

    /**
     * Takes the size in sp and converts it before comparing, skipping the redraw when the pixel
     * size is unchanged.
     */
    public void setLabelTextSize(float size) {
        float temp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getDisplayMetrics());
        if (this.labelTextSize != temp) {
            labelTextSize = temp;
            invalidate();
        }
    }

    /**
     * Values of zero or below are ignored, leaving the old max in place.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener listener) {

    }

    /**
     * Clamps to 0..max before storing. With max 100, 150 stores 100 (percent 100) and -5 stores 0.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        progressPercent = (int) (progress * 100.0f / max);
        invalidate();
    }

    public void setProgressColorResource(int id) {
        setProgressColor(getResources().getColor(id));
    }

    /**
     * Forces gradient mode, so this shader takes priority over progressColor until
     * setProgressColor(int) is called.
     */
    public void setShader(Shader shader) {
        useGradient = true;
        progressShader = shader;
        invalidate();
    }

    public void setShowPercentText(boolean showPercentText) {
        this.showPercentText = showPercentText;
        invalidate();
    }

    public void setShowThumb(boolean showThumb) {
        this.showThumb = showThumb;
        invalidate();
    }

    public void setShowTick(boolean showTick) {
        this.showTick = showTick;
        invalidate();
    }

    public void setThumbRadiusEnlarges(float thumbRadiusEnlarges) {
        this.thumbRadiusEnlarges = thumbRadiusEnlarges;
    }

}
