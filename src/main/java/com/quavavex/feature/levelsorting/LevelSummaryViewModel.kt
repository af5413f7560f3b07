/*
 * Shows a summary of one proficiency level and lets the student confirm it. Reading initialize
 * starts collecting level sorting questions and copies the match for the level from the navigation
 * args into _uiState. The screen observes that state through uiState. Confirming sets a busy flag
 * and runs the update action; success hands control to the router, and failure posts an error
 * message that onErrorShown later clears.
 */
package com.quavavex.feature.levelsorting

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.getOrNull
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.studentprofile.UpdateProficiencyLevelAction
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.home.levelsorting.LevelSortingRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.levelsortingquestion.LevelSortingQuestion
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * ViewModel for [LevelSummaryDialogFragment].
 *
 * Resolves the [LevelSortingQuestion] for [selectedProficiencyLevel] from the
 * level sorting questions, and on complete click updates the proficiency level
 * and notifies the router.
 */
class LevelSummaryViewModel @Inject constructor(
    private val router: LevelSortingRouter,
    getLevelSortingQuestionsUseCase: GetLevelSortingQuestionsUseCase,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val updateProficiencyLevelAction: UpdateProficiencyLevelAction,
    @VisibleForTesting internal val serverEnvironment: ServerEnvironment,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Read once from the saved-state args; the same level is used both to look up the question and
     * as the value sent to the update action.
     */
    @VisibleForTesting
    internal val selectedProficiencyLevel = LevelSummaryDialogFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .selectedProficiencyLevel

    /**
     * Starts with loading true, so a progress state shows until a matching question is collected.
     */
    @VisibleForTesting
    internal val _uiState = MutableStateFlow(LevelSummaryModalUiState(isLoading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * Lazy, so collection begins only on first access and never twice for one ViewModel; the value
     * is the Job returned by launchIn.
     */
    val initialize by lazy {
        // A failed result, or a list with no matching level, is logged or turned into an error and
        // then dropped by mapNotNull, so isLoading stays true. Every later emission with a match
        // overwrites the image, name and description.
        getLevelSortingQuestionsUseCase()
            .map { result ->
                result.flatMapSuccess { questions ->
                    questions
                        .find { question -> question.proficiencyLevel == selectedProficiencyLevel }
                        ?.wrapInSuccess()
                        ?: logAndGetIllegalStateError("no LevelSortingQuestion matching $selectedProficiencyLevel")
                }
            }
            .mapNotNull { it.getOrNull() }
            .onEach { question ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        imageUrl = serverEnvironment.serverUrl + question.image,
                        level = question.optionName,
                        levelDescription = question.question
                    )
                }
            }
            .launchIn(viewModelScope + dispatcherProvider.default())
    }

    fun onDismiss() {
        router.onBackClicked()
    }

    fun onCompleteClick() {
        // updatingProficiencyLevel is set before the launch, so the UI can react before the action returns.
        _uiState.update { it.copy(updatingProficiencyLevel = true) }
        viewModelScope.launch {
            // Any result other than Success resets the busy flag and sets a message. On success
            // the flag stays true while the router takes over.
            when (updateProficiencyLevelAction.execute(selectedProficiencyLevel)) {
                is Result.Success -> router.onProficiencyLevelUpdated()
                else -> _uiState.update {
                    it.copy(
                        updatingProficiencyLevel = false,
                        errorMessage = resourceManager.getString(R.string.sorry_something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * Clearing the message after the UI has shown it keeps the same error from being shown again.
     */
    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }
}
