/*
 * Shrinks its text one pixel at a time, starting from the size it had at construction, until the
 * text fits the width inside the padding. It checks again on every resize or text change. The size
 * stays between eight pixels and that starting size, so a shorter text grows back.
 */
package com.zenvitra.mui.util;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that makes its text smaller until it fits its width, as a count badge must.
 */
public class ReSizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_PX = 8f;

    private final float mMaxTextSize;

    public ReSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is zero, so fitting waits for onSizeChanged.
        if (width <= 0) {
            return;
        }
        // Measures on a copy of the paint, so the trial sizes never touch the drawn text.
        TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        paint.setTextSize(size);
        // For example, starting from 40px, fitting at 31px takes nine passes. At 8px the loop
        // stops even if the text is still too wide.
        while (size > MIN_TEXT_SIZE_PX && paint.measureText(getText().toString()) > width) {
            size -= 1f;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            // Set in pixels, the unit that both getTextSize and MIN_TEXT_SIZE_PX use.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
