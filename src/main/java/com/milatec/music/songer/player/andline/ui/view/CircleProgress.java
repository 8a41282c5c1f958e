/*
 * Draws a circular progress indicator: a filled disc with a vertical two-color gradient, an
 * optional centered label, a full-circle track ring and a rounded progress arc over it. The
 * constructor reads sizes and colors from styled attributes, with dp defaults. onLayout places the
 * center and arc rectangle, setValue turns a value into a sweep angle and requests a redraw, and
 * onDraw paints all layers from that shared state.
 */
package com.milatec.music.songer.player.andline.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.milatec.music.songer.player.andline.R;

import display.DimensionUtils;

import app.dispatch2.StringDecoder;

public class CircleProgress extends View {

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public final int maxProgress = 100;
    /**
     * Degrees of the progress arc; setValue maps 0..100 onto 0..360.
     */
    public int sweepAngle = 0;
    public int centerX;
    public int centerY;
    /**
     * In drawArc terms 90 degrees is the bottom; the 180-degree canvas rotation in onDraw moves
     * the arc's start to the top.
     */
    public final float startAngle = 90f;
    public RectF arcRect;
    public final float radius;
    /**
     * Radius of the ring (default 100dp), separate from the disc's radius (default 75dp).
     */
    public final float arcRadius;
    public final float strokeWidth;
    public final int trackColor;
    public final int textColor;
    public final float textSize;
    public final String text;
    /**
     * Top and bottom colors of the disc's gradient.
     */
    public final int[] gradientColors = new int[2];
    public Paint centerPaint;
    public Paint progressPaint;
    public Paint trackPaint;
    public Paint textPaint;

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int progressColor;
        // Each attribute falls back to a color resource or dp default when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        progressColor = typedArray.getColor(2, context.getColor(2131099809));
        typedArray.getColor(0, context.getColor(2131099763));
        radius = typedArray.getDimension(1, DimensionUtils.dpToPx(75f));
        trackColor = typedArray.getColor(3, context.getColor(2131099812));
        strokeWidth = typedArray.getDimension(5, DimensionUtils.dpToPx(10f));
        arcRadius = typedArray.getDimension(4, DimensionUtils.dpToPx(100f));
        text = typedArray.getString(6);
        textSize = typedArray.getDimension(8, DimensionUtils.dpToPx(36f));
        textColor = typedArray.getColor(7, context.getColor(2131100577));
        typedArray.recycle();
        gradientColors[0] = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        progressPaint = new Paint();

        progressPaint.setColor(progressColor);
        setAntialias(progressPaint);

        trackPaint = new Paint();
        trackPaint.setColor(trackColor);

        setAntialias(trackPaint);
        centerPaint = new Paint();

        setAntialias(centerPaint);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);

    }

    private void setAntialias(android.graphics.Paint paint) {//设置抗锯齿
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置渐变画刷
        LinearGradient linearGradient = new LinearGradient(centerX, centerY - radius, centerX, centerY + radius,
                gradientColors, null, Shader.TileMode.CLAMP);
        centerPaint.setShader(linearGradient);
        //画圆
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        if (!TextUtils.isEmpty(text)) {
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            float textWidth = textPaint.measureText(text);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Offsets the baseline so the text box is vertically centered: with top -30 and bottom
            // 8, (38 / 2) - 8 = 11, so the baseline sits 11px below centerY.
            float baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(text, centerX - textWidth / 2, centerY + baseLineY, textPaint);
        }
        // A copy, so STROKE style and width are not written into trackPaint itself.
        Paint trackbgPaint = new Paint(trackPaint);
        trackbgPaint.setStyle(Paint.Style.STROKE);
        trackbgPaint.setStrokeWidth(strokeWidth);
        trackbgPaint.setColor(trackColor);
        // A full 360-degree sweep draws the whole track ring behind the progress arc.
        canvas.drawArc(arcRect, 0, 360, false, trackbgPaint);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        // Rotation comes last so it affects only the progress arc; 90 + 180 = 270, so the arc
        // starts at the top and grows clockwise.
        canvas.rotate(180f, centerX, centerY);//旋转180度
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // onDraw depends on these values, so the center follows the view's measured size.
        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;
        // The ring's square bounds depend on arcRadius alone, not on the view's size.
        arcRect = new RectF(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setValue(int value) {
        // Values above 100 are clamped to 100, giving a full circle.
        value = (value > maxProgress) ? maxProgress : value;
        // Float division avoids integer truncation: value 25 gives 25 / 100 = 0.25, times 360 is
        // 90 degrees.
        sweepAngle = (int) (360 * (value / (float) maxProgress));
        // Schedules onDraw, which reads the new sweepAngle.
        invalidate();
    }
}
