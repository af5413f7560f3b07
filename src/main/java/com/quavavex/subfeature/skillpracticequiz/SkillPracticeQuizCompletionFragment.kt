/*
 * Shows a skill practice quiz's completion screen in Compose and reports completion to the caller
 * through a fragment result. The completion view model's state picks the screen and drives the
 * result, while the feedback view model supplies the modal bottom sheet and toast messages. Once
 * the view exists, feedback is loaded for the "quizId" argument. The completion state is then
 * watched while the view is started, and each time it reports not loading, a result keyed by the
 * "sourceType" argument is posted.
 */
package com.quavavex.subfeature.skillpracticequiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.ui.QuavavexFragment
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackModalBottomSheet
import com.quavavex.subfeature.skillpracticequiz.feedback.SkillFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Fragment for Skill Practice Quiz Completion
 *
 * This class serves as a Compose container that decides which completion screen to show
 * based on the quiz's skill type. Currently supports:
 *
 * - Pronunciation quizzes: Shows [PronunciationPracticeCompletionScreen] together with the feedback state
 * - All other skill types: Shows [SkillPracticeQuizCompletionScreen] with a generic completion view
 *
 * A feedback modal and feedback messages are shown on top of either screen.
 */

@AndroidEntryPoint
class SkillPracticeQuizCompletionFragment : Hilt_SkillPracticeQuizCompletionFragment() {

  override val surfaceTag: SurfaceTag
    get() = SurfaceTag.SKILL_PRACTICE_QUIZ_COMPLETION

  internal val viewModel by viewModels<SkillPracticeQuizCompletionViewModel>()

  private val feedbackViewModel by viewModels<SkillFeedbackViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // The composition is torn down with the fragment's view lifecycle, not when the view is
    // detached, so it follows the view across back-stack transitions.
    setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    )
    setContent {
      val uiState by viewModel.uiState.collectAsState()
      val feedbackUiState by feedbackViewModel.uiState.collectAsState()

      // Keyed on Unit, so the impression is logged once per composition, which means once per
      // created view.
      LaunchedEffect(Unit) {
        viewModel.logImpression()
      }

      // Only pronunciation quizzes receive the feedback state; every other skill type gets the
      // generic screen with the completion state alone.
      when (uiState.skillType) {
        SkillType.PRONUNCIATION -> PronunciationPracticeCompletionScreen(
          uiState = uiState,
          feedbackUiState = feedbackUiState,
        )
        else -> SkillPracticeQuizCompletionScreen(
          state = uiState,
        )
      }

      // The sheet is composed only while modal state exists; showFeedbackModal separately controls
      // whether it is visible.
      feedbackUiState.feedbackModalUiState?.let { feedbackModalUiState ->
        FeedbackModalBottomSheet(
          isVisible = feedbackUiState.showFeedbackModal,
          dismissRequested = feedbackUiState.requestDismiss,
          onDismissRequested = feedbackUiState.onDismissRequested,
          onDismissed = feedbackUiState.onFeedbackModalDismissed,
          uiState = feedbackModalUiState,
        )
      }

      // This runs during composition whenever a message is present, so onMessageShown is reported
      // right after the toast is shown.
      feedbackUiState.message?.let { message ->
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        feedbackViewModel.onMessageShown()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.initialize
    // Without a "quizId" argument, no feedback data is requested.
    arguments?.getString("quizId")?.let { quizId ->
      feedbackViewModel.loadFeedbackData(quizId)
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection restarts each time the view returns to STARTED, so the result can be posted
      // again for every emission where loading is false.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.map { it.isLoading }.collect { isLoading ->
          if (!isLoading) setCompletionResult()
        }
      }
    }
  }

  internal fun setCompletionResult() {
    val requestKey = arguments?.getString("sourceType")
    // A missing "sourceType" argument only logs an error, and no result is delivered to the
    // caller.
    if (requestKey == null) {
      Timber.e("Key of request quiz result is null")
      return
    }
    setFragmentResult(
      requestKey,
      Bundle().apply { putBoolean("dismiss_practice", true) },
    )
  }
}
