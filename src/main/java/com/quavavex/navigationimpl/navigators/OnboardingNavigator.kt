/*
 * Drives navigation within the onboarding flow through the NavController of whichever MainActivity
 * is currently assigned, so every call does nothing while no activity is set. Most methods pass a
 * generated NavDirections action to safeNavigate. The landing page and sign-up routes also pop
 * back to the landing page, and the sign-up route is chosen by an experiment flag or by the
 * environment's platform. exit removes the whole onboarding graph from the back stack.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.OnboardingFlowDirections
import com.quavavex.feature.onboarding.R
import com.quavavex.feature.onboarding.VerificationType
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.AppFlowDirections
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class OnboardingNavigator @Inject constructor(
    private val environment: Environment,
) : MainFlowNavigator {
    /**
     * This is held by a singleton, so it must point at the live activity before any navigation;
     * navController is re-read from it on each access.
     */
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToLandingPage() {
        // These options pop everything above the landing page but keep the landing page itself,
        // and single-top stops a second copy of the destination being stacked when it is already
        // on top.
        val navOptions = navOptions {
            launchSingleTop = true
            popUpTo(R.id.landingPageFragment) {
                inclusive = false // Prevent landing page from being popped
            }
        }
        navController?.safeNavigate(
            AppFlowDirections.actionGlobalToOnboardingFlow(),
            navOptions,
        )
    }

    fun goToSignUp(nuxExperimentEnabled: Boolean) {
        // True picks the V2 sign-up action and false the legacy one; both use the same
        // pop-to-landing options.
        val navDirections: NavDirections = if (nuxExperimentEnabled) {
            OnboardingFlowDirections.actionSignUpV2()
        } else {
            OnboardingFlowDirections.actionLegacySignUp()
        }
        navController?.safeNavigate(
            navDirections,
            navOptions {
                launchSingleTop = true
                popUpTo(R.id.landingPageFragment) {
                    inclusive = false // Prevent landing page from being popped
                }
            },
        )
    }

    fun goToSignUpWithEmail() {
        // This `when` is an expression with no else, so adding a Platform value stops compilation
        // until a branch is added here.
        val navDirections: NavDirections = when (environment.platform) {
            Platform.Classic -> OnboardingFlowDirections.actionSignUpWithEmail()
            Platform.Kids -> OnboardingFlowDirections.actionLoginOrSignUpWithEmail(false)
        }
        navController?.safeNavigate(navDirections)
    }

    fun goToSignUpWithPhoneNumber(verificationType: VerificationType) {
        navController?.safeNavigate(
            OnboardingFlowDirections.actionPhoneNumberSignUp(verificationType),
        )
    }

    fun goToVerifyPhoneNumber(
        phoneNumber: String,
        captchaToken: String?,
        country: String,
        verificationType: VerificationType,
    ) {
        navController?.safeNavigate(
            OnboardingFlowDirections.actionVerifyPhoneNumber(
                phoneNumber,
                captchaToken,
                country,
                verificationType,
            ),
        )
    }

    fun goToLogin() {
        navController?.safeNavigate(
            OnboardingFlowDirections.actionLogin(),
        )
    }

    fun goToForgotPassword() {
        navController?.safeNavigate(
            OnboardingFlowDirections.actionForgotPassword(),
        )
    }

    fun exit() {
        // Comparing with true also catches a null controller, so a missing activity is logged the
        // same way as a graph that was not on the back stack.
        if (navController?.popBackStack(R.id.onboarding_flow, true) != true) {
            Timber.e("Failed to popBackStack graph onboarding_flow")
        }
    }
}
