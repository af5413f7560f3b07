package com.quavavex.navigation

/**
 * These keys are plain strings, so renaming a value breaks any reader still using the old key.
 */
object ExplicitArgs {
    /**
     * Boolean extra for specifying whether the bottom navigation bar should be explicitly hidden
     * upon reaching the destination.
     */
    const val HIDE_BOTTOM_NAV = "explicitHideBottomNav"
}
