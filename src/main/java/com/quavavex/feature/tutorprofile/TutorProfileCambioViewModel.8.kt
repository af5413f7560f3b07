package com.quavavex.feature.tutorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.toResultFlow
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.data.handleLearningTeamError
import com.quavavex.featuredump.FeaturedBadgesUseCase
import com.quavavex.legacycommon.Webservice
import com.quavavex.lib.coroutine.TickerHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class TutorProfileCambioViewModel(
    private val environment: Environment,
    private val updateLearningTeamTutorUseCase: UpdateLearningTeamTutorUseCase,
    private val tickerHandler: TickerHandler,
    private val featuredBadgesUseCase: FeaturedBadgesUseCase,
): ViewModel() {

    private val _learningTeamState = MutableStateFlow(LearningTeamState())
    private val _uiState = MutableStateFlow(UiState())

    /**
     * Loads the tutor's curricula and the user's enrollments (classic platform only).
     */
    internal fun loadViewState() {
        // On other platforms this does nothing.
        if (environment.platform is Platform.Classic) {
            // combine emits nothing until all three sources have produced a value, then re-emits
            // whenever any of them emits again.
            combine(
                Webservice.Curriculums.fetchByTutor(tutorId).toResultFlow(),
                Webservice.Curriculums.fetchAllSingle().toResultFlow(),
                Webservice.fetchUserEnrollmentsSingle().toResultFlow(),
            ) { tutorCurriculums, curriculums, enrollments ->
                combineSuccess(tutorCurriculums, curriculums, enrollments) { tCurriculums, cs, es ->
                    val curriculumsMap = cs.associateBy { it.id }
                    // Removed entries are dropped, and mapNotNull below drops ids missing from the
                    // catalogue. For example, tutor ids [1, 2, 3] with 2 removed and 3 unknown
                    // yield only curriculum 1.
                    val tutorCurricula = tCurriculums.filterNot { it.removed }.map { it.curriculumId }
                    _uiState.update {
                        // Only the first active enrollment counts; with none, enrolledCurriculum
                        // becomes null.
                        val enrollment = es.firstOrNull { it.active }
                        it.copy(
                            tutorCurricula = tutorCurricula.mapNotNull { curriculumsMap[it] },
                            enrolledCurriculum = enrollment?.let {
                                cs.find { c ->
                                    c.id == enrollment.curriculumId
                                }
                            },
                            userEnrollments = es
                        )
                    }
                    // The result only signals completion, since the data is already written into
                    // _uiState.
                    wrapInSuccess(Unit)
                }
            }.onEach { result ->
                if (result !is Result.Success) {
                    // Failed loads are only logged, so the UI state keeps its previous values.
                    Timber.e("Loading tutor profile view state failed: $result")
                }
            }.launchIn(viewModelScope)
        }
    }

    fun loadFeaturedBadges() {
        featuredBadgesUseCase(scope = viewModelScope, tutorId = tutorId)
        featuredBadgesUseCase.uiState.onEach { state ->
            _uiState.update { it.copy(featuredBadgesViewState = state) }
        }.launchIn(viewModelScope)
    }

    /**
     * Suspends for as long as the ticker emits; cancelling the caller's coroutine stops the
     * polling.
     */
    suspend fun startPolling() {
        tickerHandler.localTickFlow.collect {
            featuredBadgesUseCase(scope = viewModelScope, tutorId = tutorId)
        }
    }

    /**
     * Handles pressing on learning team CTA
     *
     * @param checked The state of the learning team switch
     * @param learningTeamId The id of the learning team tutor
     */
    internal fun toggleLearningTeam(
        checked: Boolean,
        learningTeamId: String?
    ) {
        viewModelScope.launch {
            // The loading flag is raised only on the add path, because an unchecked switch means
            // the tutor is being added.
            _learningTeamState.update { it.copy(isApiLoading = !checked) }

            if (!checked) {
                // Only the first emission of the add flow is used; later emissions are ignored.
                updateLearningTeamTutorUseCase.addToLearningTeam(
                    tutorId = tutorId
                ).first().let { addResult ->
                    when (addResult) {
                        is Result.ApiError -> {
                            _learningTeamState.update {
                                it.copy(
                                    isApiLoading = false,
                                    error = addResult.handleLearningTeamError()
                                )
                            }
                        }

                        is Result.Failure -> Unit
                        is Result.RequestError -> Unit
                        is Result.Success -> {
                            loadLearningTeamTutors(forceRefresh = true)
                        }
                    }
                }
            } else {
                // A null learningTeamId makes removal a no-op that leaves the loading flag
                // untouched.
                learningTeamId?.let {
                    val result = updateLearningTeamTutorUseCase.removeFromLearningTeam(
                        tutorId = learningTeamId
                    )

                    if (result !is Result.Success) {
                        Timber.e("Remove $learningTeamId from learning team failed")
                        _learningTeamState.update {
                            it.copy(isApiLoading = true)
                        }
                    } else {
                        loadLearningTeamTutors(forceRefresh = true)
                    }
                }
            }
        }
    }
}
