package com.quavavex.navigation

import androidx.navigation.NavController

/**
 * Registers the deep links of one area of the app on the activity's nav controller, once the
 * controller has its graph.
 */
interface DeepLinkManager {
    fun initialize(navController: NavController)
}
