/*
 * Tracks which ids of each collection are subscribed over a websocket and relays parsed server
 * updates as a flow of WatchResponse. watch() sends a SUBSCRIBE only for ids not yet in watching
 * while the connection is CONNECTED; otherwise it adds them to queuedToWatch. That queue is
 * flushed when the status turns CONNECTED. On FAILURE, everything in watching is moved back into
 * the queue before reconnecting. Both maps are guarded by this instance's monitor, shared by the
 * @Synchronized methods and the reconnect callback.
 */
package com.quavavex.ws.watch

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.network.websocket.WebsocketTextStreamableConnection
import com.quavavex.ws.watch.model.WatchAction
import com.quavavex.ws.watch.model.WatchIdsSubscription
import com.quavavex.ws.watch.model.WatchResponse
import com.quavavex.ws.watch.model.WatchableModel
import com.quavavex.ws.watch.watchable.WatchableProvider
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import kotlin.collections.withDefault
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The Watcher allows for subscribing/unsubscribing to query updates from the server, as well as processing those
 * updated responses for the registered collections.
 */
class Watcher @Inject constructor(
    watchableRegisterFactory: WatchableRegister.Factory,
    private val dispatcherProvider: DispatcherProvider,
    private val reconnectHandler: ReconnectHandler,
    private val connection: WebsocketTextStreamableConnection,
    @Named("wsEndpoint")
    private val endpoint: String,
    watchableProvider: WatchableProvider
) : WebsocketWatchable, CoroutineScope {
    /**
     * Read once, and used both to build the register and to list the collections for unwatchAll().
     */
    private val watchableModels: List<WatchableModel> = watchableProvider.provide()
    private val register = watchableRegisterFactory.create(watchableModels)
    /**
     * Holds ids asked for while disconnected, plus ids moved back after a failure. withDefault
     * only changes getValue, so every merge here uses getValue to treat a missing key as an empty
     * set.
     */
    private val queuedToWatch = mutableMapOf<String, Set<String>>().withDefault { setOf() }
    /**
     * Holds ids already sent in a SUBSCRIBE on the current connection.
     */
    override var watching: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>().withDefault { setOf() }

    /**
     * A SupervisorJob is used, so an error in one collector started by launchIn does not cancel
     * the other.
     */
    override val coroutineContext: CoroutineContext
        = SupervisorJob() + dispatcherProvider.default()

    /**
     * emit never suspends. Once collectors fall 64 responses behind, the oldest buffered ones are
     * discarded.
     */
    private val _watchResponse = MutableSharedFlow<WatchResponse>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val watchResponse: SharedFlow<WatchResponse> = _watchResponse
    override val text: SharedFlow<String> get() = connection.text
    override val status: StateFlow<WebsocketConnectionStatus> get() = connection.status

    /**
     * Both collectors start at construction, so status and text are observed before connect() is
     * ever called.
     */
    init {
        observeStatus()
        observeText()
    }

    override fun connect() {
        connection.connect(endpoint)
    }

    /**
     * After the scope is cancelled, the status and text collectors stop, so this instance no
     * longer reacts to later status changes or messages.
     */
    override fun disconnect() {
        connection.disconnect()
        reconnectHandler.cancel()
        coroutineContext.cancel()
    }

    override fun write(string: String) {
        connection.write(string)
    }

    private fun observeStatus() {
        status.onEach { status ->
            when (status) {
                WebsocketConnectionStatus.CONNECTING -> {
                    /** nothing */
                }
                // The queue is flushed first, so the subscriptions are sent before the reconnect
                // handler is told the link is back.
                WebsocketConnectionStatus.CONNECTED -> {
                    Timber.d(
                        "WS opened; registering to watch the following collections.\n" +
                            "${queuedToWatch.keys}\n"
                    )
                    processQueued()
                    reconnectHandler.onReconnected()
                }
                WebsocketConnectionStatus.SHUTTING_DOWN -> {
                    /** nothing */
                }
                WebsocketConnectionStatus.SHUTDOWN -> {
                    /** nothing */
                }
                // Subscriptions on the dropped socket no longer count, so they are re-queued. For
                // example, watching {a:{1,2}} and queued {a:{3}} become queued {a:{1,2,3}} and an
                // empty watching. connect() is called outside the lock.
                WebsocketConnectionStatus.FAILURE -> {
                    reconnectHandler.tryReconnecting {
                        synchronized(this@Watcher) {
                            watching.forEach { (collection, ids) ->
                                queuedToWatch[collection] = queuedToWatch.getValue(collection) + ids
                            }
                            watching.clear()
                            Timber.d(
                                "WS being watched for the following collections has failed and closed.\n" +
                                    "${queuedToWatch.values}\n" +
                                    "Attempting to make new connection."
                            )
                        }
                        connect()
                    }
                }
            }
        }.launchIn(this)
    }

    private fun observeText() {
        text.onEach { text ->
            if (register.isPing(text)) {
                /** nothing */
            } else {
                // Without this catch, a parse exception would end the text collector and stop all
                // later updates.
                try {
                    val responses = register.getWatchResponsesFromJson(text)
                    responses.forEach { response ->
                        if (!_watchResponse.tryEmit(response)) {
                            Timber.w("watchResponse buffer full; response dropped: %s", response)
                        }
                    }
                } catch (e: Exception) {
                    Timber.w(e, "Unreadable watch response: %s", text)
                }
            }
        }.launchIn(this)
    }

    @Synchronized
    private fun processQueued() {
        // The queue is copied and cleared before iterating, because watch() may add back to
        // queuedToWatch if the status is no longer CONNECTED.
        val queued = queuedToWatch.toMap()
        queuedToWatch.clear()
        queued.forEach { (collection, ids) ->
            watch(collection, ids)
        }
    }

    @Synchronized
    override fun watch(collectionName: String, ids: Set<String>) {
        if (connection.status.value == WebsocketConnectionStatus.CONNECTED) {
            val currentIds = watching.getValue(collectionName)
            // For example, watching {1,2} and ids {2,3} give newIds {3}. The message lists only 3,
            // and watching becomes {1,2,3}. If every id is already watched, nothing is sent.
            val newIds = ids - currentIds
            if (newIds.isNotEmpty()) {
                val subscription = WatchAction(
                    WatchAction.Action.SUBSCRIBE, collectionName,
                    listOf(
                        WatchIdsSubscription(
                            field = "ids",
                            ids = newIds.toList()
                        )
                    )
                )
                write(register.toJson(subscription))
                watching[collectionName] = currentIds + newIds
            }
        } else {
            // Because these are sets, ids requested again while disconnected are stored once.
            queuedToWatch[collectionName] = queuedToWatch.getValue(collectionName) + ids
        }
    }

    @Synchronized
    override fun unwatch(collectionName: String, ids: Set<String>) {
        // An empty set sends nothing. Otherwise the UNSUBSCRIBE is written whatever the status is,
        // and the ids are removed from both maps.
        if (ids.isNotEmpty()) {
            val unsubscribe = WatchAction(
                WatchAction.Action.UNSUBSCRIBE, collectionName,
                listOf(
                    WatchIdsSubscription(
                        field = "ids",
                        ids = ids.toList()
                    )
                )
            )
            write(register.toJson(unsubscribe))
            watching[collectionName] = watching.getValue(collectionName) - ids
            queuedToWatch[collectionName] = queuedToWatch.getValue(collectionName) - ids
        }
    }

    @Synchronized
    override fun unwatchAll(collectionName: String) {
        // If nothing is watched for this collection, unwatch() sends no message, and only the
        // queue is cleared.
        unwatch(collectionName, watching.getValue(collectionName))
        // Also unwatch queued
        queuedToWatch[collectionName] = setOf()
    }

    /**
     * Each name gets a separate unwatchAll call, so one UNSUBSCRIBE goes out per collection that
     * has watched ids.
     */
    override fun unwatch(vararg collectionNames: String) {
        collectionNames.forEach(::unwatchAll)
    }

    override fun unwatchAll() {
        // The collections come from watchableModels, so collections not listed there are left
        // subscribed.
        unwatch(*watchableModels.map { it.collection }.toTypedArray())
    }
}
