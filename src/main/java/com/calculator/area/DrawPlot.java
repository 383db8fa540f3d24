/*
 * A custom view that fills a closed polygon from two coordinate arrays and, until scaled points
 * arrive, draws a north arrow in its top right corner. setPoints and setScaledPoints store the
 * arrays and request a redraw, and onDraw then reads them. y values are drawn as their absolute
 * value, so a caller passing y ≤ 0 as a depth below the top gets them at that depth.
 */
package com.calculator.area;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DrawPlot extends View {

    /**
     * One Paint is shared by the polygon and the arrow, so onDraw resets its colour at the start
     * of every pass.
     */
    private Paint paint;
    private float[] xs = {};
    private float[] ys = {};
    /**
     * Only setScaledPoints clears this flag, and nothing sets it back.
     */
    private boolean showNorthArrow=true;

    public void setPoints(float[] x, float[] y) {
        // The caller's arrays are kept by reference, not copied.
        xs = x;
        ys = y;
        invalidate();
    }

    public void setScaledPoints(float[] x, float[] y) {
        xs = x;
        ys = y;
        showNorthArrow=false;
        invalidate();
    }

    /**
     * The two-argument constructor is the one Android calls when the view is inflated from an XML
     * layout.
     */
    public DrawPlot(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The colour must be set again here because the arrow drawing below leaves the paint grey.
        int color=Color.parseColor("#aed581");
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        getRight();
        getLeft();


        Path pol = new Path();
        // With fewer than three points no polygon is drawn.
        if (xs.length>2) {
            pol.moveTo(xs[0],Math.abs(ys[0]));
            for (int i=1;i<xs.length;i++) {
                pol.lineTo(xs[i],Math.abs(ys[i]));
            }
            pol.lineTo(xs[0],Math.abs(ys[0]));
            canvas.drawPath(pol,paint);
        }



        // north arrow in the top right corner
        if (showNorthArrow) {
            // Width of the view, because drawing coordinates are relative to the view's own left
            // edge.
            int right = getRight() - getLeft();
            paint.setStrokeWidth(1);
            paint.setColor(Color.GRAY);

            Path path = new Path();
            int shX = 20;
            int shY = 20;
            int topY = 25;
            int bottY = 100;

            // Arrowhead: a small triangle with its tip at (width − 20, 20).
            path.moveTo(right - shX, shY);
            path.lineTo(right - shX - 5, shY + 5);
            path.lineTo(right - shX + 5, shY + 5);
            path.close();
            canvas.drawPath(path, paint);
            path.reset();
            // Shaft: a thin rectangle from y 25 to y 100, just below the head.
            path.moveTo(right - shX - 1, topY);
            path.lineTo(right - shX - 1, bottY);
            path.lineTo(right - shX + 2, bottY);
            path.lineTo(right - shX + 2, topY);
            canvas.drawPath(path, paint);
            paint.setTextSize(15);
            canvas.drawText("N", right - shX - 5, shY - 10, paint);
        }
        super.onDraw(canvas);
    }
}
