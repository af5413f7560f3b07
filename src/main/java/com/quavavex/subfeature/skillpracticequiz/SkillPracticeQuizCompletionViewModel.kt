/*
 * Builds the state of the screen shown when a skill practice quiz is finished. The quiz id and
 * skill type come from the navigation arguments, and the screen starts in a loading state. The
 * lazy initialize job runs the completion action once and pairs its result with the current
 * display name. That pair is turned into screen state and published through uiState. Nothing loads
 * until initialize is first read.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.CompleteSkillPracticeQuizAction
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SkillPracticeQuizCompletionViewModel
@Inject
constructor(
    private val completeSkillPracticeQuizAction: CompleteSkillPracticeQuizAction,
    private val resourceManager: ResourceManager,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val router: SkillPracticeQuizRouter,
    private val skillPracticeLoggerProvider: SkillPracticeLoggerProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val args = SkillPracticeQuizCompletionFragmentArgs.fromSavedStateHandle(savedStateHandle)
    // valueOf throws if the argument string does not exactly match a SkillType constant name, so
    // creating the view model fails.
    private val skillType: SkillType = SkillType.valueOf(args.skillType)
    private val quizId: String = args.quizId
    // The skill type is set from the start so the loading state already carries it.
    private val _uiState = MutableStateFlow(VocabQuizCompletionUiState(skillType = skillType, isLoading = true))
    val uiState: StateFlow<VocabQuizCompletionUiState> = _uiState.asStateFlow()

    // Combines the completed quiz with the user's display name and publishes successful results.
    val initialize: Job by lazy {
        // Because of lazy, only the first read of initialize launches this work, and later reads
        // return the same Job. The work stops when viewModelScope is cancelled.
        viewModelScope.launch(dispatcherProvider.io()) {
            // combine emits only after both flows have produced a value. The completion flow emits
            // once, so each later display-name change rebuilds the state from that same result.
            combine(
                flow { emit(completeSkillPracticeQuizAction.execute(quizId)) },
                userSessionManager.displayUserFlow.map { it?.displayName }
            ) { result, displayName ->
                toCompletionUiState(result, displayName)
            }.collectLatest { applyCompletionState(it) }
        }
    }

    // For example, 7 correct out of 10 available points gives "7/10". Null completion details give
    // empty lists, and a null display name is passed to the heading as an empty string.
    private fun toCompletionUiState(
        result: Result<SkillPracticeQuiz>,
        displayName: String?
    ): Result<VocabQuizCompletionUiState> = result.mapSuccess { quiz ->
        VocabQuizCompletionUiState(
            skillType = skillType,
            isLoading = false,
            heading = resourceManager.getString(com.quavavex.common.R.string.nice_job_student, displayName ?: ""),
            correctCount = "${quiz.totalCorrectPoints}/${quiz.totalAvailablePoints}",
            completedRules = quiz.completionDetails?.completedGrammarRules
                ?.map { it.title }
                ?.toPersistentList() ?: persistentListOf(),
            accuratelyPronouncedWords = quiz.completionDetails
                ?.pronunciationCompletedPhrases
                ?.toImmutableList() ?: persistentListOf(),
            onDoneClicked = router.onClose
        )
    }

    private fun applyCompletionState(result: Result<VocabQuizCompletionUiState>) {
        // Any other result stops loading and keeps Done, so the screen can be left.
        if (result is Result.Success) {
            _uiState.value = result.data
        } else {
            _uiState.value = _uiState.value.copy(isLoading = false, onDoneClicked = router.onClose)
        }
    }

    fun logImpression() {
        // get may return null, and then nothing is logged for this skill type.
        skillPracticeLoggerProvider.get(skillType)?.logImpression()
    }
}
