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
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        child.measure(unspecified, unspecified)
        // A child with no size of its own (a video renderer's SurfaceView) is measured to the view's
        // bounds instead, as FrameLayout does.
        if (child.measuredWidth == 0 || child.measuredHeight == 0) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (child.measuredWidth == 0 || child.measuredHeight == 0) return
        val scale = measuredWidth.toFloat() / child.measuredWidth
        child.pivotX = 0f
        child.pivotY = 0f
        child.scaleX = scale
        child.scaleY = scale
        setMeasuredDimension(measuredWidth, resolveSize((child.measuredHeight * scale).roundToInt(), heightMeasureSpec))
    }
}
