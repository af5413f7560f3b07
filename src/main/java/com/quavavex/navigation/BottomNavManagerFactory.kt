package com.quavavex.navigation

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the bottom navigation of an activity once its nav controller exists; [scope] is the
 * activity's lifecycle scope.
 */
interface BottomNavManagerFactory {
    fun create(
        navController: NavController,
        scope: CoroutineScope,
        bottomNavView: BottomNavigationView,
    ): BottomNavManager
}
