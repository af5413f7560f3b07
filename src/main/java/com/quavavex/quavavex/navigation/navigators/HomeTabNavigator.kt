/*
 * Sends the user either back to the home tab or, for a new user, into the student setup flow, both
 * through global actions on the activity's nav controller.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.navOptions
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.di.MainActivityScope
import javax.inject.Inject

@MainActivityScope
class HomeTabNavigator @Inject constructor(
    override val activity: MainActivity
) : MainFlowNavigator {

    override val navController by lazy {
        activity.navController
    }

    fun goToHome(shouldTransition : Boolean, isNew : Boolean = false) {
        // The transition is set only when the caller asks for it, and this method sets none
        // otherwise.
        if (shouldTransition)
            setSharedAxisTransition(TransitionAxis.Z)

        if (isNew)
        {
            // The setup flow is reached without the back-stack options used for home.
            val directions = MainFlowDirections.actionGlobalToStudentSetupFlow()
            navController.navigate(directions)
        } else {
            val directions = MainFlowDirections.actionGlobalToHome()
            navController.navigate(
                directions,
                navOptions {
                    // Single-top stops a second home copy from being stacked. Popping up to
                    // homeFragment non-inclusively clears the screens above it but keeps home
                    // itself.
                    launchSingleTop = true
                    popUpTo(R.id.homeFragment) {
                        inclusive = false
                    }
                }
            )
        }
    }
}
