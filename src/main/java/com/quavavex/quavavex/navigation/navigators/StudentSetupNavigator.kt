/*
 * Sends a student through the setup screens, from current focus to comfort level to desired name
 * to all set, then home; each step is one navigate call using the action generated for the screen
 * being left.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.onboarding.ComfortLevelFragmentDirections
import com.quavavex.quavavex.onboarding.CurrentFocusFragmentDirections
import com.quavavex.quavavex.onboarding.DesiredNameFragmentDirections

import javax.inject.Inject

class StudentSetupNavigator @Inject constructor(override val activity: MainActivity) :
    MainFlowNavigator {

    /**
     * Read lazily, so building the navigator does not touch the activity's controller until a
     * method navigates.
     */
    override val navController: NavController by lazy { activity.navController }

    fun goToDesiredNamePage() {
        navController.navigate(ComfortLevelFragmentDirections.actionToDesiredName())
    }

    fun goToHome() {
        setSharedAxisTransition(TransitionAxis.X)
        // launchSingleTop keeps a second copy of home off the back stack when home is already on
        // top.
        navController.navigate(
            MainFlowDirections.actionGlobalToHome(),
            navOptions { launchSingleTop = true }
        )
    }

    fun goToAllSet() {
        navController.navigate(DesiredNameFragmentDirections.actionToAllSet())
    }

    fun goToConfidenceLevel() {
        navController.navigate(CurrentFocusFragmentDirections.actionToComfortLevel())
    }
}
