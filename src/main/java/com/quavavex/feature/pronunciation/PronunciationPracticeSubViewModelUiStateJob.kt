/*
 * Keeps the pronunciation practice sub view model's UI state in step with its inputs.
 * observeUiStateJob joins the quiz and question models, the student's practice settings and the
 * view model's own page, answer, question-group, checking and recording flows into one
 * RearrangeWordUiState, and writes each result into _uiState. The work runs on the default
 * dispatcher inside the scope the caller passes, and the returned Job is the handle for stopping
 * it.
 */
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
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.SubViewModel
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationGradingInfo
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizRouter
import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import com.quavavex.utils.ResourceManager
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts a collector in scope and returns its Job, and cancelling that job stops the updates. Each
 * call starts a separate collector, so a caller that replaces its inputs has to cancel the
 * previous job first, or both collectors keep writing _uiState. The settings flow feeds only the
 * loading and error fields, and its data is not read here.
 */
internal fun PronunciationPracticeSubViewModel.observeUiStateJob(
    quizAndDomainModels: Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
    settings: Flow<Result<StudentSkillPracticeSetting>>,
    scope: CoroutineScope,
): Job {
    // The quiz comes from the first item of the loaded pair and the question models from the
    // second, with an empty list when the result holds no data. isLoading is true while either the
    // quiz or the settings value is null. For example, a result with no data and no retry gives
    // skillPracticeQuiz null, an empty list, isLoading false and error null. flowOn moves the
    // combine, the state building and the _uiState write onto the default dispatcher.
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
                // The error shows when either quiz or settings reports a retry.
                models?.retryState?.isRetry == true || modelsData?.retryState?.isRetry == true ->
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

