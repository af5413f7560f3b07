/*
 * Handles the start-free-trial screen's two actions. Starting the trial routes to tutor selection.
 * Skipping records a user-scoped flag and then goes home.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StartFreeTrialViewModel @Inject constructor(
    private val onboardingRouter: OnboardingRouter,
    private val localStorage: LocalStorage,
) : ViewModel() {

    fun onStartFreeTrialClicked() {
        onboardingRouter.goToChooseTutorPage()
    }

    fun onSkipClicked() {
        // The flag is written before navigating, under StorageScope.User. Starting the trial never
        // sets it.
        localStorage.saveBoolean(
            "show_onboarding_modal",
            true,
            StorageScope.User
        )
        onboardingRouter.goToHomePage()
    }
}
