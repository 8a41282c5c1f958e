/*
 * Shows a long text cut to lineLimit lines, ending in an ellipsis and a clickable open suffix, and
 * swaps it for the full text followed by a clickable close suffix. setOriginalText needs initWidth
 * set first: it measures the text with StaticLayout at that width, builds both spanned texts and
 * their heights, and shows the collapsed one. toggle switches between the two at once by changing
 * the line cap, or runs a HeightAnimation between the stored heights. While animating is set,
 * toggle does nothing.
 */
package com.milatec.music.songer.player.andline.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ui.listener.ExpandAnimationListener;
import ui.listener.ExpandClickableSpan;
import ui.listener.HeightAnimation;
import ui.listener.SpanLinkMovementMethod;

/**
 * A text that shows its first lines with an "open" suffix; a tap on the suffix expands it to the whole text
 * with a "close" suffix, and a tap on that collapses it again.
 */
public class ExpandTextView extends AppCompatTextView {
    /**
     * Width in pixels the text is measured at; setOriginalText falls back to plain text when this
     * minus horizontal padding is not positive.
     */
    public int initWidth;
    /**
     * Collapsed line count; the setMaxLines override keeps it in step with outside calls, while
     * internal cap changes bypass it.
     */
    public int lineLimit = 3;
    public boolean hasAnimation;
    public boolean expanded;
    public boolean animating;
    public CharSequence originalText;
    public CharSequence expandedText;
    public CharSequence collapsedText;
    public int expandedHeight;
    public int collapsedHeight;
    public int collapsedLineCount;
    public String openSuffix = "";
    public String closeSuffix = "";
    public int expandColor;
    public int collapseColor;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Expands a collapsed text, collapses an expanded one. */
    public static void toggle(ExpandTextView view) {
        // A null expandedText means the text fitted, or could not be measured, so there is nothing
        // to toggle.
        if (view.animating || view.expandedText == null) {
            return;
        }
        view.expanded = !view.expanded;
        if (!view.hasAnimation) {
            if (view.expanded) {
                prepareExpand(view);
                view.setText(view.expandedText);
            } else {
                // Two spare lines keep the collapsed text, already trimmed to fit lineLimit lines,
                // from being clipped by the cap.
                setLineLimit(view, view.collapsedLineCount + 2);
                view.setText(view.collapsedText);
            }
            return;
        }
        // With animation the text is not swapped here; the listener gets 0 when expanding and 1
        // when collapsing.
        view.animating = true;
        HeightAnimation animation;
        if (view.expanded) {
            animation = new HeightAnimation(view, view.collapsedHeight, view.expandedHeight);
            animation.setAnimationListener(new ExpandAnimationListener(view, 0));
        } else {
            animation = new HeightAnimation(view, view.expandedHeight, view.collapsedHeight);
            animation.setAnimationListener(new ExpandAnimationListener(view, 1));
        }
        animation.setFillAfter(true);
        view.clearAnimation();
        view.startAnimation(animation);
    }

    /** Lets the whole text show. */
    public static void prepareExpand(ExpandTextView view) {
        setLineLimit(view, Integer.MAX_VALUE);
    }

    public static void setLineLimit(ExpandTextView view, int lines) {
        view.setMaxLinesInternal(lines);
    }

    /**
     * Changes the cap without touching lineLimit, so expanding to Integer.MAX_VALUE keeps the
     * count the next setOriginalText collapses to.
     */
    private void setMaxLinesInternal(int lines) {
        super.setMaxLines(lines);
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.lineLimit = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix;
    }

    public void setOpenSuffixColor(int color) {
        this.expandColor = color;
    }

    public void setCloseSuffixColor(int color) {
        this.collapseColor = color;
    }

    /** Shows the text collapsed to the line limit, with the suffixes when it is longer. */
    public void setOriginalText(CharSequence text) {
        // Null becomes an empty text, and all derived state is cleared so a toggle cannot act on
        // the previous text.
        this.originalText = text == null ? "" : text;
        this.expandedText = null;
        this.collapsedText = null;
        this.expanded = false;
        this.animating = false;
        // Without a usable width nothing can be measured: the text is shown as is and expandedText
        // stays null.
        int width = this.initWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(this.originalText);
            return;
        }
        Layout full = layoutOf(this.originalText, width);
        if (full.getLineCount() <= this.lineLimit) {
            setLineLimit(this, this.lineLimit);
            setText(this.originalText);
            return;
        }
        // The expanded form is the whole text, a space and the close suffix, with the clickable
        // span (1) covering only the suffix.
        SpannableStringBuilder expandedBuilder = new SpannableStringBuilder(this.originalText).append(' ');
        int start = expandedBuilder.length();
        expandedBuilder.append(this.closeSuffix);
        expandedBuilder.setSpan(new ExpandClickableSpan(this, 1), start, expandedBuilder.length(), 33);
        this.expandedText = expandedBuilder;

        // The shown prefix starts at the end of the last allowed line and loses one character at a
        // time until prefix, ellipsis and open suffix fit in lineLimit lines. Example: with
        // lineLimit 3 and a third line ending at 120, it drops from 120 until the suffix no longer
        // spills into a fourth line; at 0 the loop stops whatever the fit.
        String tail = "\u2026 " + this.openSuffix;
        int end = full.getLineEnd(this.lineLimit - 1);
        CharSequence shown = this.originalText.subSequence(0, end);
        while (end > 0 && layoutOf(TextUtils.concat(shown, tail), width).getLineCount() > this.lineLimit) {
            end--;
            shown = this.originalText.subSequence(0, end);
        }
        SpannableStringBuilder collapsedBuilder = new SpannableStringBuilder(shown).append("\u2026 ");
        start = collapsedBuilder.length();
        collapsedBuilder.append(this.openSuffix);
        collapsedBuilder.setSpan(new ExpandClickableSpan(this, 0), start, collapsedBuilder.length(), 33);
        this.collapsedText = collapsedBuilder;

        // Both heights include vertical padding so HeightAnimation sizes the whole view.
        this.collapsedLineCount = this.lineLimit;
        int padding = getPaddingTop() + getPaddingBottom();
        this.collapsedHeight = layoutOf(this.collapsedText, width).getHeight() + padding;
        this.expandedHeight = layoutOf(this.expandedText, width).getHeight() + padding;
        // The clickable spans receive taps only with a link movement method; highlight color 0 is
        // transparent, so a press draws no highlight.
        setMovementMethod(SpanLinkMovementMethod.instance != null ? SpanLinkMovementMethod.instance : new SpanLinkMovementMethod());
        setHighlightColor(0);
        setLineLimit(this, this.collapsedLineCount + 2);
        setText(this.collapsedText);
    }

    /**
     * Uses the view's paint, line spacing and font padding so line counts and heights match what
     * the view draws.
     */
    private Layout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
