/* Stand-in for the ZLoadingView library: a loading spinner view drawing two counter-rotating arcs. */
package com.zyao89.view.zloading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator usable in XML layouts. It draws the chosen {@link Z_TYPE} animation in one
 * colour ({@link #setColorFilter(int)}) and keeps redrawing while it is shown.
 */
public class ZLoadingView extends View {

    private static final int DEFAULT_SIZE_DP = 48;
    private static final long TURN_MILLIS = 1200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final long startTime = SystemClock.uptimeMillis();
    private Z_TYPE type = Z_TYPE.DOUBLE_CIRCLE;

    public ZLoadingView(Context context) {
        this(context, null);
    }

    public ZLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.DKGRAY);
    }

    /** Chooses the animation style. */
    public void setLoadingBuilder(Z_TYPE type) {
        if (type != null) {
            this.type = type;
            invalidate();
        }
    }

    /** Sets the colour the animation is drawn in. */
    public void setColorFilter(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        float angle = (SystemClock.uptimeMillis() - startTime) % TURN_MILLIS * 360f / TURN_MILLIS;

        // DOUBLE_CIRCLE: an outer arc turning clockwise and an inner arc turning the other way.
        float outer = size / 2f - stroke;
        oval.set(cx - outer, cy - outer, cx + outer, cy + outer);
        canvas.drawArc(oval, angle, 270f, false, paint);
        float inner = outer / 2f;
        oval.set(cx - inner, cy - inner, cx + inner, cy + inner);
        canvas.drawArc(oval, -angle * 1.5f, 270f, false, paint);

        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
