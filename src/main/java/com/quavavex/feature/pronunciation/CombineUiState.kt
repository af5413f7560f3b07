/*
 * Builds the pronunciation modal's UI state by handing the quiz, its questions and the optional
 * practice setting from the two results to combineSuccess, whose lambda wraps a two-page state in
 * a success. The first page offers an overflow menu with one item per accent except UNKNOWN, or an
 * empty menu when the setting is null. The second page maps each question using the current index,
 * answers and mic flags. Mic and write-in callbacks launch view-model calls in the given scope.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import com.quavavex.uicomponent.MicState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * activePageIndex comes from the pageIndex parameter, while the start page's next click increments
 * the view model's own pageIndex state. That state change only shows up once a new state is
 * combined with the updated value.
 */
internal suspend fun PronunciationPracticeSubViewModel.combineUiState(
    scope: CoroutineScope,
    quizResult: Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>,
    settingResult: Result<StudentSkillPracticeSetting?>,
    pageIndex: Int,
    skillQuestionAnswers: Map<String, SkillQuestionAnswer>,
    questionIndex: Int,
    isRecording: Boolean,
    isTranscribing: Boolean,
): Result<PronunciationPracticeModalUiState> = combineSuccess(
    quizResult,
    settingResult,
) { (skillPracticeQuiz, skillQuestions), setting ->
    wrapInSuccess(
        data = PronunciationPracticeModalUiState(
            showProgressBar = false,
            pages =
            persistentListOf(
                StartPronunciationUiState(
                    pronunciationPracticeOverflowMenuItems = setting?.let { s ->
                        StudentSkillPracticeSetting.PronunciationAccent.entries.filterNot { it == StudentSkillPracticeSetting.PronunciationAccent.UNKNOWN }.map { it.toOverflowItemUiState(s) }.toImmutableList()
                    } ?: persistentListOf(),
                    onNextClick = { this@combineUiState.pageIndex.value += 1 },
                ),
                PronunciationQuestionsUiState(
                    questions = skillQuestions.map { q -> q.toPronunciationPracticeQuestionUiState(questionIndex, skillPracticeQuiz, skillQuestionAnswers, setting, isRecording, isTranscribing) }.toImmutableList(),
                    activeIndex = questionIndex,
                    onIncrementQuestionIndex = { skillPracticeQuiz.incrementQuestion() },
                    onStartMic = { scope.launch { startMic() } },
                    onStopMic = { scope.launch { stopMic() } },
                    micState = when {
                        // Transcribing is checked before recording, so when both flags are true
                        // the mic shows Transcribing. For example, isRecording=true and
                        // isTranscribing=true give MicState.Transcribing.
                        isTranscribing -> MicState.Transcribing
                        isRecording -> MicState.Recording
                        else -> MicState.None
                    },
                    onAnswerWriteInChange = { scope.launch { updateWriteInAnswer(it) } },
                    onNextClick = { skillPracticeQuiz.incrementQuestion() },
                ),
            ),
            activePageIndex = pageIndex,
        ),
    )
}
