/*
 * Draws and measures a text range with a fixed typeface and a fixed text size. Both the draw and
 * measure callbacks run one shared helper, so measured widths match what is drawn. The size is
 * fixed when the span is built: either passed through DeviceUtils.DimenUtils.toPixelSize, or read
 * as a pixel size from a dimension resource.
 */
package ru.lannera.trainer.fit.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import ru.lannera.trainer.fit.TrainingApplication;

public class CustomTypefaceSizeSpan extends TypefaceSpan {
    private final Typeface typeface;
    private float textSize;

    public CustomTypefaceSizeSpan(String family, Typeface type, float size) {
        super(family);
        typeface = type;
        textSize = DeviceUtils.DimenUtils.toPixelSize(size);
    }

    public CustomTypefaceSizeSpan(String family, Typeface type, int textSizeResId) {
        super(family);
        typeface = type;
        // TrainingApplication.applicationContext must already be set when this constructor runs.
        textSize = TrainingApplication.applicationContext.getResources().getDimensionPixelSize(textSizeResId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceAndSize(ds, typeface,textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceAndSize(paint, typeface,textSize);
    }


    private static void applyTypefaceAndSize(Paint paint, Typeface tf,float textSize) {
        Typeface oldTf = paint.getTypeface();
        int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
        // Styles the old typeface had but the new one lacks are emulated on the paint
        int fake = oldStyle & ~tf.getStyle();
        paint.setTextSize(textSize);
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
