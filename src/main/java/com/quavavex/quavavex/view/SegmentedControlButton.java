/*
 * A radio button that paints its own face: a fill colour picked by the checked state, the label in
 * white and centered horizontally, and a black outline around the view. onSizeChanged stores the
 * horizontal center that onDraw uses, so text placement depends on a size pass having run first.
 */
package com.quavavex.quavavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavavex.quavavex.R;

public class SegmentedControlButton extends AppCompatRadioButton {

    public SegmentedControlButton(Context context) {
        super(context);
    }

    public SegmentedControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedControlButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text1 = getText().toString();

        // A new Paint is made on each draw. "x" is measured before the text size is set, so height
        // comes from the Paint's initial size, not from text_small.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        float width = paint.measureText(text1);
        float height = paint.measureText("x");

        paint.setTextSize(getResources().getDimension(R.dimen.text_small));
        paint.setTextAlign(Paint.Align.CENTER);

        int xPos = (canvas.getWidth() / 2);
        float textWidth = paint.measureText(text1);

        paint.setColor(Color.WHITE);

        if (isChecked()) {
            canvas.drawColor(getResources().getColor(R.color.secondaryButtonPressed));
        } else {
            canvas.drawColor(getResources().getColor(R.color.secondaryButton));
        }

        xPos = getWidth()/2;
        // The baseline is half the view height plus that measured width of "x", which puts the
        // text just below the middle.
        float yPos = getHeight()/2 + height;

        // Because the paint uses Align.CENTER, mX marks the midpoint of the text, not its left
        // edge.
        canvas.drawText(text1, mX, yPos, paint);

        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Paint.Style.STROKE);

        // The rectangle covers the whole view and is drawn with a STROKE paint, so only the
        // outline is painted.
        Rect r = new Rect(0,0,getWidth(),getHeight());
        canvas.drawRect(r, paint2);
    }

    /**
     * Half the width from the last onSizeChanged; it stays 0 until that runs.
     */
    private float mX;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mX = w*0.5F;
    }
}
