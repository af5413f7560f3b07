package com.quavavex.feature.conversations

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.message.count.UnreadMessagesManager
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The messages screen: the conversations tab (run by the conversations sub view model, badged
 * with the unread count) and the notifications tab.
 */
class MessagesViewModel @Inject constructor(
    private val conversationsSubViewModel: ConversationsSubViewModel,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val unreadMessagesManager: UnreadMessagesManager,
) : ViewModel() {

    init {
        conversationsSubViewModel.initialize(viewModelScope, Unit)
    }

    /**
     * The websocket listener of the conversations, for the screen to attach to its lifecycle.
     */
    val conversationsListener: LifecycleObserver
        get() = conversationsSubViewModel.conversationsListener

    val uiState: StateFlow<MessagesUiState> = combine(
        conversationsSubViewModel.uiState,
        unreadMessagesManager.unreadCount,
    ) { conversationsUiState, unreadCount -> toUiState(conversationsUiState, unreadCount) }
        .flowOn(dispatcherProvider.default())
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            toUiState(conversationsSubViewModel.uiState.value, unreadMessagesManager.unreadCount.value),
        )

    private fun toUiState(conversationsUiState: ConversationsSubViewModel.UiState, unreadCount: Int) =
        MessagesUiState(
            pages = persistentListOf(
                MessagesPageUiState.ConversationsPageUiState(
                    title = resourceManager.getString(R.string.messages),
                    selected = true,
                    count = unreadCount.takeIf { it > 0 },
                    uiState = conversationsUiState,
                ),
                MessagesPageUiState.NotificationsPageUiState(
                    title = resourceManager.getString(R.string.notifications),
                    selected = false,
                    count = null,
                ),
            ),
        )
}
