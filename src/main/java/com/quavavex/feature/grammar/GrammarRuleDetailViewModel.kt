/*
 * Backs the grammar rule detail screen by loading one rule and mirroring a practice quiz's state
 * into a single screen state flow. Touching the lazy initialize job once starts both collections,
 * and the state stays in loading until the repository first succeeds. A practice tap calls
 * initializeQuiz, which opens the bottom sheet with a loading modal and starts the sub-view-model.
 * Closing takes two steps: a dismiss request sets a flag, then onModalDismissed clears every sheet
 * field.
 */
package com.quavavex.feature.grammar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.grammarrules.GrammarRulesRepository
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalUiState
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeSubViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class GrammarRuleDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val router: GrammarRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val grammarRulesRepository: GrammarRulesRepository,
    private val skillPracticeSubViewModel: SkillPracticeSubViewModel,
) : ViewModel() {

    /**
     * Read once at construction from the navigation arguments, so a later change to the saved
     * state does not retarget the screen.
     */
    private val ruleId: String =
        GrammarRuleDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).ruleId

    /**
     * Starts in loading and leaves it only when a successful rule result arrives.
     */
    private val _uiState = MutableStateFlow(GrammarRuleDetailUiState(isLoading = true))
    val uiState: StateFlow<GrammarRuleDetailUiState>
        get() = _uiState.asStateFlow()

    // Starts observing the rule and the practice sub-state on first access.
    val initialize: Job by lazy {
        // Loading and error results are dropped by filterIsInstance, so a failure keeps whatever
        // state was last shown.
        grammarRulesRepository.getById(ruleId)
            .map { result ->
                result.mapSuccess { rule ->
                    rule.toGrammarRuleDetailUiState(onPracticeClick = ::initializeQuiz)
                }
            }
            .filterIsInstance<Result.Success<GrammarRuleDetailUiState>>()
            .onEach {
                // Each success replaces the whole state object instead of copying fields into it.
                _uiState.emit(it.data)
            }.launchIn(viewModelScope)
        // The onEach sits upstream of flowOn, so these updates run on the default dispatcher,
        // while update retries its compare-and-set so writes racing with the rule collector are
        // not lost.
        skillPracticeSubViewModel.uiState.onEach { practiceState ->
            _uiState.update {
                it.copy(skillPracticeModalUiState = practiceState)
            }
        }.flowOn(dispatcherProvider.default()).launchIn(viewModelScope)
    }

    fun onPracticeComplete() {
        // The sheet state is reset before the router navigates away.
        onModalDismissed()
        router.closeGrammarRule.invoke()
    }

    internal fun onModalDismissRequested() {
        // Only raises the flag; the sheet fields stay until onModalDismissed runs.
        _uiState.update { it.copy(dismissRequested = true) }
    }

    internal fun onModalDismissed() {
        // onDismissed becomes a no-op, so a second dismissal callback changes nothing.
        _uiState.update {
            it.copy(
                showBottomSheet = false,
                dismissRequested = false,
                onDismissed = {},
                skillPracticeModalUiState = null,
            )
        }
    }

    /**
     * The ruleId here is the one the rule mapping passes through onPracticeClick, and it shadows
     * the property.
     */
    internal fun initializeQuiz(ruleId: String) {
        // The state is set before the sub-view-model starts, so the sheet shows its loading modal
        // at once.
        _uiState.update {
            it.copy(
                showBottomSheet = true,
                dismissRequested = false,
                onDismissRequested = ::onModalDismissRequested,
                onDismissed = ::onModalDismissed,
                skillPracticeModalUiState = SkillPracticeModalUiState(isLoading = true),
            )
        }
        // Requests only multiple-choice questions from this one grammar rule, across four
        // single-question categories, with work launched in viewModelScope.
        skillPracticeSubViewModel.initialize(
            viewModelScope,
                SkillPracticeParam(
                    answerTypes = listOf(AnswerType.MULTIPLE_CHOICE),
                    skillSourceInfos =
                        listOf(
                            SkillSourceInfo(
                                skillType = SkillType.GRAMMAR,
                                sourceType = SkillSourceInfo.SourceType.GRAMMAR_RULE,
                                sourceDocumentId = ruleId,
                            )
                        ),
                    categories =
                        listOf(
                            SkillQuestionGroup.Category.SINGLE_GIVE_DEFINITION,
                            SkillQuestionGroup.Category.SINGLE_FILL_IN_THE_BLANK,
                            SkillQuestionGroup.Category.SINGLE_GIVE_WORD,
                            SkillQuestionGroup.Category.SINGLE_PICK_CORRECT_GRAMMAR,
                        ),
                )
        )
    }
}
