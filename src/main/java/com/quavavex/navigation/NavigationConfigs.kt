package com.quavavex.navigation

/**
 * Destination ids that the activity's navigation treats specially.
 */
interface NavigationConfigs {
    /** Destinations that show no up button in the action bar. */
    fun getTopLevelDestinations(): Set<Int>

    /** Destinations above which the bottom navigation shows; it hides on every other one. */
    fun getShowBottomNavDestinations(): Set<Int>

    /** Destinations that links from outside the app open. */
    fun getDeepLinkDestinations(): Set<Int>

    /** Destinations that show a web page. */
    fun getWebViewDestinations(): Set<Int>
}
