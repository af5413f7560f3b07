package com.quavavex.feature.home

import androidx.lifecycle.DefaultLifecycleObserver
import com.quavavex.domain.paidtrial.NuxOnboardingState
import kotlinx.coroutines.flow.StateFlow

/**
 * Checks the student's onboarding state when its lifecycle owner is created.
 */
interface NuxOnboardingStateObserver : DefaultLifecycleObserver {
    val onboardingState: StateFlow<NuxOnboardingState>
}
