/*
 * Hosts the placement quiz in a Compose view. It renders the state of the assessment held by
 * PlacementQuizViewModel and sends most screen events straight to that assessment. Closing and
 * finishing the quiz go to the ViewModel instead, which passes them to the router.
 */
package com.quavavex.feature.placementquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.feature.placementquiz.ui.PlacementQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlacementQuizFragment : Hilt_PlacementQuizFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Scoped to this fragment and created on first access; Hilt's default factory supplies the
     * ViewModel's injected dependencies.
     */
    private val viewModel: PlacementQuizViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new UiState recomposes the screen; the first frame uses the StateFlow's
                // current value.
                val uiState by viewModel.uiState.collectAsState()
                val assessment = viewModel.assessment
                // A submit with a null question id does nothing, and only the last question's next
                // step finishes the quiz; for any other question that callback does nothing here.
                PlacementQuizScreen(
                    uiState = uiState,
                    onStartRecording = assessment::startRecording,
                    onStopRecording = assessment::stopRecording,
                    onRetryRecording = assessment::retryRecording,
                    onSubmit = { questionId, submissionId -> questionId?.let { assessment.submit(it, submissionId) } },
                    onEvaluationSubmit = assessment::submitEvaluation,
                    onGradedSubmit = assessment::showEvaluatorInfo,
                    onEvaluationDismiss = assessment::dismissEvaluatorInfo,
                    onNextQuestion = { isLastQuestion -> if (isLastQuestion) viewModel.onQuizDone() },
                    onBackClick = viewModel::onClose,
                )
            }
        }
}
