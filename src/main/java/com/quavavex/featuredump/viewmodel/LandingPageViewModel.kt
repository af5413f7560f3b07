/*
 * Forwards the landing screen's sign-up and login taps to the onboarding router and exposes
 * whether the app runs on the Kids platform. Apart from that flag, it holds no state of its own.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.navigation.routers.OnboardingRouter
import javax.inject.Inject

class LandingPageViewModel @Inject constructor(private val router: OnboardingRouter,
                                               private val userSessionManager: UserSessionManager,
                                               private val environment: Environment) : BaseViewModel() {

    /**
     * Computed once at construction, so it does not follow later platform changes.
     */
    val isKids = environment.platform is Platform.Kids

    override fun getUserSessionManager(): UserSessionManager = userSessionManager

    fun onEvent(event: LandingPageEvent) {
        when (event) {
            is LandingPageEvent.SignUpClicked -> {
                router.onSignUpClicked.invoke()
            }
            is LandingPageEvent.LoginClicked -> {
                router.onLoginClicked.invoke()
            }
        }
    }
}
