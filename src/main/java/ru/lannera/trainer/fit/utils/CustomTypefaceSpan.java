/*
 * Applies a fixed typeface to a text range without changing its size. The draw and measure
 * callbacks share one helper, so layout and rendering stay in step.
 */
package ru.lannera.trainer.fit.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }


    private static void applyTypeface(Paint paint, Typeface tf) {
        Typeface oldTf = paint.getTypeface();
        int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
        // Styles the old typeface had but the new one lacks are emulated on the paint
        int fake = oldStyle & ~tf.getStyle();
        // These flags are only ever turned on here, never cleared, so any emulation already on the
        // paint is kept.
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        // The typeface is set last because the checks above must read the paint's previous
        // typeface.
        paint.setTypeface(tf);
    }
}
