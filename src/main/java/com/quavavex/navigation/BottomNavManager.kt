package com.quavavex.navigation

/**
 * The bottom navigation of the activity.
 */
interface BottomNavManager {
    /** Opens the tab of [type], as a tap on it would; nothing happens when the tab isn't shown. */
    fun selectTab(type: NavTabType)
}
