/*
 * Hosts the discovery tab in Compose. It shows a loader until the view model's state is Success,
 * then shows the IELTS groups and cards, with clicks wired back to the view model. WeChat UI
 * events are drawn alongside either state. A lottery click arrives from the view model as a mini
 * program page path, which this fragment forwards, while started, to the WeChat view model to
 * check the connection.
 */
package com.quavavex.settings.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavavex.social.wechat.WeChatAuthViewModel
import com.quavavex.social.wechat.WeChatEvent
import com.quavavex.uicomponent.QuavavexLoading
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoveryFragment : Hilt_DiscoveryFragment() {

    private val viewModel: DiscoveryViewModel by viewModels()
    /**
     * Fragment-scoped like the discovery view model, so the forwarded page events and
     * WeChatUiEvents use the same instance.
     */
    private val weChatAuthViewModel: WeChatAuthViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                when (val state = uiState) {
                    // The when is exhaustive over the sealed state, so any new state must be
                    // handled here.
                    DiscoveryUiState.Loading -> QuavavexLoading(Modifier.fillMaxSize())
                    is DiscoveryUiState.Success -> DiscoveryItems(
                        uiState = state,
                        modifier = Modifier.fillMaxSize(),
                        onGroupClick = viewModel::onGroupClick,
                        onEntranceClick = viewModel::onAllQuestionsClick,
                        onItemClick = viewModel::onItemClick,
                    )
                }
                WeChatUiEvents(weChatAuthViewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while started. miniAppPage has no replay, so a page emitted while
                // no one collects is not delivered when collection resumes.
                viewModel.miniAppPage.collect { page ->
                    weChatAuthViewModel.onEvent(WeChatEvent.CheckWechatConnection(page))
                }
            }
        }
    }
}
