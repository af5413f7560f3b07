/*
 * Registers a URI deep link on each step of the personalization graph and builds requests that
 * land on a chosen step. STEPS pairs every destination id with its path segment and drives
 * initialize. Each action method builds its request from the same path constant, so a new step
 * needs both a STEPS entry and an action method to be reachable this way.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.quavavex.R
import javax.inject.Inject

/**
 * Opens each step of the personalization (sign-up questions) flow directly, so that a returning
 * user resumes at the step where they left off.
 */
class PersonalizationDeepLinkManager @Inject constructor() : DeepLinkManager {

    override fun initialize(navController: NavController) {
        // If the personalization graph is missing or is not a NavGraph, no step gets a link.
        val personalizationGraph =
            navController.graph.findNode(R.id.personalization_flow) as? NavGraph ?: return
        // A step destination missing from the graph is skipped, and the rest are still registered.
        STEPS.forEach { (destinationId, path) ->
            personalizationGraph.findNode(destinationId)?.addDeepLink(getStepUri(path).toString())
        }
    }

    /**
     * The result has path segments personalization/displayName and no query; the other actions
     * differ only in that last segment.
     */
    fun actionToDisplayName(): NavDeepLinkRequest = request(PATH_DISPLAY_NAME)

    fun actionToAddEmail(): NavDeepLinkRequest = request(PATH_ADD_EMAIL)

    fun actionToSetupEmail(): NavDeepLinkRequest = request(PATH_SETUP_EMAIL)

    fun actionToProficiency(): NavDeepLinkRequest = request(PATH_PROFICIENCY)

    fun actionToGoals(): NavDeepLinkRequest = request(PATH_GOALS)

    fun actionToGoalsAndTopics(): NavDeepLinkRequest = request(PATH_GOALS_AND_TOPICS)

    fun actionToUpsell(): NavDeepLinkRequest = request(PATH_UPSELL)

    private companion object {
        const val PATH_PERSONALIZATION = "personalization"
        const val PATH_DISPLAY_NAME = "displayName"
        const val PATH_ADD_EMAIL = "addEmail"
        const val PATH_SETUP_EMAIL = "setupEmail"
        const val PATH_PROFICIENCY = "proficiency"
        const val PATH_GOALS = "goals"
        const val PATH_GOALS_AND_TOPICS = "goalsAndTopics"
        const val PATH_UPSELL = "upsell"

        val STEPS = listOf(
            R.id.enterNameFragment to PATH_DISPLAY_NAME,
            R.id.addEmailFragment to PATH_ADD_EMAIL,
            R.id.setupEmailFragment to PATH_SETUP_EMAIL,
            R.id.proficiencyFragment to PATH_PROFICIENCY,
            R.id.goalsFragment to PATH_GOALS,
            R.id.goalsAndTopicsFragment to PATH_GOALS_AND_TOPICS,
            R.id.paidTrialUpsellFragment to PATH_UPSELL,
        )

        // Two path segments and no query part, so matching relies on the path alone.
        fun getStepUri(path: String): Uri =
            Uri.Builder().scheme("quavavex").appendPath(PATH_PERSONALIZATION).appendPath(path).build()

        fun request(path: String): NavDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(getStepUri(path)).build()
    }
}
