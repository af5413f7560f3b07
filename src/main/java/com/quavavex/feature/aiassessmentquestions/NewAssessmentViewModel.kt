package com.quavavex.feature.aiassessmentquestions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.subfeature.aiassessment.AssessmentSubViewModel
import com.quavavex.subfeature.aiassessment.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** An AI assessment opened from the assessments list; its questions run in the sub view model. */
@HiltViewModel
class NewAssessmentViewModel @Inject constructor(
    private val router: AiAssessmentQuestionsRouter,
    savedStateHandle: SavedStateHandle,
    assessmentSubVmFactory: AssessmentSubViewModel.Factory,
) : ViewModel() {

    val assessment: AssessmentSubViewModel =
        assessmentSubVmFactory.create(requireNotNull(savedStateHandle.get<String>("assessmentId")))

    val uiState: StateFlow<UiState> = assessment.uiState

    init {
        assessment.initialize(viewModelScope, Unit)
    }

    /** The graded question's button: on the last question it finishes the assessment. */
    fun onGradedNext() {
        if ((uiState.value.pages.lastOrNull() as? UiState.GradedQuestion)?.isLastQuestion == true) onClose()
    }

    fun onClose() {
        router.onClose()
    }

    override fun onCleared() {
        assessment.clear()
    }
}
