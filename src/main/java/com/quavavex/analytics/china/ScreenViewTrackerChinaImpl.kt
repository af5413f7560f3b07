/*
 * Satisfies ScreenViewTracker; log accepts a screen name and does nothing.
 */
package com.quavavex.analytics.china

import com.quavavex.analytics.ScreenViewTracker
import javax.inject.Inject

class ScreenViewTrackerChinaImpl @Inject constructor() : ScreenViewTracker {

    override fun log(screenName: String) {
    }
}
