package com.quavavex.ws.watch.watchable

import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.ws.watch.model.WatchResponse
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A websocket on which documents are watched: watch() asks the server for changes to documents,
 * which arrive in [watchResponse].
 */
interface WebsocketWatchable {
    /**
     * The ids being watched, per collection.
     */
    var watching: MutableMap<String, Set<String>>
    val watchResponse: SharedFlow<WatchResponse>
    val text: SharedFlow<String>
    val status: StateFlow<WebsocketConnectionStatus>

    fun connect()
    fun disconnect()
    fun write(string: String)
    fun watch(collectionName: String, ids: Set<String>)
    fun unwatch(collectionName: String, ids: Set<String>)
    fun unwatchAll(collectionName: String)
    fun unwatch(vararg collectionNames: String)
    fun unwatchAll()
}
