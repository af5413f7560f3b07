package com.quavavex.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A FrameLayout that shows its content (a shared screen, a slide) scaled to its own width, keeping
 * the content's aspect ratio: the first visible child is measured at its own size and drawn scaled
 * from its top left corner, and a height that wraps takes the scaled child's height.
 */
class ScalingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.visibility != View.GONE } ?: return
        if (child.measuredWidth == 0 || child.measuredHeight == 0) return
        val scale = measuredWidth.toFloat() / child.measuredWidth
        child.pivotX = 0f
        child.pivotY = 0f
        child.scaleX = scale
        child.scaleY = scale
        setMeasuredDimension(measuredWidth, resolveSize((child.measuredHeight * scale).roundToInt(), heightMeasureSpec))
    }
}
