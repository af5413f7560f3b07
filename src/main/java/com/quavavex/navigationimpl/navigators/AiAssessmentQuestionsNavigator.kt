/*
 * Opens and closes the AI assessment questions graph on the current activity's `NavController`.
 * `start` passes the assessment id as a bundle argument, and `exit` pops the graph inclusively.
 * Both do nothing while `activity` is unset.
 */
package com.quavavex.navigationimpl.navigators

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.quavavex.feature.aiassessmentquestions.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AiAssessmentQuestionsNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start(assessmentId: String) {
        // The bundle holds a single entry keyed "assessmentId"; the graph's start destination must
        // declare an argument with that name to receive it.
        val args = bundleOf(
            "assessmentId" to assessmentId,

        )
        navController?.safeNavigate(R.id.graph_assessment_questions_flow, args)
    }

    fun exit() {
        // Inclusive popping removes the questions graph and every destination pushed inside it.
        navController?.popBackStack(R.id.graph_assessment_questions_flow, inclusive = true)
    }
}
