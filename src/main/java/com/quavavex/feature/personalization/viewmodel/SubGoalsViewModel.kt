/*
 * Fetches the display user's sub-goal questions once, keeps them with the current index in plain
 * fields, and mirrors the current question into uiState. onSubmit saves the answer to the question
 * at index and then shows the next question or routes to personalization. onBack steps back a
 * question, or leaves the screen from the first one. A failed fetch or save sets errorMessage
 * until onErrorShown, and isSubmitting blocks both overlapping submits and back presses.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseParams
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.feature.personalization.domain.UpdateSubGoalsAction
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.Option
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sub-goal questions that follow the goals the student picked, one at a time. Each answer is
 * saved before the next question shows; after the last one the personalization step decides what
 * comes next.
 */
@HiltViewModel
class SubGoalsViewModel @Inject constructor(
    private val updateSubGoalsAction: UpdateSubGoalsAction,
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
    private val router: PersonalizationRouter,
    private val userSessionManager: UserSessionManager,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Holds only the current question's options and texts. No selection is kept here, so going
     * back does not restore an earlier answer.
     */
    data class UiState(
        val subGoals: ImmutableList<Option> = persistentListOf(),
        val displayedQuestion: String = "",
        val subQuestionName: String = "",
        val otherTextFieldPlaceholder: String = "",
        val isSubmitting: Boolean = false,
        val errorMessage: String? = null,
    )

    /**
     * The placeholder is set once and is kept by every later copy.
     */
    private val _uiState = MutableStateFlow(
        UiState(otherTextFieldPlaceholder = resourceManager.getString(R.string.onboarding_goals_other_header))
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * This list is empty until the fetch succeeds, and it stays empty if the fetch fails or there
     * is no user.
     */
    private var questions: List<NuxOnboardingResponseOptionItemJson> = emptyList()
    /**
     * index is set only by showQuestion, so it always names the question on screen.
     */
    private var index = 0

    init {
        viewModelScope.launch {
            // With no display user the state stays empty, and onSubmit then returns at its
            // getOrNull check.
            val userId = userSessionManager.displayUser?.userId ?: return@launch
            when (val result = nuxOnboardingResponseRepository.getNuxOnboardingResponseSubGoalOptions(userId)) {
                is Result.Success -> {
                    questions = result.data
                    // An empty question list skips this screen entirely.
                    if (questions.isEmpty()) router.goToPersonalization() else showQuestion(0)
                }
                else -> showError()
            }
        }
    }

    /**
     * The caller must pass an index within range. isSubmitting is cleared here, while errorMessage
     * is left as it is.
     */
    private fun showQuestion(at: Int) {
        index = at
        val question = questions[at]
        _uiState.update {
            it.copy(
                subGoals = question.options.toImmutableList(),
                displayedQuestion = question.title,
                subQuestionName = question.questionName,
                isSubmitting = false,
            )
        }
    }

    fun onSubmit(selectedGoals: List<String>, otherText: String) {
        // Before questions have loaded, or when the fetch failed, the submit does nothing.
        val question = questions.getOrNull(index) ?: return
        // Nothing is saved when no option is picked.
        if (selectedGoals.isEmpty() || _uiState.value.isSubmitting) return
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            // otherValue is sent only when "other" is picked and the text is not blank.
            // ["a","other"] with "  " sends null, and ["a"] with "x" also sends null.
            val result = updateSubGoalsAction.execute(
                NuxOnboardingResponseParams.SubGoalResponse(
                    questionName = question.questionName,
                    subGoalOptionIds = selectedGoals.toList(),
                    otherValue = otherText.takeIf { OTHER_ID in selectedGoals && it.isNotBlank() },
                )
            )
            // The failure check comes first. With 3 questions, index 1 shows question 2, and index
            // 2 gives 3 < 3 false and routes on.
            when {
                // After a failure the same question stays on screen and showError clears
                // isSubmitting, so the answer can be retried.
                result !is Result.Success -> showError()
                index + 1 < questions.size -> showQuestion(index + 1)
                else -> {
                    _uiState.update { it.copy(isSubmitting = false) }
                    router.goToPersonalization()
                }
            }
        }
    }

    fun onBack() {
        if (_uiState.value.isSubmitting) return
        // From the first question this leaves the screen. Otherwise the previous question replaces
        // the current one.
        if (index > 0) showQuestion(index - 1) else router.goToPreviousNuxScreen()
    }

    /**
     * Leaves the current question on screen.
     */
    private fun showError() {
        _uiState.update {
            it.copy(isSubmitting = false, errorMessage = resourceManager.getString(R.string.something_went_wrong))
        }
    }

    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    private companion object {
        /**
         * The only option id that lets otherText be sent.
         */
        const val OTHER_ID = "other"
    }
}
