/*
 * Hosts the messages screen as a Compose view inside a fragment whose members its Hilt base class
 * injects. The fragment's default view-model factory supplies the view model. The view model's UI
 * state drives MessagesScreen, and its conversations listener observes the view's lifecycle, so it
 * follows each view rather than the fragment.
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
class MessagesFragment : Hilt_MessagesFragment() {
    override val surfaceTag: SurfaceTag
        get() = SurfaceTag.CONVERSATIONS

    private val viewModel: MessagesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MessagesScreen(
                uiState = viewModel.uiState.collectAsState().value,
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added to each new view's lifecycle owner, so a view rebuilt after a
        // back-stack return gets it again.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.conversationsListener)
    }
}
