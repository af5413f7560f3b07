/*
 * Loads the free-trial tutors once when created and shows them as tutor cards, or leaves the
 * personalization flow when there are none. The init coroutine reads only the first emission of
 * the tutors use case, turns each tutor and profile into a card with badges shown, and clears the
 * loading flag. onSelect and onSkip hand control to the router.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase
import com.quavavex.domain.tutor.GetFreeTrialTutorsUseCase
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.uicomponent.tutor.TutorCardUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The tutors a new student can take the free trial lesson with. Picking one starts the lesson;
 * without tutors, or on skip, the flow ends.
 */
@HiltViewModel
class ChooseTutorViewModel @Inject constructor(
    private val router: PersonalizationRouter,
    private val userSessionManager: UserSessionManager,
    private val getFreeTrialTutorsUseCase: GetFreeTrialTutorsUseCase,
    private val buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val logoUrl: String? = null,
        val tutorCards: ImmutableList<TutorCardUiState> = persistentListOf(),
    )

    /**
     * Starts with isLoading true, so the screen shows loading until the first tutors result
     * arrives; on the exit path it stays true.
     */
    private val _uiState = MutableStateFlow(UiState(isLoading = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val result = getFreeTrialTutorsUseCase().first()
            // Any non-success result counts as no tutors, so an error also ends the flow instead
            // of showing an empty list.
            val tutors = (result as? Result.Success)?.data.orEmpty()
            if (tutors.isEmpty()) {
                router.exit()
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        tutorCards = tutors.map { (tutor, profile) ->
                            buildTutorCardUiStateUseCase(tutor, profile, showBadges = true)
                        }.toImmutableList(),
                    )
                }
            }
        }
    }

    fun onSelect(tutorId: String) {
        // The tutor id from the chosen card goes into an on-demand lesson request.
        router.startLesson(LessonRequestType.OnDemandRequested(tutorId, isLessonV2 = true))
    }

    fun onSkip() = router.exit()
}
