/*
 * Drives the onboarding screens by forwarding each call to the injected OnboardingNavigator. Only
 * start changes shared state: it marks the session as onboarding and then shows the landing page.
 * The other methods navigate without touching that flag.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.OnboardingNavigator
import javax.inject.Inject

/**
 * Onboarding coordinator.
 *
 * Starts with the landing page, then continues to login/signup.
 */
@MainActivityScope
class OnboardingCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: OnboardingNavigator,
): MainFlowCoordinator {
    /**
     * Starts as the navigator activity's support fragment manager; since it is a var, it can be
     * replaced later.
     */
    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    fun start() {
        // The flag is set before the landing page is shown, so code that runs while that page is
        // up reads it as true; nothing here sets it back.
        userSessionManager.isOnboarding = true
        navigator.goToLandingPage()
    }

    fun goToSignUp() {
        navigator.goToSignUp()
    }

    fun goToSignUpWithEmail() {
        navigator.goToSignUpWithEmail()
    }

    fun goToLogin() {
        navigator.goToLogin()
    }

    fun goToForgotPassword() {
        navigator.goToForgotPassword()
    }
}
