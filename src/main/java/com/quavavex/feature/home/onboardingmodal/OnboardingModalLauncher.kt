package com.quavavex.feature.home.onboardingmodal

import com.quavavex.feature.home.HomeRouter
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import javax.inject.Inject

/**
 * Shows the onboarding modal once to each user: the first home screen a user opens shows it, later
 * ones don't.
 */
class OnboardingModalLauncher @Inject constructor(
    private val localStorage: LocalStorage,
    private val router: HomeRouter,
) {
    fun launchModalIfEligible() {
        if (localStorage.getBoolean(KEY_ONBOARDING_MODAL_SHOWN, false, StorageScope.User)) return
        localStorage.saveBoolean(KEY_ONBOARDING_MODAL_SHOWN, true, StorageScope.User)
        router.showOnboardingModal()
    }

    private companion object {
        const val KEY_ONBOARDING_MODAL_SHOWN = "onboardingModalShown"
    }
}
