/*
 * Joins the repository's current happy moment with those pushed over a websocket watch into one
 * flow of moments not yet acknowledged. An instance exists per watchable, made through the
 * assisted factory that the DI module binds to the interface factory. The filtering and
 * deduplication run on the default dispatcher.
 */
package com.quavavex.domain.userhappymoment

import com.quavavex.data.core.getOrNull
import com.quavavex.data.userhappymoment.UserHappyMomentRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.userhappymoment.UserHappyMoment
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The current happy moment, then any that the watch socket delivers; acknowledged ones and repeats
 * of the same moment are left out.
 */
class UserHappyMomentObserverImpl @AssistedInject constructor(
    @Assisted private val watchable: WebsocketWatchable,
    private val dispatcherProvider: DispatcherProvider,
    private val repository: UserHappyMomentRepository,
) : UserHappyMomentObserver {

    /**
     * Merge interleaves the two sources as they emit. The filter runs before deduplication, so an
     * acknowledged copy never resets it: A, acknowledged A, A emits A once. Only consecutive
     * repeats are dropped: A, B, A emits all three.
     */
    override val happyMoments: Flow<UserHappyMoment> =
        merge(
            repository.current().mapNotNull { it.getOrNull() },
            watchable.watchResponse.mapNotNull { response ->
                response.result?.takeIf { it.collection == COLLECTION_NAME }?.document as? UserHappyMoment
            },
        )
            .filter { it.acknowledgedAt == null }
            .distinctUntilChangedBy { it.id }
            .flowOn(dispatcherProvider.default())

    @AssistedFactory
    interface Factory : UserHappyMomentObserver.Factory {
        // The watchable passed here becomes the assisted constructor argument.
        override fun create(watcher: WebsocketWatchable): UserHappyMomentObserverImpl
    }

    private companion object {
        /**
         * Socket responses for any other collection are ignored.
         */
        const val COLLECTION_NAME = "user_happy_moments"
    }
}
