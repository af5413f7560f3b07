/*
 * Keeps one pronunciation practice sub-view-model for a bottom sheet and exposes the sheet's state
 * as flows. Calling initializePracticeSubViewModel within a caller's scope opens the sheet and
 * builds a fresh model. It starts that model with a speak-aloud pronunciation quiz for the given
 * sound id and copies the model's latest question id into lastPracticeQuestionId. Dismissal takes
 * two steps: onModalDismissRequested only raises a flag so the UI can animate the sheet away, then
 * onModalDismissed closes the sheet, tells the model to dismiss and clears it.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PronunciationPracticeSubViewModelHolderImpl(
    private val pronunciationPracticeSubViewModelFactory: PronunciationPracticeSubViewModel.Factory,
) : PronunciationPracticeSubViewModelHolder {
    private val _subViewModel: MutableStateFlow<PronunciationPracticeSubViewModel?> = MutableStateFlow(null)
    override val subViewModel: MutableStateFlow<PronunciationPracticeSubViewModel?> = _subViewModel

    private val _dismissBottomSheetRequested = MutableStateFlow(false)
    override val dismissBottomSheetRequested: MutableStateFlow<Boolean> = _dismissBottomSheetRequested

    private val _showBottomSheet = MutableStateFlow(false)
    override val showBottomSheet: MutableStateFlow<Boolean> = _showBottomSheet

    /**
     * Job for the current model's work. It is cancelled when a new model is initialized, so the
     * old model and its id mirroring stop before the replacement starts.
     */
    private var practiceJob: Job? = null

    /**
     * Last question id reported by the current model; it keeps its value after dismissal, since
     * nothing here resets it.
     */
    private val _lastPracticeQuestionId = MutableStateFlow<String?>(null)
    override val lastPracticeQuestionId: StateFlow<String?>
        get() = _lastPracticeQuestionId.asStateFlow()

    override fun onModalDismissRequested() {
        dismissBottomSheetRequested.value = true
    }

    override fun onModalDismissed() {
        dismissBottomSheetRequested.value = false
        showBottomSheet.value = false
        // onDismiss runs before the reference is cleared, because afterwards the model can no
        // longer be reached.
        subViewModel.value?.onDismiss()
        subViewModel.value = null
    }

    override fun CoroutineScope.initializePracticeSubViewModel(
        quavavexPronunciationSoundId: String?,
    ) {
        showBottomSheet.value = true
        dismissBottomSheetRequested.value = false
        practiceJob?.cancel()
        // Child of the caller's Job, so cancelling the caller cancels it, while cancelling it
        // alone leaves the caller running; with no Job in the context it becomes a root job.
        val job = Job(coroutineContext[Job])
        practiceJob = job
        val practiceScope = CoroutineScope(coroutineContext + job)
        val model = pronunciationPracticeSubViewModelFactory.create()
        subViewModel.value = model
        val skillPracticeQuizParam =
            SkillPracticeParam(
                answerTypes = listOf(AnswerType.SPEAK_ALOUD_EVALUATION),
                skillSourceInfos =
                    listOf(
                        SkillSourceInfo(
                            skillType = SkillType.PRONUNCIATION,
                            sourceType = SkillSourceInfo.SourceType.PRONUNCIATION_PRACTICE,
                            sourceDocumentId = quavavexPronunciationSoundId,
                        ),
                    ),
                categories =
                    listOf(
                        SkillQuestionGroup.Category.SINGLE_SAY_WORD,
                    ),
            )
        // The model's work runs in a child of the caller's scope, so cancelling that scope stops it.
        model.initialize(
            viewModelScope = practiceScope,
            params = skillPracticeQuizParam,
        )
        // This mirrors the model's latest question id into the holder until the caller's scope is
        // cancelled or the model is replaced.
        model.lastPracticeQuestionId
            .onEach {
                _lastPracticeQuestionId.value = it
            }.launchIn(practiceScope)
    }
}
