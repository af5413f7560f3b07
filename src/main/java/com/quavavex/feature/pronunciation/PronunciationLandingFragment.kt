/*
 * Shows the pronunciation landing screen as a Compose view inside a fragment, driven by three
 * fragment-scoped view models. The landing view model supplies the screen state and a sub view
 * model that receives the practice modal's record, next and try-again clicks. The feedback view
 * model supplies toast messages and the feedback modal. When the fragment's view is created, data
 * is loaded and the landing view model's document id is watched so feedback can be loaded for it.
 * A "PRONUNCIATION_PRACTICE" fragment result with "dismiss_practice" set to true tells the landing
 * view model that practice is complete.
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
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.ui.QuavavexFragment
import com.quavavex.subfeature.skillpracticequiz.feedback.FeedbackModalBottomSheet
import com.quavavex.subfeature.skillpracticequiz.feedback.SkillFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PronunciationLandingFragment : Hilt_PronunciationLandingFragment() {

    /**
     * viewModels() scopes each view model to this fragment, so state survives configuration
     * changes but not the fragment's removal.
     */
    private val loggingViewModel: LoggingViewModel by viewModels()
    private val viewModel: PronunciationLandingViewModel by viewModels()
    private val feedbackViewModel: SkillFeedbackViewModel by viewModels()

    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.VOCABULARY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle without the "dismiss_practice" key reads as false, so only an explicit true
        // marks practice complete.
        setFragmentResultListener("PRONUNCIATION_PRACTICE") { _, bundle ->
            if (bundle.getBoolean("dismiss_practice")) {
                viewModel.onVocabPracticeComplete()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View{
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view's lifecycle, not the fragment's, because the
            // view can be destroyed and recreated while the fragment stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                val feedbackUiState by feedbackViewModel.uiState.collectAsState()

                // Handle feedback message
                feedbackUiState.message?.let { message ->
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    // Clearing the message matters because every recomposition while it is
                    // non-null would show the toast again.
                    feedbackViewModel.onMessageShown()
                }

                // Back navigation pops the nav back stack instead of finishing the activity.
                PronunciationLandingScreen(
                    uiState = uiState,
                    feedbackUiState = feedbackUiState,
                    onBackClicked = { findNavController().navigateUp() },
                )

                // Pronunciation practice modal
                uiState.pronunciationPracticeModalUiState?.let { modalState ->
                    PronunciationPracticeModalBottomSheet(
                        showBottomSheet = uiState.showBottomSheet,
                        requestDismiss = uiState.dismissBottomSheetRequested,
                        onDismissRequested = uiState.onDismissRequested,
                        onDismissed = uiState.onDismissed,
                        uiState = modalState,
                        feedbackUiState = feedbackUiState,
                        onRecordClicked = { viewModel.subViewModel.value?.onRecordClicked() },
                        onNextClicked = { viewModel.subViewModel.value?.onNextClicked() },
                        onTryAgainClicked = { viewModel.subViewModel.value?.onTryAgainClicked(it) },
                    )
                }

                // Feedback modal
                feedbackUiState.feedbackModalUiState?.let { feedbackModalState ->
                    FeedbackModalBottomSheet(
                        isVisible = feedbackUiState.showFeedbackModal,
                        dismissRequested = feedbackUiState.requestDismiss,
                        onDismissRequested = feedbackUiState.onDismissRequested,
                        onDismissed = feedbackUiState.onFeedbackModalDismissed,
                        uiState = feedbackModalState,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time a new view is created, for example on returning from the back stack,
        // so data is reloaded each time.
        viewModel.loadData()
        observeFeedbackDocumentId()
    }

    // Collects while the fragment is at least STARTED.
    private fun observeFeedbackDocumentId() {
        // Collection is cancelled when the view is destroyed, so no feedback load outlives the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null ids are skipped, and collection restarts on each return to STARTED, so
                // loadFeedbackData may run again for the same id.
                viewModel.documentId.collect { documentId ->
                    documentId?.let(feedbackViewModel::loadFeedbackData)
                }
            }
        }
    }
}
