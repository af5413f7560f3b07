/*
 * Moves within the learn tab. start enters the learn graph, and two actions open private or group
 * lessons from the learn screen. Matching exit calls pop those screens. goToLearn switches the
 * bottom navigation to the Learn tab instead of navigating through the controller.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.learn.LearnFragmentDirections
import com.quavavex.feature.learn.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigation.NavTabType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LearnNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start() {
        navController?.safeNavigate(R.id.graph_learn)
    }

    /**
     * Navigates to the Private Lessons screen.
     */
    fun showPrivateLessons() {
        val action = LearnFragmentDirections.actionLearnFragmentToPrivateLessonsFragment()
        navController?.safeNavigate(action)
    }

    /**
     * Navigates to the Group Lessons screen.
     */
    fun showGroupLessons() {
        val action = LearnFragmentDirections.actionLearnFragmentToGroupLessonsFragment()
        navController?.safeNavigate(action)
    }

    /**
     * Exits Private Lessons.
     */
    fun exitPrivateLessons() {
        // The inclusive pop removes the private lessons screen itself. If that screen is not on
        // the back stack, popBackStack returns false and nothing is popped; that result is ignored
        // here.
        navController?.popBackStack(R.id.privateLessonsFragment, true)
    }

    /**
     * Exits Group Lessons.
     */
    fun exitGroupLessons() {
        navController?.popBackStack(R.id.groupLessonsFragment, true)
    }

    fun goToLearn() {
        activity?.getBottomNavManager()?.selectTab(NavTabType.Learn)
    }
}
