/*
 * Divider view that shows a tinted grey divider drawable as its background. It measures to the
 * parent's full width at a fixed height in dp. Every constructor calls init, so the background is
 * set however the view is created.
 */
package ru.lannera.trainer.fit.ui.adapters.cell;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elrono.show.repository.util.JavaDpConverter;

import ru.lannera.trainer.fit.R;

public class ShadowSectionCell extends View {
    /**
     * Height in dp read by onMeasure, 12 by default. A change made through setSize applies at the
     * next measure pass.
     */
    private int size = 12;

    public ShadowSectionCell(Context context) {
        super(context);
        init(context);
    }

    public ShadowSectionCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public ShadowSectionCell(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    public ShadowSectionCell(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        init(context);
    }

    public void init(Context context) {
        setBackground(getThemedDrawable(context, R.drawable.greydivider, -12434878));
        setBackgroundDrawable(getThemedDrawable(context, R.drawable.greydivider, -12434878));
    }

    public static Drawable getThemedDrawable(Context context, int i, int i2) {
        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // users of the same resource.
        Drawable mutate = ContextCompat.getDrawable(context, i).mutate();
        mutate.setColorFilter(new PorterDuffColorFilter(i2, PorterDuff.Mode.MULTIPLY));
        return mutate;
    }

    public void setSize(int i) {
        this.size = i;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY. The width keeps the parent's size, and the height is
        // forced to dp(size), for example dp(12) by default, whatever height spec arrives.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i), 1073741824), View.MeasureSpec.makeMeasureSpec(JavaDpConverter.INSTANCE.dp(this.size), 1073741824));
    }
}
