package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Launches in scope and returns the Job, so cancelling it stops all writes to _uiState; the state
 * building and the write both run on the default dispatcher because flowOn sits after onEach.
 */
internal fun PronunciationPracticeSubViewModel.observeUiStateJob(
    quizAndDomainModels: Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
    settings: Flow<Result<StudentSkillPracticeSetting>>,
    scope: CoroutineScope,
): Job {
    // Any new value from the seven sources rebuilds the whole state; loading stays true until both
    // quiz and settings have delivered a value.
    return combine(
        quizAndDomainModels,
        settings,
        pageIndex,
        answerByQuestionId,
        currentQuestionGroupIndex,
        isChecking,
        speakAloudAudioManager.isRecording()
    ) { models, modelsData, index, answers, groupIndex, isChecking, isRecording ->
        RearrangeWordUiState(
            skillPracticeQuiz = models?.data?.getOrNull()?.first,
            skillQuestionDomainModels = models?.data?.getOrNull()?.second ?: emptyList(),
            isLoading = models == null || modelsData == null,
            error = when {
                // The error shows only when both quiz and settings report a retry; one retrying
                // alone leaves error null.
                models?.retryState?.isRetry == true && modelsData?.retryState?.isRetry == true ->
                    UiError(
                        UiText.NewStringRes(
                            com.quavavex.resources.R.string.facilities_error_title,
                            emptyList<Any>()
                        ),
                        UiText.NewStringRes(
                            com.quavavex.resources.R.string.facilities_error_message,
                            emptyList<Any>()
                        ),
                        UiText.NewStringRes(
                            com.quavavex.resources.R.string.facilities_error_button,
                            emptyList<Any>()
                        )
                    )

                else -> null
            },
            pageIndex = index,
            answerByQuestionId = answers,
            currentQuestionGroupIndex = groupIndex,
            isChecking = isChecking,
            isRecording = isRecording
        )
    }
        .filterIsInstance<RearrangeWordUiState>()
        .onEach { uiState -> _uiState.value = uiState }
        .flowOn(dispatcherProvider.default())
        .launchIn(scope)
}
