/*
 * Dialog that draws the pending repeat-lesson sheet in Compose from the view model's state flow.
 * Back and dismiss both close the dialog. The two one-shot events in the state, a finished
 * cancellation and a message, are handled during composition and then reported back through the
 * state's own callbacks.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * A repeating-lesson request that the tutor hasn't answered yet: its details, and its cancel.
 */
@AndroidEntryPoint
class PendingRepeatLessonDetailsDialogFragment : Hilt_PendingRepeatLessonDetailsDialogFragment() {

    /**
     * Scoped to this fragment and built through the Hilt factory that the generated base class
     * supplies as the default view-model factory.
     */
    private val viewModel by viewModels<PendingRepeatLessonDetailsViewModel>()

    /**
     * A bare ComposeView is returned here so that onViewCreated can cast the view back and set its
     * content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
        (view as ComposeView).setContent {
            // collectAsState recomposes the sheet on every new state the view model emits.
            val uiState by viewModel.uiState.collectAsState()
            PendingRepeatLessonScreen(
                uiState = uiState,
                visible = true,
                onBack = ::dismiss,
                onDismiss = ::dismiss,
            )
            // While the flag stays set, each recomposition reports the result again, so the state
            // is expected to clear it once onFragmentResultSet runs.
            if (uiState.hideCancellationConfirmationDialog) {
                uiState.onFragmentResultSet()
            }
            // The toast is raised from inside composition, so reporting it through onMessageShown
            // is what ends this one-shot event.
            uiState.message?.let {
                Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show()
                uiState.onMessageShown()
            }
        }
    }
}
