/*
 * Shows the learning goals and focus topics on offer and saves the ones picked. The init pipeline
 * collects the repository's options flow on the IO dispatcher for as long as the view model lives,
 * turning each success into goal and topic items and any other result into an error message.
 * onSubmit saves both id lists and, on success, goes to the personalization step. onErrorShown
 * clears the error.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.feature.personalization.GoalsAndTopicsResources
import com.quavavex.feature.personalization.domain.UpdateGoalsAndTopicsUseCase
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.feature.personalization.ui.GoalViewStateItem
import com.quavavex.feature.personalization.ui.TopicViewStateItem
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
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
 * The goals and topics step: the learning goals and focus topics on offer, and saving the ones
 * picked. The personalization step decides what comes next.
 */
@HiltViewModel
class GoalsAndTopicsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
    private val updateGoalsAndTopicsUseCase: UpdateGoalsAndTopicsUseCase,
    private val router: PersonalizationRouter,
    private val resources: GoalsAndTopicsResources,
) : ViewModel() {

    data class UiState(
        val goals: ImmutableList<GoalViewStateItem> = persistentListOf(),
        val topics: ImmutableList<TopicViewStateItem> = persistentListOf(),
        val isSubmitting: Boolean = false,
        val errorMessage: String? = null,
    )

    /**
     * Both lists stay empty until the first options result arrives.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * Every success replaces both lists, so a later success after a failure fills them in, but
         * the earlier error message stays until onErrorShown clears it.
         */
        nuxOnboardingResponseRepository.getNuxOnboardingResponseOptions()
            .flowOn(dispatcherProvider.io())
            .onEach { result ->
                when (result) {
                    is Result.Success -> _uiState.update { state ->
                        state.copy(
                            goals = result.data.goals.map { GoalViewStateItem(it.id, it.text) }.toImmutableList(),
                            topics = result.data.topics.map { TopicViewStateItem(it.id, it.text) }.toImmutableList(),
                        )
                    }
                    else -> _uiState.update { it.copy(errorMessage = resources.errorMessage) }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onSubmit(goalIds: List<String>, topicIds: List<String>) {
        // Both lists need at least one id, and a save that is already running blocks another; such
        // calls are ignored and show no message.
        if (goalIds.isEmpty() || topicIds.isEmpty() || _uiState.value.isSubmitting) return
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io()) {
                // toList() takes a snapshot of each list before the work moves to IO, so later
                // changes to the caller's lists do not reach the save.
                updateGoalsAndTopicsUseCase.execute(goalIds.toList(), topicIds.toList())
            }
            if (result is Result.Success) {
                _uiState.update { it.copy(isSubmitting = false) }
                // isSubmitting is cleared before navigation, so the screen accepts a new submit if
                // it is shown again.
                router.goToPersonalization()
            } else {
                // A failure clears isSubmitting and sets the same error text as a load failure.
                _uiState.update { it.copy(isSubmitting = false, errorMessage = resources.errorMessage) }
            }
        }
    }

    fun onBackClick() = router.goToPreviousNuxScreen()

    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }
}
