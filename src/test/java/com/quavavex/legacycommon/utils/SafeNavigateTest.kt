/*
 * Builds a two-destination graph on a bare NavController with a no-op navigator. It then checks
 * that safeNavigate follows directions only when their action id is an action of the current
 * destination. The navigator returns whatever destination it is given and keeps no stack of its
 * own, so the controller's currentDestination alone shows whether a move happened.
 */
package com.quavavex.legacycommon.utils

import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeNavigateTest {
    /**
     * Navigator.Name sets the name under which the provider stores this navigator.
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the controller that the move happened; nothing is drawn.
         */
        override fun navigate(
            destination: NavDestination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?,
        ) = destination
        override fun popBackStack() = true
    }

    /**
     * Directions that carry only an action id and an empty argument bundle.
     */
    private class Directions(override val actionId: Int) : NavDirections {
        override val arguments = Bundle()
    }

    @Test
    fun `navigates only along an action of the current destination`() {
        val navController = NavController(ApplicationProvider.getApplicationContext())
        val screens = ScreenNavigator()
        navController.navigatorProvider.addNavigator(screens)
        val home = screens.createDestination().apply { id = 1 }
        val lesson = screens.createDestination().apply { id = 2 }
        // Action 10 on home leads to lesson; lesson's own id, 2, is not an action of home.
        home.putAction(10, NavAction(lesson.id))
        navController.graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = 100
            addDestination(home)
            addDestination(lesson)
            setStartDestination(home.id)
        }

        // The lesson's id is no action of home: plain navigate would take it as a destination id.
        navController.safeNavigate(Directions(actionId = lesson.id))
        assertEquals(home.id, navController.currentDestination?.id)

        // Action 10 belongs to home, so this call moves to lesson.
        navController.safeNavigate(Directions(actionId = 10))
        assertEquals(lesson.id, navController.currentDestination?.id)
    }
}
