/*
 * Keeps the quiz list screen's state in one StateFlow that the fragment collects. load builds a
 * pipeline from the displayed user's flow in which each distinct value restarts the loading
 * helper; the helper's lists replace the assessments in the state, and the pipeline runs on the
 * default dispatcher in viewModelScope. loadAssessmentAction chooses where a tapped quiz leads.
 * The new quiz card calls the create action and turns its outcome into navigation, the limit
 * dialog or an error snackbar.
 */
package com.quavavex.feature.aiassessments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.R
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider
import com.quavavex.feature.aiassessments.domain.AssessmentsDataLoader
import com.quavavex.feature.aiassessments.domain.NewAssessmentCardClickedAction
import com.quavavex.feature.aiassessments.router.AssessmentsRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.hasActivePlan
import com.quavavex.legacycommon.utils.toLocalizedShortDate
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The student's speaking quizzes and a new one. Starting or going on with a quiz takes an active
 * plan; a student without one is sent to verify their phone number first. A placement quiz opens
 * its result page.
 */
@HiltViewModel
class AssessmentsViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: AssessmentsRouter,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    internal val assessmentsDataLoader: AssessmentsDataLoader,
    private val newAssessmentCardClickedAction: NewAssessmentCardClickedAction,
    private val loggingManager: LoggingManager,
    private val quizResultUrlProvider: PlacementQuizResultUrlProvider,
) : ViewModel() {

    /**
     * showSnackbarEvent takes System.nanoTime() on each failure, so two failures with the same
     * message still produce unequal states and the flow emits both.
     */
    data class UiState(
        val newAssessmentEnabled: Boolean = true,
        val assessments: ImmutableList<Assessment> = persistentListOf(),
        val showSnackbarEvent: Long? = null,
        val errorMessage: String? = null,
        val assessmentLimitReached: AssessmentLimitReached? = null,
    ) {
        data class Assessment(
            val id: String,
            val title: String,
            val isGraded: Boolean?,
            val created: String?,
            val onClick: () -> Unit,
        )

        data class AssessmentLimitReached(
            val nextAvailableDate: String,
        )
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Set on the first load, so the pipeline is launched once per view model instead of adding a
     * collector each time the view is created.
     */
    private var loaded = false

    /**
     * Starts listing the quizzes once; later calls reload them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun load() {
        if (loaded) {
            assessmentsDataLoader.refresh()
            return
        }
        loaded = true
        val loadFlatMapLatest = AssessmentsViewModelLoadFlatMapLatest(this)
        // distinctUntilChanged drops repeated values, so only a real change restarts loading, and
        // transformLatest cancels the load in progress when a new value arrives.
        AssessmentsViewModelLoadMapNotNull(userSessionManager.displayUserFlow)
            .distinctUntilChanged()
            .transformLatest { hasActivePlan -> loadFlatMapLatest.invoke(this, hasActivePlan) }
            .onEach { assessments -> _uiState.update { it.copy(assessments = assessments) } }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    /**
     * The order of the branches matters. A placement quiz opens its result page even when it is
     * graded. Otherwise a graded quiz, or any quiz while the user has an active plan, opens by its
     * id. An ungraded quiz for a user without a plan goes to phone verification; for example,
     * isGraded null with hasActivePlan false leads there.
     */
    internal fun loadAssessmentAction(assessment: AiUserAssessment, hasActivePlan: Boolean) {
        when {
            assessment.isPlacementQuiz == true -> router.openWebPage(quizResultUrlProvider.provide())
            assessment.isGraded == true || hasActivePlan -> router.openAssessment(assessment.id)
            else -> router.goToPhoneVerification()
        }
    }

    fun onNewAssessmentClick() {
        // Without an active plan no quiz is created, and the user goes to phone verification
        // instead.
        if (!hasActivePlan(userSessionManager.displayUserFlow)) {
            router.goToPhoneVerification()
            return
        }
        // newAssessmentEnabled stays false while the request runs, so the screen can keep the card
        // from starting a second quiz.
        _uiState.update { it.copy(newAssessmentEnabled = false) }
        viewModelScope.launch {
            when (val outcome = newAssessmentCardClickedAction.execute(Unit)) {
                is NewAssessmentCardClickedAction.Outcome.Started -> router.openAssessment(outcome.assessmentId)
                is NewAssessmentCardClickedAction.Outcome.LimitReached -> _uiState.update {
                    it.copy(assessmentLimitReached = UiState.AssessmentLimitReached(outcome.nextAvailableDate.toLocalizedShortDate()))
                }
                // Failed covers every other result. The message and a fresh timestamp make the
                // screen show the snackbar again.
                NewAssessmentCardClickedAction.Outcome.Failed -> _uiState.update {
                    it.copy(
                        showSnackbarEvent = System.nanoTime(),
                        errorMessage = resourceManager.getString(R.string.something_went_wrong),
                    )
                }
            }
            // Re-enables the card after each of the three outcomes, including after navigating to
            // a started quiz.
            _uiState.update { it.copy(newAssessmentEnabled = true) }
        }
    }

    fun onLimitDialogDismiss() {
        // Clearing the field hides the dialog until another limit response arrives.
        _uiState.update { it.copy(assessmentLimitReached = null) }
    }
}
