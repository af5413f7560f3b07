/*
 * Text view that swaps its typeface for a font loaded from the app's assets as soon as it is
 * constructed.
 */
package com.quavavex.featuredump.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BrandonTextView extends AppCompatTextView {

    public BrandonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true only in the layout editor preview, so the asset font is loaded only
        // at real runtime.
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/brandonmed.otf");
            setTypeface(tf);
        }
    }
}
