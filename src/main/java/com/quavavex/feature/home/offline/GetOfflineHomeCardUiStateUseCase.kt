/*
 * Turns the network monitor's online flag into the offline card state, which shows only while
 * offline. The state is shared eagerly in the use case's own scope once first read, and it stops
 * when onCleared cancels that scope. Refresh does nothing, because the card follows connectivity
 * alone.
 */
package com.quavavex.feature.home.offline

import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.NetworkMonitor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Shows the offline card while the device has no internet connection.
 */
class GetOfflineHomeCardUiStateUseCase @Inject constructor(
    private val networkMonitor: NetworkMonitor,
    private val dispatcher: DispatcherProvider,
) : HomeCardUseCase<HomeCardUiState> {

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcher.default()

    /**
     * Until the monitor's first value arrives, the initial state keeps the card hidden, since its
     * default hideCard is true.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        networkMonitor.isOnline
            .map { isOnline -> OfflineHomeCardUiState(hideCard = isOnline) }
            .stateIn(scope = this, started = SharingStarted.Eagerly, initialValue = OfflineHomeCardUiState())
    }

    override suspend fun refresh() = Unit

    override fun onCleared() {
        cancel()
    }
}
