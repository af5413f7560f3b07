package com.quavavex.message.count

import com.quavavex.campaign.messaging.CampaignMessaging
import com.quavavex.data.core.Result
import com.quavavex.data.puffinconfig.PuffinConfigRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * What the display user hasn't seen yet: unread tutor messages, unread campaign messages and the
 * discovery badge, as one count for the messages badge.
 */
@Singleton
class UnreadMessagesManager @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val campaignMessaging: CampaignMessaging,
    private val messageCountObserver: MessageCountObserver,
    private val discoveryBadgeCountObserver: DiscoveryBadgeCountObserver,
    private val puffinConfigRepository: PuffinConfigRepository,
    coroutineScope: CoroutineScope,
) {
    /**
     * Counted again when the display user changes and on every refresh of the conversations; 0
     * while nobody is signed in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val unreadCount: StateFlow<Int> =
        combine(
            userSessionManager.displayUserFlow.map { it?.userId }.distinctUntilChanged(),
            messageCountObserver.puffinCountRefreshes.onStart { emit(Unit) },
        ) { userId, _ -> userId }
            .flatMapLatest { userId ->
                if (userId == null) {
                    flowOf(0)
                } else {
                    puffinConfigRepository.forUser(userId).map { result ->
                        val unreadMessages = (result as? Result.Success)?.data?.unreadCount ?: 0
                        unreadMessages + campaignMessaging.getUnreadInboxMessagesCount()
                    }
                }
            }
            .combine(discoveryBadgeCountObserver.badgeCount) { messages, discovery -> messages + discovery }
            .stateIn(coroutineScope, SharingStarted.Eagerly, 0)

    /** Counts again (a push said that the count has changed). */
    fun refresh() {
        messageCountObserver.refreshPuffinCount()
    }
}
