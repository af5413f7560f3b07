/*
 * Moves through the discovery and IELTS screens. It goes from the discovery screen to question
 * groups, into the IELTS flow for one group id, and from a question to its draft or promotion
 * screen. Each call uses the directions of the screen it starts from and does nothing while
 * activity is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.settings.discovery.DiscoveryFlowDirections
import com.quavavex.settings.discovery.DiscoveryFragmentDirections
import com.quavavex.settings.discovery.ielts.IeltsQuestionFragmentDirections

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoveryNavigator @Inject constructor() : MainFlowNavigator {

    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun openIeltsQuestionGroups() {
        navController?.safeNavigate(
            directions = DiscoveryFragmentDirections.actionToIeltsQuestionGroups()
        )
    }

    fun openIeltsQuestion(groupId: String) {
        // Uses the flow-level directions rather than a single screen's, so this action belongs to
        // the discovery graph as a whole and carries the chosen group id.
        navController?.safeNavigate(
            directions = DiscoveryFlowDirections.actionToIeltsFlow(groupId)
        )
    }

    fun openIeltsDraft() {
        // Both this call and openIeltsPromotion come from the question screen, so they are meant
        // to be called while that screen is current.
        navController?.safeNavigate(
            directions = IeltsQuestionFragmentDirections.actionToIeltsDraft()
        )
    }

    fun openIeltsPromotion() {
        navController?.safeNavigate(
            directions = IeltsQuestionFragmentDirections.actionToIeltsPromotion()
        )
    }
}
