package com.quavavex.featuredump.classroom

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Looks up the back stack entry of the navigation graph with the given id.
 */
class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        // Throws if no entry with navGraphId is on the back stack, such as when outside that
        // graph.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
