package com.quavavex.domain.userhappymoment

import com.quavavex.service.userhappymoment.UserHappyMoment
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import kotlinx.coroutines.flow.Flow

/**
 * The user's happy moments (a milestone worth celebrating) that they haven't acknowledged yet, as
 * they become known.
 */
interface UserHappyMomentObserver {
    val happyMoments: Flow<UserHappyMoment>

    interface Factory {
        fun create(watcher: WebsocketWatchable): UserHappyMomentObserver
    }
}
