/*
 * Drives the paid-trial upsell screen by turning paid-trial info results into one observable
 * UiState that starts in loading. A success fills price and minutes and clears any error. Any
 * other result sets a localized error message, which stays until onErrorMessageShown clears it.
 * The click handlers only navigate through the router, and skipping also snoozes onboarding first.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaidTrialUpsellViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: PersonalizationRouter,
    private val snoozeAuthorizedStudentOnboardingUseCase: SnoozeAuthorizedStudentOnboardingUseCase,
    private val getPaidTrialInfoUseCase: GetPaidTrialInfoUseCase,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * The state starts as loading so the screen can show progress before the first result; until a
     * success arrives, price stays empty and minutes stay 0.
     */
    private val _uiState = MutableStateFlow(UiState(isLoading = true))

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Loading starts the first time the screen reads this property.
    val initialize: Job by lazy {
        viewModelScope.launch {
            observePaidTrialInfo()
        }
    }

    /**
     * This returns as soon as launchIn starts collecting in viewModelScope, so the initialize Job
     * finishes at once while collection runs until the ViewModel is cleared.
     */
    private suspend fun observePaidTrialInfo() {
        getPaidTrialInfoUseCase()
            .onEach { result ->
                _uiState.update {
                    // A non-success result keeps the previous price and minutes, because copy only
                    // replaces isLoading and errorMessage, so a failure after a success still
                    // shows the last price.
                    when (result) {
                        is Result.Success -> it.copy(
                            isLoading = false,
                            errorMessage = null,
                            price = result.data.formattedPrice,
                            minutes = result.data.lessonDurationInMinutes
                        )

                        else -> it.copy(
                            isLoading = false,
                            errorMessage = resourceManager.getString(R.string.pt_upsell_failed_error)
                        )
                    }
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    fun onSkipClicked() {
        snoozeAuthorizedStudentOnboardingUseCase()
        router.exit()
    }

    fun onCallNowClicked() {
        router.goToOnboardingPaidTrial(true, null)
    }

    fun onScheduleClicked() {
        viewModelScope.launch {
            router.goToTrialTypeSelect(true, null)
        }
    }

    /**
     * The StateFlow replays its latest value, so clearing the message after it is displayed stops
     * a new collector from showing it again.
     */
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val price: String = "",
        val minutes: Int = 0
    )
}
