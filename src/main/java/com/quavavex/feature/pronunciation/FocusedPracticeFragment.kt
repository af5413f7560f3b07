/*
 * Hosts the focused practice screen as a ComposeView whose content comes from two view models, one
 * for the practice screen and its pronunciation modal and one for feedback toasts and the feedback
 * modal. After the view is created, data loading starts and each non-null lastPracticeQuestionId
 * is handed to the feedback view model, so feedback follows the latest practice question. A
 * fragment result under PRONUNCIATION_PRACTICE with dismiss_practice set to true tells the
 * practice view model that vocab practice is complete.
 */
package com.quavavex.feature.pronunciation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackModalBottomSheet
import com.quavavex.subfeature.skillpracticequiz.feedback.SkillFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Uses Compose UI with FocusedPracticeViewModel and SkillFeedbackViewModel.
 */
@AndroidEntryPoint
class FocusedPracticeFragment : Hilt_FocusedPracticeFragment() {
    override val surfaceTag = SurfaceTag.VOCABULARY

    private val viewModel: FocusedPracticeViewModel by viewModels()
    /**
     * Both view models come from viewModels(), so they are owned by this fragment and outlive its
     * view.
     */
    private val feedbackViewModel: SkillFeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up fragment result listener for pronunciation practice completion
        setFragmentResultListener("PRONUNCIATION_PRACTICE") { _, bundle ->
            val shouldDismiss = bundle.getBoolean("dismiss_practice")
            // A missing dismiss_practice key reads as false, so only an explicit true completes
            // practice.
            if (shouldDismiss) {
                viewModel.onVocabPracticeComplete()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = viewModel.uiState.collectAsState().value
                val feedbackUiState by feedbackViewModel.uiState.collectAsState()

                // The toast is raised during composition, so onMessageShown must follow it; a
                // message left in state would be shown again on every recomposition.
                feedbackUiState.message?.let { message ->
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    feedbackViewModel.onMessageShown()
                }

                FocusedPracticeScreen(
                    uiState = uiState,
                    onBackClick = { findNavController().navigateUp() },
                )

                // The pronunciation modal is composed only while the practice state carries modal
                // state; its visibility and dismissal come from flags on uiState.
                val modalUiState = uiState.pronunciationPracticeModalUiState
                if (modalUiState != null) {
                    // Button clicks go to the current subViewModel and are dropped while it is
                    // null.
                    PronunciationPracticeModalBottomSheet(
                        showBottomSheet = uiState.showBottomSheet,
                        requestDismiss = uiState.dismissBottomSheetRequested,
                        onDismissRequested = uiState.onDismissRequested,
                        onDismissed = uiState.onDismissed,
                        uiState = modalUiState,
                        feedbackUiState = feedbackUiState,
                        onRecordClicked = { viewModel.subViewModel.value?.onRecordClicked() },
                        onNextClicked = { viewModel.subViewModel.value?.onNextClicked() },
                        onTryAgainClicked = { viewModel.subViewModel.value?.onTryAgainClicked(it) },
                    )
                }

                // The feedback modal is likewise composed only while feedbackModalUiState is set;
                // the lambda parameter shadows the outer modalUiState.
                feedbackUiState.feedbackModalUiState?.let { modalUiState ->
                    FeedbackModalBottomSheet(
                        isVisible = feedbackUiState.showFeedbackModal,
                        dismissRequested = feedbackUiState.requestDismiss,
                        onDismissRequested = feedbackUiState.onDismissRequested,
                        onDismissed = feedbackUiState.onFeedbackModalDismissed,
                        uiState = modalUiState,
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is recreated, for example when returning from the back
        // stack, so data is loaded again.
        viewModel.loadData()

        observeFeedbackDocumentId()
    }

    private fun observeFeedbackDocumentId() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so the same id may be sent to loadFeedbackData again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lastPracticeQuestionId.collect { documentId ->
                    if (documentId != null) {
                        // Null ids are skipped, leaving feedback on the last loaded document until
                        // a new id arrives.
                        feedbackViewModel.loadFeedbackData(documentId)
                    }
                }
            }
        }
    }
}
