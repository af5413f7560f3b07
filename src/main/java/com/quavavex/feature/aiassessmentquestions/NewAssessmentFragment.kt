/*
 * Hosts the assessment questions screen in a fragment whose whole view is a Compose tree. The view
 * model, obtained through the Hilt-aware default factory, owns the question state. The composable
 * reads its uiState flow and sends each user action back, either to the assessment sub view model
 * or to the fragment's view model, which closes the screen through its router.
 */
package com.quavavex.feature.aiassessmentquestions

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
import com.quavavex.subfeature.aiassessment.ui.NewAssessmentScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewAssessmentFragment : Hilt_NewAssessmentFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    private val viewModel: NewAssessmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the view tree is destroyed, so it
            // lives as long as the fragment's view and not as long as the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes on each new UiState, and because uiState is a
                // StateFlow its current value is the starting one.
                val uiState by viewModel.uiState.collectAsState()
                val assessment = viewModel.assessment
                // Retry, record, stop, submit and the evaluator info callbacks go straight to the
                // sub view model, while both the continue button and back close the screen.
                NewAssessmentScreen(
                    uiState = uiState,
                    onNewQuestionAction = assessment::retryRecording,
                    onNewQuestionRecord = assessment::startRecording,
                    onNewQuestionStop = assessment::stopRecording,
                    onNewQuestionSubmit = assessment::submit,
                    onGradedQuestionSubmit = assessment::submitEvaluation,
                    onSubmissionSelected = assessment::showEvaluatorInfo,
                    onEvaluationDismiss = assessment::dismissEvaluatorInfo,
                    onGradedNext = viewModel::onGradedNext,
                    onAssessmentContinue = viewModel::onClose,
                    onBack = viewModel::onClose,
                )
            }
        }
}
