/*
 * Animates a ProgressBar forward by a fixed step, using an ObjectAnimator on its "progress"
 * property at a constant rate.
 */
package com.quavavex.common.utils

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

fun ProgressBar.animateProgressBar(amount: Int = 25, duration: Long = 300L) {
    // The animation starts from the current value, so a bar at 40 with the default step of 25
    // moves to 65 over 300 ms.
    val animation = ObjectAnimator.ofInt(this, "progress", progress, progress + amount)
    animation.duration = duration
    animation.interpolator = LinearInterpolator()
    animation.start()
}
