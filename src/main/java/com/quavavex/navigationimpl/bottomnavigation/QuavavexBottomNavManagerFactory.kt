/*
 * Dagger builds QuavavexBottomNavManager through this factory: the caller passes the nav
 * controller, a coroutine scope and the view, and Dagger injects the rest.
 */
package com.quavavex.navigationimpl.bottomnavigation

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavavex.navigation.BottomNavManagerFactory
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface QuavavexBottomNavManagerFactory : BottomNavManagerFactory {
    override fun create(
        navController: NavController,
        scope: CoroutineScope,
        bottomNavView: BottomNavigationView,
    ): QuavavexBottomNavManager
}
