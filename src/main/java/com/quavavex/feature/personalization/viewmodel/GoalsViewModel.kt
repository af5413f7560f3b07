/*
 * Offers the learning goals, tracks which ones the student has toggled, and saves that choice as
 * the answer to the learning_goals question before moving on to the sub-goals step. The options
 * flow is collected on the IO dispatcher for the view model's lifetime. onGoalClick edits the
 * selected ids in the state and onNextClick reads them from there, so a selection must go through
 * onGoalClick to be saved. Load and save errors share one message that onErrorShown clears.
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
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.nuxonboardingresponse.models.Option
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The goals step: the learning goals on offer, the ones picked, and saving them (with the text
 * typed for "other") as the answer to the goals question. The sub-goal questions follow.
 */
@HiltViewModel
class GoalsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val updateSubGoalsAction: UpdateSubGoalsAction,
    nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
    private val router: PersonalizationRouter,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    data class UiState(
        val goals: ImmutableList<Option> = persistentListOf(),
        val selectedGoalIds: ImmutableSet<String> = persistentSetOf(),
        val otherTextFieldPlaceholder: String = "",
        val isSubmitting: Boolean = false,
        val errorMessage: String? = null,
    )

    /**
     * The placeholder is read from resources once, when the view model is built.
     */
    private val _uiState = MutableStateFlow(
        UiState(otherTextFieldPlaceholder = resourceManager.getString(R.string.onboarding_goals_other_header))
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        nuxOnboardingResponseRepository.getNuxOnboardingResponseOptions()
            .flowOn(dispatcherProvider.io())
            .onEach { result ->
                when (result) {
                    is Result.Success -> _uiState.update { it.copy(goals = result.data.goals.toImmutableList()) }
                    else -> _uiState.update { it.copy(errorMessage = resourceManager.getString(R.string.something_went_wrong)) }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onGoalClick(goal: Option) {
        _uiState.update { state ->
            val ids = state.selectedGoalIds
            // Toggles the id: clicking a picked goal removes it, and clicking any other adds it;
            // with {a} selected, clicking b gives {a, b}, and clicking a then gives {b}.
            state.copy(selectedGoalIds = (if (goal.id in ids) ids - goal.id else ids + goal.id).toImmutableSet())
        }
    }

    fun onNextClick(otherText: String) {
        // The selection is read from the state, not passed in; only the free text for "other"
        // comes from the caller.
        val selected = _uiState.value.selectedGoalIds.toList()
        // Nothing is saved when no goal is picked or while a save is running.
        if (selected.isEmpty() || _uiState.value.isSubmitting) return
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io()) {
                // otherValue is sent only when "other" is among the picked ids and the text is not
                // blank: [other] with "  " sends null, and [a] with "abc" also sends null.
                updateSubGoalsAction.execute(
                    NuxOnboardingResponseParams.SubGoalResponse(
                        questionName = GOALS_QUESTION,
                        subGoalOptionIds = selected,
                        otherValue = otherText.takeIf { OTHER_ID in selected && it.isNotBlank() },
                    )
                )
            }
            if (result is Result.Success) {
                _uiState.update { it.copy(isSubmitting = false) }
                router.goToSubGoals()
            } else {
                _uiState.update {
                    it.copy(isSubmitting = false, errorMessage = resourceManager.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    fun onBackClick() = router.goToPreviousNuxScreen()

    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    private companion object {
        const val GOALS_QUESTION = "learning_goals"
        const val OTHER_ID = "other"
    }
}
