package com.quavavex.lib.coroutine

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Set of flows that can be used to observe ticks/updates.
 * Two options here:
 *   - [globalTickFlow] - ticks from the application scope for all collectors
 *   - [localTickFlow] - updates immediately when something is collected
 */
@Singleton
class TickerHandler @Inject constructor(
    private val applicationScope: CoroutineScope
) {
    companion object {
        const val TICK_INTERVAL_IN_MILLIS = 15_000L
    }

    /**
     * No replay and no buffer, so a tick emitted with no collectors is lost, and a late collector
     * waits up to 15 seconds for its first tick.
     */
    private val _globalTickFlow = MutableSharedFlow<Unit>()

    val globalTickFlow: SharedFlow<Unit> = _globalTickFlow

    /**
     * This is cold, so each collector gets its own timer that starts with an immediate tick.
     */
    val localTickFlow: Flow<Unit> = flow {
        emit(Unit) // start immediately
        while (true) {
            delay(TICK_INTERVAL_IN_MILLIS)
            emit(Unit)
        }
    }

    init {
        // This loop lasts as long as applicationScope does and is shared by every collector.
        applicationScope.launch {
            while (true) {
                _globalTickFlow.emit(Unit)
                delay(TICK_INTERVAL_IN_MILLIS)
            }
        }
    }
}
