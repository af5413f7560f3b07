/*
 * Holds the name-entry screen's state. Submitting a name stores it in the user session, then
 * routes to the free trial page or to home. The privacy and agreement URLs and the overview flag
 * are read from the privacy provider once, at construction, and exposed through a read-only state
 * flow.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.UserSessionManager
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.feature.onboarding.utils.FreeTrialUtil
import com.quavavex.feature.privacy.PrivacyProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EnterNameViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val onboardingRouter: OnboardingRouter,
    private val freeTrialUtil: FreeTrialUtil,
    privacyProvider: PrivacyProvider,
) : ViewModel() {
    /**
     * The state is seeded only here, so later changes in the privacy provider are not reflected
     * while this view model lives.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            privacyPolicyUrl = privacyProvider.getPrivacyUrl(),
            userAgreementUrl = privacyProvider.getAgreementUrl(),
            showOverview = privacyProvider.showOverView,
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    data class UiState(
        val privacyPolicyUrl: String = "",
        val userAgreementUrl: String = "",
        val showOverview: Boolean = false,
        val isLoading: Boolean = false
    )

    fun onNameEntered(name: String) {
        userSessionManager.updateDisplayName(name)
        // Nothing in this class resets isLoading to false, so the screen stays in its loading
        // state through navigation.
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // Go to the free trial page if it should be shown, otherwise to home.
            if (freeTrialUtil.shouldShowStartFreeTrialPage()) {
                onboardingRouter.goToStartFreeTrialPage()
            } else {
                onboardingRouter.goToHomePage()
            }
        }
    }
}
