package com.quavavex.analytics

/**
 * Records that a screen was shown, under the screen's name.
 */
interface ScreenViewTracker {
    fun log(screenName: String)
}
