/*
 * Runs the level sorting flow in three steps. showQuestions enters it through a global action, and
 * showLevelSummary moves from the questions dialog to the summary with the chosen proficiency.
 * completeFlow then pops the whole flow graph inclusively.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.levelsorting.LevelSortingQuestionsDialogFragmentDirections
import com.quavavex.feature.levelsorting.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LevelSortingNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun showQuestions() {
        navController?.safeNavigate(AppFlowDirections.actionGlobalToLevelSortingFlow())
    }

    fun showLevelSummary(selectedProficiency: String) {
        // The summary action comes from the questions dialog's directions, so the call needs that
        // dialog to be the current destination.
        navController?.safeNavigate(
            LevelSortingQuestionsDialogFragmentDirections.actionToLevelSummary(
                selectedProficiency
            )
        )
    }

    fun completeFlow() {
        navController?.popBackStack(R.id.graph_level_sorting_flow, true)
    }
}
