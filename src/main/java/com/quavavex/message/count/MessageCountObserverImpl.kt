package com.quavavex.message.count

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MessageCountObserverImpl @Inject constructor() : MessageCountObserver {
    // Refreshes that pile up before a collector runs collapse into one.
    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val puffinCountRefreshes: Flow<Unit> = refreshes.asSharedFlow()

    override fun refreshPuffinCount() {
        refreshes.tryEmit(Unit)
    }
}
