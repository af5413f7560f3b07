/*
 * Draws a bitmap through a Matrix built in onBoundsChange, either fitting the whole bitmap inside
 * the bounds or scaling it to cover them with the overflow centered. draw applies the stored
 * matrix. The matrix is rebuilt only when the bounds become taller than any height seen before.
 */
package com.quavavex.quavavex.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class BackgroundBitmapDrawable extends BitmapDrawable {

    private Matrix mMatrix = new Matrix();
    /**
     * Tallest bounds height handled so far. It starts at 0, so the first non-empty bounds always
     * builds the matrix, while later shorter bounds keep the old one.
     */
    private int moldHeight;
    /**
     * True fits the bitmap inside the bounds with its aspect ratio kept and centered; false covers
     * the bounds.
     */
    boolean simpleMapping = false;

    public BackgroundBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }


    @Override
    protected void onBoundsChange(Rect bounds) {
        if(bounds.height() > moldHeight) {
            moldHeight = bounds.height();

            Bitmap bitmap = getBitmap();
            RectF dst = new RectF(0,0, bitmap.getWidth(),bitmap.getHeight());

            if(simpleMapping) {
                RectF src = new RectF(bounds);
                mMatrix.setRectToRect(dst, src, Matrix.ScaleToFit.CENTER);
            }
            else{
                float dx = 0,dy = 0;

                float origW = dst.width();
                float origH = dst.height();

                float newW = bounds.width();
                float newH = bounds.height();

                float scale = 1;

                // Scale to cover the bounds and center the overflow
                if (origW*newH > newW*origH) {
                    scale = newH/origH;
                    dx = (newW - origW*scale) * 0.5f;
                } else {
                    // Example: a 100x200 bitmap in 300x300 bounds compares 30000 with 60000, so
                    // this branch runs. The scale is 300/100 = 3 and dy = (300 - 600) * 0.5 =
                    // -150, which crops 150 px from the top and the bottom.
                    scale = newW/origW;
                    dy = (newH  - origH*scale) * 0.5f;
                }

                mMatrix.setScale(scale, scale);
                mMatrix.postTranslate(dx, dy);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(getBitmap(), mMatrix, null);
    }
}
