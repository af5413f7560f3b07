/*
 * Moves a student through onboarding, with each step using an action generated for the previous
 * screen. Current focus leads to comfort level, comfort level to desired name, and desired name to
 * the all-set page. Each method therefore depends on that fragment, or a graph holding its action,
 * being the current destination. Nothing happens when no activity is set.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.onboarding.ComfortLevelFragmentDirections
import com.quavavex.featuredump.onboarding.CurrentFocusFragmentDirections
import com.quavavex.featuredump.onboarding.DesiredNameFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StudentSetupNavigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToDesiredNamePage() {
        navController?.safeNavigate(
            ComfortLevelFragmentDirections.actionToDesiredName()
        )
    }

    fun goToAllSet() {
        navController?.safeNavigate(
            DesiredNameFragmentDirections.actionToAllSet()
        )
    }

    fun goToConfidenceLevel() {
        navController?.safeNavigate(
            CurrentFocusFragmentDirections.actionToComfortLevel()
        )
    }
}
