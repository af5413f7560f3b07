/*
 * Forwards sign-up screen clicks to OnboardingRouter callbacks and exposes the current platform
 * from Environment for the screen to read.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.navigation.routers.OnboardingRouter
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val router: OnboardingRouter,
    override val userSessionManager: UserSessionManager,
    private val environment: Environment,
) : BaseViewModel() {

    /**
     * Read from environment on each access rather than cached.
     */
    val platform: Platform get() = environment.platform

    fun onEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.SignUpWithEmailClicked -> router.onSignUpWithEmailClicked.invoke()
            is SignUpEvent.LoginClicked -> router.onLoginClicked.invoke()
        }
    }

    /**
     * Same check as comparing platform to Platform.Kids; true only on Kids.
     */
    fun isKids(): Boolean {
        return environment.platform == Platform.Kids
    }
}
