package com.talvelio.main.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The car's dashboard: a large speed dial in the middle, with a small rpm dial on the left and a
 * small fuel dial on the right. Each dial shows a percentage (0..100) as a needle over a 270 degree
 * arc; values outside the range are drawn at the arc's ends.
 */
public class DashboardView extends View {
    private int percent;
    private int leftPercent;
    private int rightpercent;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.GRAY);
        needlePaint.setColor(Color.RED);
    }

    /** Speed dial. */
    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    /** Rpm dial. */
    public void setLeftPercent(int leftPercent) {
        this.leftPercent = leftPercent;
        invalidate();
    }

    /** Fuel dial. */
    public void setRightpercent(int rightpercent) {
        this.rightpercent = rightpercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w / 2, h) * 0.45f;
        drawDial(canvas, w / 2, h / 2, r, percent);
        drawDial(canvas, r * 0.6f, h - r * 0.6f, r * 0.5f, leftPercent);
        drawDial(canvas, w - r * 0.6f, h - r * 0.6f, r * 0.5f, rightpercent);
    }

    private void drawDial(Canvas canvas, float cx, float cy, float r, int value) {
        arcPaint.setStrokeWidth(r / 10);
        needlePaint.setStrokeWidth(r / 15);
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 135, 270, false, arcPaint);
        double angle = Math.toRadians(135 + 270 * Math.max(0, Math.min(100, value)) / 100f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * r * 0.85), cy + (float) (Math.sin(angle) * r * 0.85), needlePaint);
    }
}
