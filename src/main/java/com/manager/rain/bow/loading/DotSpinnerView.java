/*
 * Draws a ring of ten rounded spokes around the view's centre, each tinted along a light-to-dark
 * gradient by its offset from phase, so a change in phase moves the dark end around the ring.
 * onSizeChanged works out the centre and spoke span. onDraw draws one horizontal spoke at a time
 * and turns the canvas 36° between spokes. A RedrawTask is posted 80 ms after the view is attached
 * and removed when it is detached.
 */
package com.manager.rain.bow.loading;

import RaldaRel.RedrawTask;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotSpinnerView extends View {
    public final Paint paint;
    public float centerX;
    public float centerY;
    public float strokeWidth = 2.0f;
    public float lineStartX;
    public float lineEndX;

    public final int dotCount = 10;
    /**
     * 360 / 10 gives 36 degrees per spoke.
     */
    public final float angleStep = 360f / dotCount;

    public int phase = 0;
    public final RedrawTask ticker = new RedrawTask(2, this);

    public DotSpinnerView(Context context) {
        this(context, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the task first means a repeated attach never queues a second copy.
        removeCallbacks(ticker);
        postDelayed(ticker, 80);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending run once the view has left the window.
        removeCallbacks(ticker);
    }

    public DotSpinnerView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public DotSpinnerView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        // Converts 2 dp to whole pixels, rounded. At density 3.0 this gives 6.5, truncated to 6
        // px.
        strokeWidth = (int) (strokeWidth * context.getResources().getDisplayMetrics().density + 0.5f);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
    }

    public final ArgbEvaluator evaluator = new ArgbEvaluator();
    public final int startColor = Color.parseColor("#EEEEEE");
    public final int endColor = Color.parseColor("#171C24");

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each spoke is tinted by its offset from the current phase, then the canvas turns to the next spoke.
        for (int i = dotCount - 1; i >= 0; i--) {
            // Math.abs keeps the index non-negative when phase + i is negative, and fraction stays
            // within 0.1 to 1.0. For example, phase 3 and i 9 give (12 % 10 + 1) / 10 = 0.3.
            float fraction = ((Math.abs(phase + i) % dotCount) + 1) * 1f / dotCount;
            int color = (int) evaluator.evaluate(fraction, startColor, endColor);

            paint.setColor(color);
            canvas.drawLine(lineStartX, centerY, lineEndX, centerY, paint);
            // Circles of half the stroke width cap both ends, so the spokes look rounded.
            canvas.drawCircle(lineStartX, centerY, strokeWidth / 2f, paint);
            canvas.drawCircle(lineEndX, centerY, strokeWidth / 2f, paint);
            // Ten turns of 36° add up to 360°, which leaves the canvas in its starting orientation
            // after the loop.
            canvas.rotate(angleStep, centerX, centerY);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The radius comes from the width alone, while the height only sets centerY.
        float radius = getMeasuredWidth() / 2f;

        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;

        strokeWidth = (int) (2 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        paint.setStrokeWidth(strokeWidth);

        // A spoke runs from 0.4 r to about 0.73 r. With a width of 100, r is 50, so it spans x =
        // 70 to about 86.7.
        lineStartX = centerX + radius / 2.5f;
        lineEndX = lineStartX + radius / 3f;
    }
}
