/*
 * Routes into the paid-trial screens through the assigned activity's NavController. For each
 * destination it asks the deep link manager for the target and navigates there with optional
 * caller-supplied NavOptions. Nothing happens while no activity is set, and exit pops the whole
 * paid-trial graph.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.quavavex.feature.onboardingpaidtrial.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.deeplinkmanagers.OnboardingPaidTrialDeepLinkManager
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class OnboardingPaidTrialNavigator @Inject constructor(
    private val deepLinkManager: OnboardingPaidTrialDeepLinkManager,
) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToOnboardingPaidTrial(
        startOnCallNowTab: Boolean,
        lessonId: String?,
        navOptions: NavOptions? = null,
    ) {
        // The Boolean is passed as text, so true becomes "true"; a null lessonId is passed on
        // unchanged.
        navController?.safeNavigate(
            deepLinkManager.actionToOnboardingPaidTrial(startOnCallNowTab.toString(), lessonId),
            navOptions,
        )
    }

    fun goToGroupPaidTrial(startTimeMilliseconds: Long, lessonId: String?, navOptions: NavOptions? = null) {
        navController?.safeNavigate(
            deepLinkManager.actionToOnboardingGroupPaidTrial(startTimeMilliseconds, lessonId),
            navOptions,
        )
    }

    fun goToSelectGroupTimeSlotPaidTrial(lessonId: String?, navOptions: NavOptions? = null) {
        navController?.safeNavigate(
            deepLinkManager.actionToOnboardingSelectGroupLessonSlotPaidTrial(lessonId),
            navOptions,
        )
    }

    fun goToTrialTypeSelect(startOnCallNowTab: Boolean, lessonId: String?, navOptions: NavOptions? = null) {
        navController?.safeNavigate(
            deepLinkManager.actionTrialTypeSelect(startOnCallNowTab.toString(), lessonId),
            navOptions {
                // This removes the paid-trial graph and everything above it before showing trial
                // type selection, so back does not lead into the screens of that graph.
                popUpTo(R.id.graph_onboarding_paid_trial_flow) {
                    inclusive = true
                }
            },
        )
    }

    fun exit() {
        // This also logs when navController is null, since null != true.
        if (navController?.popBackStack(R.id.graph_onboarding_paid_trial_flow, true) != true) {
            Timber.e("Failed to popBackStack graph graph_onboarding_paid_trial_flow")
        }
    }
}
