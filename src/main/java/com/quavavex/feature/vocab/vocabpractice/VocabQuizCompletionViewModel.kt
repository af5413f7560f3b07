/*
 * Shows the result screen after a vocab quiz. The screen starts in a loading state. The first read
 * of initialize completes the quiz identified by the navigation argument and pairs that result
 * with the signed-in user's display name. Each pairing becomes a new UI state. On failure, a bare
 * state with only a Done action is shown, and Done routes out of the screen.
 */
package com.quavavex.feature.vocab.vocabpractice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.CompleteSkillPracticeQuizAction
import com.quavavex.feature.vocab.VocabRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VocabQuizCompletionViewModel @Inject constructor(
    private val completeSkillPracticeQuizAction: CompleteSkillPracticeQuizAction,
    private val resourceManager: ResourceManager,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val router: VocabRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

  private val _uiState = MutableStateFlow(
      VocabQuizCompletionUiState(
          isLoading = true,
      ),
  )
  val uiState = _uiState.asStateFlow()

  /**
   * Read from the navigation arguments in the SavedStateHandle when the view model is constructed.
   */
  private val quizId =
      VocabQuizCompletionFragmentArgs.fromSavedStateHandle(savedStateHandle).quizId
  /**
   * Because this is lazy, only the first read starts the work and later reads return the same Job.
   */
  val initialize by lazy {
    viewModelScope.launch(dispatcherProvider.io()) {
      // execute runs once, before combine is built, so each display-name emission reuses that one
      // result and does not complete the quiz again.
      combine(
          flowOf(completeSkillPracticeQuizAction.execute(quizId)),
          userSessionManager.displayUserFlow.map { it?.displayName },
      ) { result, displayName ->
        result.mapSuccess {
          // For example, 7 correct of 10 available points shows as "7/10". A null display name
          // fills the greeting with an empty string.
          VocabQuizCompletionUiState(
              isLoading = false,
              heading = resourceManager.getString(com.quavavex.common.R.string.nice_job_student, displayName ?: ""),
              correctCount = "${it.totalCorrectPoints}/${it.totalAvailablePoints}",
              onDoneClicked = {
                viewModelScope.launch {
                  // Launched on viewModelScope, so navigation stops if the view model is cleared.
                  router.exitQuizCompletion()
                }
              }
          )
        }
      }.onEach {
        // A non-success result stops loading and keeps the Done action so the screen can be left.
        if (it is Result.Success) {
          // Replaces the loading state, and again on each later name change.
          _uiState.value = it.data
        } else {
          _uiState.value = VocabQuizCompletionUiState(
              isLoading = false,
              onDoneClicked = {
                viewModelScope.launch {
                  router.exitQuizCompletion()
                }
              }
          )
        }
      }.flowOn(dispatcherProvider.io()).launchIn(viewModelScope)
    }
  }
}
