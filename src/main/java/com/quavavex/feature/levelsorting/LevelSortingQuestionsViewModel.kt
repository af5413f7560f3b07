/*
 * Combines the loaded question list with the student's current pick into one screen state. Each
 * success rebuilds the options with the picked one flagged, and any other result shows loading.
 * The state is computed on the default dispatcher and shared eagerly from viewModelScope. It
 * starts as loading before the first result arrives. The pick lives only in selectedLevel and is
 * exposed read-only through selectedProficiencyLevel.
 */
package com.quavavex.feature.levelsorting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.feature.home.levelsorting.LevelSortingRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The level sorting questions: one option per level, the one the student picked, and Next once one
 * is picked. Failed loads leave the sheet loading.
 */
@HiltViewModel
class LevelSortingQuestionsViewModel @Inject constructor(
    private val router: LevelSortingRouter,
    getLevelSortingQuestionsUseCase: GetLevelSortingQuestionsUseCase,
    dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Null until an option is picked. combine re-emits on every change, so the options and the
     * Next button follow the pick without loading the questions again.
     */
    private val selectedLevel = MutableStateFlow<String?>(null)

    /**
     * Example: questions for levels A and B with B picked give B selected, A not selected, and
     * Next enabled. With no pick yet, Next stays disabled. A later failure or loading result
     * replaces the options with a bare loading state.
     */
    val uiState: StateFlow<LevelSortingQuestionsModalUiState> =
        combine(getLevelSortingQuestionsUseCase(), selectedLevel) { result, selected ->
            when (result) {
                is Result.Success -> LevelSortingQuestionsModalUiState(
                    isLoading = false,
                    nextButtonEnabled = selected != null,
                    options = result.data.map { question ->
                        LevelSortingOptionUiState(
                            selected = question.proficiencyLevel == selected,
                            label = question.optionName,
                            question = question.question,
                            value = question.proficiencyLevel,
                        )
                    }.toImmutableList(),
                )
                else -> LevelSortingQuestionsModalUiState(isLoading = true)
            }
        }
            .flowOn(dispatcherProvider.default())
            .stateIn(viewModelScope, SharingStarted.Eagerly, LevelSortingQuestionsModalUiState(isLoading = true))

    /** The level of the option picked, once one is. */
    val selectedProficiencyLevel: String?
        get() = selectedLevel.value

    /**
     * Stores the option's value, which is the level, not its label. Picking the same option again
     * emits nothing new, because a StateFlow ignores equal values.
     */
    fun onOptionSelected(option: LevelSortingOptionUiState) {
        selectedLevel.value = option.value
    }

    /**
     * Delegates to the router and leaves selectedLevel as it is.
     */
    fun onBackClick() = router.onBackClicked()
}
