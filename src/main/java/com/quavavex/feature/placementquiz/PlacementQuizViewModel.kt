/*
 * Builds an assessment for the id in the saved navigation arguments, starts it in this ViewModel's
 * scope and clears it when the ViewModel is cleared. The fragment calls that assessment directly,
 * while finishing and closing go through the router.
 */
package com.quavavex.feature.placementquiz

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider
import com.quavavex.subfeature.aiassessment.AssessmentSubViewModel
import com.quavavex.subfeature.aiassessment.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** The speaking placement quiz: an AI assessment whose last answer opens the quiz result. */
@HiltViewModel
class PlacementQuizViewModel @Inject constructor(
    private val router: PlacementQuizRouter,
    private val quizResultUrlProvider: PlacementQuizResultUrlProvider,
    savedStateHandle: SavedStateHandle,
    assessmentSubVmFactory: AssessmentSubViewModel.Factory,
) : ViewModel() {

    val assessment: AssessmentSubViewModel =
        assessmentSubVmFactory.create(PlacementQuizFragmentArgs.fromSavedStateHandle(savedStateHandle).assessmentId)

    /**
     * Must stay below assessment: property initializers run in declaration order, and assessment
     * would otherwise still be null here.
     */
    val uiState: StateFlow<UiState> = assessment.uiState

    init {
        // Runs once per ViewModel, so a configuration change that keeps the ViewModel doesn't
        // restart the assessment.
        assessment.initialize(viewModelScope, Unit)
    }

    fun onQuizDone() {
        router.openQuizResult(quizResultUrlProvider.provide())
    }

    fun onClose() {
        router.onClose()
    }

    override fun onCleared() {
        assessment.clear()
    }
}
