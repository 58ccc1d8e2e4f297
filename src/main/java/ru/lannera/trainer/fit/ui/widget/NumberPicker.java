package ru.lannera.trainer.fit.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * The platform number picker, with the two lines around the selected value in a colour of its own
 * and its formatter readable back.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /**
     * Turns a value into the text shown for it.
     */
    public interface Formatter extends android.widget.NumberPicker.Formatter {
    }

    private android.widget.NumberPicker.Formatter formatter;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerColor;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()));
        // The platform draws its own lines only until a colour of ours is set.
        setWillNotDraw(false);
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        dividerPaint.setColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setSelectionDividerHeight(0);
        }
        invalidate();
    }

    public android.widget.NumberPicker.Formatter getFormatter() {
        return formatter;
    }

    @Override
    public void setFormatter(android.widget.NumberPicker.Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerPaint.getColor() == 0) return;
        // The wheel shows three values; the selected one is the middle third.
        float itemHeight = getHeight() / 3f;
        float top = (getHeight() - itemHeight) / 2f;
        float bottom = top + itemHeight;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
    }
}
