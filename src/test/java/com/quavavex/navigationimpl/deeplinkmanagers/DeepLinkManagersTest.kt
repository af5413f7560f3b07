/*
 * Puts the app's navigation graph on a `NavController` whose "fragment" and "dialog" navigators
 * only record destinations. Each test initializes one deep link manager on that controller and
 * navigates to the request it builds. It then checks the current destination's id and the
 * arguments on the back stack entry. No fragment or dialog is ever created, so only routing and
 * argument passing are tested.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.navigationimpl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The deep link managers register their links on the app's real graph; each request must open the
 * screen it names, with its arguments.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkManagersTest {

    /** Stands in for the fragment and dialog navigators: it only records where the graph goes. */
    private open class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * Plain destinations keep the id and arguments from the graph, which is all the tests
         * read.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination reports the navigation as done, so the controller pushes a
         * back stack entry holding the arguments.
         */
        override fun navigate(
            destination: NavDestination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?,
        ) = destination
        /**
         * Reports every pop as done.
         */
        override fun popBackStack() = true
    }

    /**
     * The name must match the destination tag in the graph XML so that inflation finds this
     * navigator.
     */
    @Navigator.Name("fragment")
    private class FragmentScreens : ScreenNavigator()

    @Navigator.Name("dialog")
    private class DialogScreens : ScreenNavigator()

    /**
     * Replaced before every test by `setUp`, so no back stack carries over from one test to the
     * next.
     */
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        navController = NavController(ApplicationProvider.getApplicationContext())
        navController.navigatorProvider.addNavigator(FragmentScreens())
        navController.navigatorProvider.addNavigator(DialogScreens())
        // The graph is set after both navigators are added, because inflating it looks each
        // navigator up by name and fails if one is absent.
        navController.setGraph(R.navigation.graph_app_flow)
    }

    @Test
    fun `a message link opens the conversation beside settings with its tutor and conversation`() {
        val manager = SettingsDeepLinkManager()
        // The manager gets the controller before it builds any request.
        manager.initialize(navController)

        navController.navigate(manager.actionToPuffinMessages(tutorId = "tutor-7", conversationId = "conv-3"))

        assertEquals(com.quavavex.feature.messages.R.id.messagesV2Fragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments
        assertEquals("tutor-7", args?.getString("tutorId"))
        assertEquals("conv-3", args?.getString("conversationId"))
    }

    @Test
    fun `checkout gets a typed paid-trial flag and no promo code when none is given`() {
        val manager = CheckoutDeepLinkManager()
        manager.initialize(navController)

        // A null `promoCode` leaves the argument with no string, so `getString` returns null.
        navController.navigate(manager.actionCheckout(path = "plans/monthly", promoCode = null, isPaidTrialExp = true))

        assertEquals(com.quavavex.feature.checkout.R.id.checkoutFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments
        assertEquals("plans/monthly", args?.getString("path"))
        // `getBoolean` returns false when the key is missing or holds another type, so reading
        // true shows the flag arrived as a boolean.
        assertEquals(true, args?.getBoolean("isPaidTrialExp"))
        assertNull(args?.getString("promoCode"))
    }

    @Test
    fun `on Classic a tutor profile link opens the new profile screen`() {
        // Classic is the platform under test; distribution and build type are fixed.
        val classic = object : Environment {
            override val platform = Platform.Classic
            override val distribution = Distribution.China
            override val buildType = BuildType.RELEASE
        }
        val manager = TutorProfileDeepLinkManager(CoroutineScope(Dispatchers.Unconfined), classic)
        manager.initialize(navController)

        // `days` is passed, but only `tutorId` is checked among the arguments.
        navController.navigate(manager.actionToTutorProfile("tutor-9", days = "mon"))

        assertEquals(com.quavavex.feature.tutorprofile.R.id.tutorProfileCambioFragment, navController.currentDestination?.id)
        assertEquals("tutor-9", navController.currentBackStackEntry?.arguments?.getString("tutorId"))
    }
}
