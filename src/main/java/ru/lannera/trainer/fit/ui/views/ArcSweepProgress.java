/*
 * Draws two arcs from one start angle inside a square inset by the wider stroke: the secondary arc
 * first, then the primary arc over it, each swept by its value over max and held between 0 and 270
 * degrees. The setters store a value or change a paint, then redraw; the stroke-width setters also
 * rebuild the square, which onSizeChanged otherwise rebuilds on each resize.
 */
package ru.lannera.trainer.fit.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A 270° gauge open at the bottom: the secondary progress is drawn as the track, the progress over
 * it in the primary colour.
 */
public class ArcSweepProgress extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so starting at 135° (lower left) and sweeping
     * 270° ends at 45° (lower right), which leaves the bottom quarter open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private int max = 100;
    private int progress = 0;
    private int secondaryProgress = 0;

    private final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public ArcSweepProgress(Context context) {
        this(context, null);
    }

    public ArcSweepProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSweepProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defaultWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{primaryPaint, secondaryPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(defaultWidth);
        }
        // The primary colour follows the theme's accent until it is set.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        primaryPaint.setColor(a.getColor(0, 0xFF000000));
        a.recycle();
        secondaryPaint.setColor(0xFFE0E0E0);
    }

    public void setMax(int max) {
        // Max is kept at 1 or more, so the divisions in onDraw never divide by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        invalidate();
    }

    public void setMSecondaryBorderColor(int color) {
        secondaryPaint.setColor(color);
        invalidate();
    }

    public void setMPrimaryBorderWidth(float width) {
        primaryPaint.setStrokeWidth(width);
        requestLayoutArc();
    }

    public void setMSecondaryBorderWidth(float width) {
        secondaryPaint.setStrokeWidth(width);
        requestLayoutArc();
    }

    /**
     * A new stroke width changes the inset, so the square is rebuilt at once from the current
     * size. Before the first layout that size is 0, and onSizeChanged rebuilds the square once the
     * real size arrives.
     */
    private void requestLayoutArc() {
        updateArcRect(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateArcRect(w, h);
    }

    /**
     * Example: a 200×100 view with strokes of 4 and 8 gives an inset of 4 and a size of 100, so
     * the square runs from (54, 4) to (146, 96) and is centred.
     */
    private void updateArcRect(int w, int h) {
        // Half the widest stroke stays inside the view.
        float inset = Math.max(primaryPaint.getStrokeWidth(), secondaryPaint.getStrokeWidth()) / 2f;
        float size = Math.min(w, h);
        float left = (w - size) / 2f + inset;
        float top = (h - size) / 2f + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Negative values draw nothing and values above max fill the whole arc; with max 100, a
        // progress of 50 sweeps 135°.
        float secondarySweep = SWEEP_ANGLE * Math.min(1f, Math.max(0, secondaryProgress) / (float) max);
        float primarySweep = SWEEP_ANGLE * Math.min(1f, Math.max(0, progress) / (float) max);
        // The secondary arc goes first so that the primary arc paints over it where they overlap.
        if (secondarySweep > 0) canvas.drawArc(arcRect, START_ANGLE, secondarySweep, false, secondaryPaint);
        if (primarySweep > 0) canvas.drawArc(arcRect, START_ANGLE, primarySweep, false, primaryPaint);
    }
}
