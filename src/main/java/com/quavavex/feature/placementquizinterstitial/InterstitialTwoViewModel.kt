/*
 * Keeps the second interstitial's state: fixed texts, a loading flag on its button, and a pending
 * error message. A tap creates the quiz, one request at a time. Depending on the outcome, it then
 * starts the quiz, starts phone verification, or sets the error message that the fragment shows
 * and then clears.
 */
package com.quavavex.feature.placementquizinterstitial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.placementquiz.CreatePlacementQuizAction
import com.quavavex.feature.placementquizinterstitial.navigation.PlacementQuizInterstitialRouter
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The second screen before the placement quiz: how to take it. Its button creates the quiz and
 * opens it; a server that wants the phone number verified first (403) leads to the phone
 * verification instead.
 */
@HiltViewModel
class InterstitialTwoViewModel @Inject constructor(
    private val router: PlacementQuizInterstitialRouter,
    private val createPlacementQuizAction: CreatePlacementQuizAction,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        InterstitialUiState(
            title = resourceManager.getString(R.string.placement_quiz_interstitial_two_title),
            description = resourceManager.getString(R.string.placement_quiz_interstitial_two_description),
            ctaText = resourceManager.getString(R.string.placement_quiz_cta_start),
        )
    )
    val uiState: StateFlow<InterstitialUiState> = _uiState.asStateFlow()

    /**
     * Null means there is nothing to show. The message must be cleared after it is shown, because
     * a StateFlow doesn't re-emit a value equal to the one it already holds.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    fun onCtaClick() {
        // Drops taps while a creation request is still running, so repeated taps don't start a
        // second request.
        if (_uiState.value.ctaIsLoading) return
        _uiState.update { it.copy(ctaIsLoading = true) }
        viewModelScope.launch {
            val result = createPlacementQuizAction.execute()
            // Cleared before routing, so the button is usable again on every outcome.
            _uiState.update { it.copy(ctaIsLoading = false) }
            when {
                result is Result.Success -> router.startPlacementQuiz(result.data.assessmentId)
                // Only an API error with code 403 leads to phone verification; other codes and any
                // other failure show the generic error.
                result is Result.ApiError && result.code == PHONE_VERIFICATION_REQUIRED -> router.startPhoneVerification()
                else -> _errorMessage.value = resourceManager.getString(R.string.something_went_wrong)
            }
        }
    }

    fun onErrorMessageShown() {
        _errorMessage.value = null
    }

    private companion object {
        const val PHONE_VERIFICATION_REQUIRED = 403
    }
}
