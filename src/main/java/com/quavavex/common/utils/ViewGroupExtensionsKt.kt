/*
 * Measures screen width in dp to classify a screen as small or large, and sets the visibility of a
 * ViewGroup's direct children.
 */
package com.quavavex.common.utils

import android.view.View
import android.view.ViewGroup

fun ViewGroup.isLargeScreen(): Boolean {
    val displayMetrics = context.resources.displayMetrics
    // Dividing pixels by density gives dp: 1080 px at density 3.0 is 360 dp, which is neither
    // small (at most 320) nor large (at least 600).
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density

    // check if large screen
    return (dpWidth >= 600)
}

fun ViewGroup.isSmallScreen(): Boolean {
    val displayMetrics = context.resources.displayMetrics
    val dpWidth = (displayMetrics.widthPixels / displayMetrics.density)

    // check if small screen
    return (dpWidth <= 320)
}

fun ViewGroup.setChildrenVisibility(visibility: Int) {
    // Only direct children change, so nested descendants keep their own visibility.
    for (i in 0..childCount - 1) {
        val childView: View = this.getChildAt(i)
        childView.setVisibility(visibility)
    }
}
