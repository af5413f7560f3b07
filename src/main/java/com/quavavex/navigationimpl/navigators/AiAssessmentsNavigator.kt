/*
 * Navigates into the AI assessments graph through the current activity's `NavController`, doing
 * nothing while `activity` is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.aiassessments.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AiAssessmentsNavigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController


    /**
     * No arguments are passed, so the graph opens at its start destination with defaults.
     */
    fun start() {
        navController?.safeNavigate(R.id.graph_ai_assessments_flow)
    }
}
