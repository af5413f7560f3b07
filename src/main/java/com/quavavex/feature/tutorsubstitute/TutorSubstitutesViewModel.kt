/*
 * Holds the substitute-tutor screen state for one lesson and drives its two actions.
 * loadTutorSubstitute fetches substitute tutors and maps each tutor and profile into a card.
 * onCallNowClicked requests a fifteen-minute substitute session with the chosen tutor and, on
 * success, passes the returned id and the tutor id to the router. Every change goes through one
 * MutableStateFlow exposed read-only as uiState, and either failure sets errorMessage until
 * onErrorMessageShown clears it.
 */
package com.quavavex.feature.tutorsubstitute

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R as CommonR
import com.quavavex.data.core.Result
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase
import com.quavavex.feature.tutorsubstitute.domain.TutorSubstituteAction
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TutorSubstitutesViewModel
    @Inject
    constructor(
        private val buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
        private val getTutorSubstituteNoShowUseCase: GetTutorSubstituteNoShowUseCase,
        savedStateHandle: SavedStateHandle,
        private val tutorSubstitutesRouter: TutorSubstitutesRouter,
        private val tutorSubstituteAction: TutorSubstituteAction,
        private val resourceManager: ResourceManager,
    ) : ViewModel() {
        // The lesson id is read once from the navigation arguments at construction and is used by
        // both loading and the call request.
        private var lessonId: String = TutorSubstitutesFragmentArgs.fromSavedStateHandle(savedStateHandle).lessonId
        // Starts with isLoading true, so the screen shows loading before the first fetch finishes.
        private val _uiState = MutableStateFlow(UiState(isLoading = true, tutorCards = persistentListOf()))
        val uiState: StateFlow<UiState> = _uiState.asStateFlow()

        // The view model never calls this itself, so the screen must trigger it. Each call sets
        // isLoading and launches a new fetch without cancelling an earlier one.
        fun loadTutorSubstitute() {
            _uiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            viewModelScope.launch {
                // Asks for two options; two tutor ids returned become two cards.
                when (val tutorSubstituteResult = getTutorSubstituteNoShowUseCase(lessonId, numOptions = 2)) {
                    is Result.Success -> {
                        val tutors = tutorSubstituteResult.data
                        // With an empty list only isLoading is cleared, so cards from an earlier
                        // load stay in place.
                        if (tutors.isNotEmpty()) {
                            val tutorCards =
                                tutors.map { (tutor, tutorProfile) ->
                                    buildTutorCardUiStateUseCase(
                                        tutor = tutor,
                                        tutorProfile = tutorProfile,
                                    )
                                }
                            // Replaces the whole state, so any pending errorMessage is dropped
                            // along with the old cards.
                            _uiState.value = UiState(tutorCards = tutorCards.toImmutableList(), isLoading = false)
                        } else {
                            // Even if the list is empty, we should still update the state
                            _uiState.update { currentState -> currentState.copy(isLoading = false) }
                        }
                    }
                    else -> {
                        // Shows a generic message; onErrorMessageShown clears it.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                errorMessage = resourceManager.getString(CommonR.string.sorry_something_went_wrong),
                            )
                        }
                    }
                }
            }
        }

        fun onCallNowClicked(tutorId: String) {
            // Marks every card as submitting before the request. The flag is reset as soon as the
            // action returns, before the result is checked, so cards leave that state on success
            // and on failure.
            setTutorCardsLoadingState(isRequestingCall = true)

            viewModelScope.launch {
                // The requested duration is fixed at fifteen minutes.
                val tutorSubstituteParam =
                    TutorSubstituteAction.Params(
                        tutorId = tutorId,
                        lessonId = lessonId,
                        duration = Duration.ofMinutes(15),
                    )

                val tutorSubstituteResult = tutorSubstituteAction.execute(tutorSubstituteParam)
                setTutorCardsLoadingState(isRequestingCall = false)
                when (tutorSubstituteResult) {
                    is Result.Success -> tutorSubstitutesRouter.onStartLesson(tutorSubstituteResult.data.id, tutorId)
                    else -> {
                        // A failed call keeps the cards and only adds the error message; isLoading
                        // is not touched.
                        _uiState.update { currentState ->
                            currentState.copy(
                                errorMessage = resourceManager.getString(CommonR.string.sorry_something_went_wrong),
                            )
                        }
                    }
                }
            }
        }

        private fun setTutorCardsLoadingState(isRequestingCall: Boolean) {
            // Sets the same isSubmitting flag on every card; an empty card list stays empty.
            _uiState.update { currentState ->
                val updatedTutorCards =
                    _uiState.value.tutorCards.map { card ->
                        card.copy(isSubmitting = isRequestingCall)
                    }
                currentState.copy(tutorCards = updatedTutorCards.toImmutableList())
            }
        }

        // Clears only errorMessage after the screen has shown it; cards and loading state are
        // kept.
        fun onErrorMessageShown() {
            _uiState.update { currentState ->
                currentState.copy(errorMessage = null)
            }
        }

        // The defaults describe an idle screen with no cards and no error, while the view model
        // itself starts with isLoading set to true.
        data class UiState(
            val isLoading: Boolean = false,
            val tutorCards: ImmutableList<TutorCardUiState> = persistentListOf(),
            val errorMessage: String? = null,
        )
    }
