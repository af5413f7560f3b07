/*
 * Opens and closes the free-first-lessons graph on the NavController of whichever MainActivity is
 * assigned to activity. While activity is null, both start and exit do nothing.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.freefirstlessons.FreeFirstLessonsFragmentArgs
import com.quavavex.feature.freefirstlessons.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FreeFirstLessonsNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start(schedulePath: String) {
        // The schedule path reaches the graph as a Bundle built by the fragment's Args class.
        val args = FreeFirstLessonsFragmentArgs(schedulePath = schedulePath).toBundle()
        navController?.safeNavigate(R.id.graph_free_first_lessons_flow, args)
    }

    fun exit() {
        // The inclusive pop removes the graph itself along with every destination above it.
        navController?.popBackStack(R.id.graph_free_first_lessons_flow, true)
    }
}
