/*
 * Drives the account deletion screens, starting with entry from settings into the deletion flow.
 * From the deletion screen it then moves on to either confirmation or support. Entry uses a Z-axis
 * shared transition, and both onward steps use the X axis.
 */
package com.quavavex.quavavex.navigation.navigators

import com.quavavex.quavavex.DeleteAccountFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.SettingsFragmentDirections
import com.quavavex.quavavex.di.MainActivityScope
import javax.inject.Inject

@MainActivityScope
class DeleteAccountNavigator @Inject constructor(
    override val activity: MainActivity
) : MainFlowNavigator {

    /**
     * Read from the activity on first access and reused afterwards.
     */
    override val navController by lazy {
        activity.navController
    }

    fun goToDeleteAccountFlow() {
        setSharedAxisTransition(TransitionAxis.Z)
        val directions = SettingsFragmentDirections.actionToDeleteAccountFlow()
        navController.navigate(directions)
    }

    fun goToConfirmDeletion() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            DeleteAccountFragmentDirections.actionToConfirmDeletion(),
        )
    }

    fun goToSupport() {
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            DeleteAccountFragmentDirections.actionToSupport(),
        )
    }

}
