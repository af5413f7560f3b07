/*
 * Moves between personalization and new-user onboarding screens through the assigned activity's
 * NavController. Some destinations come from the deep link manager and accept NavOptions; others
 * come from generated directions and take no options. goToTrialStep maps an onboarding state to
 * its screen. goToPreviousNuxScreen steps back unless that would reach home, and exit pops the
 * personalization graph.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.feature.home.R
import com.quavavex.feature.personalization.PersonalizationFlowDirections
import com.quavavex.feature.personalization.ProficiencyFragmentDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.deeplinkmanagers.PersonalizationDeepLinkManager
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PersonalizationNavigator @Inject constructor(
    private val deepLinkManager: PersonalizationDeepLinkManager,
) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToEnterName(navOptions: NavOptions? = null) {
        navController?.safeNavigate(deepLinkManager.actionToDisplayName(), navOptions)
    }

    fun goToAddEmail(navOptions: NavOptions? = null) {
        navController?.safeNavigate(deepLinkManager.actionToAddEmail(), navOptions)
    }

    fun goToProficiency(navOptions: NavOptions? = null) {
        navController?.safeNavigate(deepLinkManager.actionToProficiency(), navOptions)
    }

    fun gotoSetupEmail(navOptions: NavOptions? = null) {
        navController?.safeNavigate(deepLinkManager.actionToSetupEmail(), navOptions)
    }

    fun goToGoals() {
        navController?.safeNavigate(PersonalizationFlowDirections.actionGoals())
    }

    fun goToSubGoals() {
        navController?.safeNavigate(PersonalizationFlowDirections.actionSubGoals())
    }

    fun goToGoalsAndTopics() {
        navController?.safeNavigate(ProficiencyFragmentDirections.actionGoalsAndTopics())
    }

    fun goToPersonalization() {
        navController?.safeNavigate(PersonalizationFlowDirections.actionPersonalization())
    }

    fun goToTrialStep(state: NuxOnboardingState, navOptions: NavOptions? = null) {
        // Only five states map to a screen. Any other state is logged, and the method returns
        // before navigating, which leaves the current screen in place.
        val deepLinkAction = when (state) {
            NuxOnboardingState.DisplayName -> deepLinkManager.actionToDisplayName()
            NuxOnboardingState.PickProficiency -> deepLinkManager.actionToProficiency()
            NuxOnboardingState.PickGoals -> deepLinkManager.actionToGoals()
            NuxOnboardingState.PickGoalsAndTopics -> deepLinkManager.actionToGoalsAndTopics()
            NuxOnboardingState.PitchPaidTrial -> deepLinkManager.actionToUpsell()
            else -> {
                Timber.e("Invalid trial funnel step: $state")
                return
            }
        }
        navController?.safeNavigate(
            deepLinkAction,
            navOptions,
        )
    }

    fun goToPreviousNuxScreen() {
        // With no earlier destination on the back stack, the call does nothing.
        val previousBackStackEntry = navController?.previousBackStackEntry
        if (previousBackStackEntry != null) {
            // Don't go back to the home screen. Only navigate to popup when previous screen is a nux screen.
            if (previousBackStackEntry.destination?.id != R.id.homeV2Fragment) {
                navController?.navigateUp()
            }
        }
    }

    fun exit() {
        // The fully qualified R is needed because the imported R belongs to the home feature; a
        // null controller also reaches the log.
        if (navController?.popBackStack(com.quavavex.feature.personalization.R.id.personalization_flow, true) != true) {
            Timber.e("Failed to popBackStack graph onboarding_flow")
        }
    }

    fun goToIeltsUpsell() {
        navController?.safeNavigate(PersonalizationFlowDirections.actionIeltsUpsell())
    }
}
