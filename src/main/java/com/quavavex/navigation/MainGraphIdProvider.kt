package com.quavavex.navigation

/**
 * The navigation graph that the activity hosts, and that notifications build their back stack on.
 */
interface MainGraphIdProvider {
    fun provide(): Int
}
