package com.quavavex.message.count

import kotlinx.coroutines.flow.Flow

/**
 * Tells the unread count that the tutor conversations may have changed.
 */
interface MessageCountObserver {
    /**
     * Emits once for each [refreshPuffinCount].
     */
    val puffinCountRefreshes: Flow<Unit>

    fun refreshPuffinCount()
}
