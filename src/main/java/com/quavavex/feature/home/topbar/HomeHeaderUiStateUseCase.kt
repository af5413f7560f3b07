/*
 * Builds the dashboard header state by combining the welcome card's state with the unread message
 * count. Welcome states that are still loading are dropped, so nothing is emitted until the
 * welcome card has loaded and the unread count has a value. After that, each change in either
 * source yields a new header. refresh is passed on to the welcome card use case.
 */
package com.quavavex.feature.home.topbar

import com.quavavex.feature.home.HomeRouter
import com.quavavex.feature.home.welcome.GetWelcomeCardUiStateUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.message.count.UnreadMessagesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn

/**
 * The dashboard header: the name and level of the welcome card, and a badge while there are unread
 * messages.
 */
class HomeHeaderUiStateUseCase @Inject constructor(
    private val getWelcomeCardUiStateUseCase: GetWelcomeCardUiStateUseCase,
    private val unreadMessagesManager: UnreadMessagesManager,
    private val dispatcher: DispatcherProvider,
    private val router: HomeRouter,
) {
    /**
     * A missing display name becomes an empty string. An unread count of 0 shows no badge, and a
     * count of 3 shows one. The level icon keeps its default of null.
     */
    operator fun invoke(): Flow<HomeHeaderUiState> =
        combine(
            getWelcomeCardUiStateUseCase.homeCardUiState.filterNot { it.isLoading },
            unreadMessagesManager.unreadCount,
        ) { welcome, unreadCount ->
            HomeHeaderUiState(
                studentName = welcome.displayName.orEmpty(),
                level = welcome.proficiencyLevel,
                messagesIsBadged = unreadCount > 0,
                onMessagesClick = router.onMessagesClicked,
            )
        }.flowOn(dispatcher.default())

    suspend fun refresh() {
        getWelcomeCardUiStateUseCase.refresh()
    }
}
