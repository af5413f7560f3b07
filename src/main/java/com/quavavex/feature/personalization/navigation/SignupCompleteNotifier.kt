package com.quavavex.feature.personalization.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a short-lived "signup completed" signal. It is set when a signup
 * completes and cleared again once the consumer acknowledges it, so the
 * signal does not linger after it has been handled.
 */
class SignupCompleteNotifier {
    private val _signupComplete = MutableStateFlow(false)
    val signupComplete: StateFlow<Boolean> = _signupComplete.asStateFlow()

    /**
     * Sets the signal for collectors. It stays true until ackSignupComplete clears it.
     */
    fun onSignupComplete() {
        _signupComplete.value = true
    }

    /**
     * Reset to false so a later signup can emit true again. StateFlow skips values equal to the
     * current one.
     */
    fun ackSignupComplete() {
        _signupComplete.value = false
    }
}
