/*
 * Hosts the campaign inbox screen. onCreateView returns an empty ComposeView, and onViewCreated
 * then fills it with NotificationsScreen, which is fed by the view model. The loading flag comes
 * from a StateFlow and the message list from LiveData, and each is turned into Compose state. Item
 * clicks go back to the view model as MessageClicked events.
 */
package com.quavavex.subfeature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint
class CampaignMessagesFragment : Hilt_CampaignMessagesFragment() {

    private val viewModel: IterableMessagesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // as long as the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            val isLoading by viewModel.isLoading.collectAsState()
            // The LiveData value is null before its first emission, so an empty persistent list
            // stands in until then.
            val messages = viewModel.notifications().observeAsState().value?.toImmutableList() ?: persistentListOf()
            // Because the lambda is remembered, recompositions reuse it rather than passing
            // NotificationsScreen a new callback each time.
            val onMessageClick = remember(this@CampaignMessagesFragment) { { message: CampaignMessage.Message -> viewModel.onEvent(IterableMessagesEvent.MessageClicked(message)) } }
            NotificationsScreen(
                notifications = messages,
                isLoading = isLoading,
                onItemClicked = onMessageClick,
            )
        }
    }
}
