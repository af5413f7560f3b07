/*
 * Shows one conversation as a Compose screen driven by MessagesViewModel. The screen state is
 * collected as Compose state and the message pages as lazy paging items. Every user action goes
 * straight to a view model handler, except back, which goes through the activity's back
 * dispatcher.
 */
package com.quavavex.feature.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint

/**
 * A conversation with a tutor (graph_messages_flow; arguments tutorId, conversationId).
 */
@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {

    /**
     * Scoped to this fragment, so the view model gets its tutorId and conversationId from the
     * fragment's arguments through its saved state handle.
     */
    private val viewModel: MessagesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Back goes through the activity's dispatcher, so any registered back callbacks get a
            // chance to handle it before the default behavior.
            MessagesScreen(
                uiState = viewModel.uiState.collectAsState().value,
                messages = viewModel.messages.collectAsLazyPagingItems(),
                onSendMessage = viewModel::onSendMessage,
                onMessageAction = viewModel::onLinkClicked,
                onAttachmentClick = viewModel::onAttachmentClicked,
                onTranslationChange = viewModel::onTranslationClicked,
                onChatBoxClick = { viewModel.onChatBoxClicked() },
                onReportClick = viewModel::onReportClicked,
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
        }
    }
}
