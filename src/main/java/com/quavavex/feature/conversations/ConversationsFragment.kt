/*
 * Hosts the conversations screen in a Compose view that reads ConversationsViewModel's uiState.
 * Conversation clicks and call-to-action clicks are passed straight to the view model. The view
 * model's conversationsListener is attached to the view lifecycle in onViewCreated, so it follows
 * the view rather than the fragment.
 */
package com.quavavex.feature.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationsFragment :
    Hilt_ConversationsFragment() {
    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.CONVERSATIONS

    private val viewModel: ConversationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view lifecycle is destroyed, which is the same
        // lifecycle the listener follows.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // collectAsState recomposes ConversationsScreen each time uiState emits a new value.
            val uiState = viewModel.uiState.collectAsState().value
            ConversationsScreen(
                uiState = uiState,
                onConversationClick = viewModel::onConversationItemClicked,
                onCtaClick = viewModel::onCtaClicked,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewModel.conversationsListener)
    }
}
