// Backend replacement (stubs/server): the websockets. /ws/watch/<role>: the app subscribes to documents
// by id and gets each one now and again whenever it changes. /ws/puffin_messages and
// /ws/puffin_conversations: a conversation's messages, and a participant's conversations, first all,
// then each new or changed one.
package stubs.server

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Sockets(private val server: BackendServer) {
    private class Watch(val socket: WebSocket) {
        /** collection → field → values watched */
        val subscriptions = HashMap<String, HashMap<String, MutableSet<String>>>()
    }

    private class Feed(val socket: WebSocket, val collection: String, val itemType: String, val wants: (Doc) -> Boolean)

    private val watches = CopyOnWriteArrayList<Watch>()
    private val feeds = CopyOnWriteArrayList<Feed>()

    fun install() {
        server.store.onChange(::changed)
        with(server.router) {
            socket("/ws/watch/{role}") { _ -> watchListener() }
            socket("/ws/puffin_messages") { call ->
                val conversationId = call.param("conversationId")
                feedListener("puffin_messages", "messages", "message") { it["conversationId"] == conversationId }
            }
            socket("/ws/puffin_conversations") { call ->
                val participantId = call.param("participantId")
                feedListener("puffin_conversations", "conversations", "conversation") {
                    (it["participantIds"] as? List<*>).orEmpty().contains(participantId)
                }
            }
        }
    }

    private fun watchListener() = object : WebSocketListener() {
        private var watch: Watch? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            watch = Watch(webSocket).also(watches::add)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val watch = watch ?: return
            val message = Json.parse(text) as? Map<*, *> ?: return
            val collection = message["collection"] as? String ?: return
            val subscriptions = message["subscriptions"] as? List<*> ?: return
            val added = ArrayList<Doc>()
            synchronized(watch) {
                for (subscription in subscriptions.filterIsInstance<Map<*, *>>()) {
                    val field = subscription["field"] as? String ?: continue
                    val values = (subscription["ids"] as? List<*>).orEmpty().map { it.toString() }
                    val watched = watch.subscriptions.getOrPut(collection) { HashMap() }.getOrPut(field) { HashSet() }
                    when (message["action"]) {
                        "subscribe" -> {
                            val new = values - watched
                            watched += new
                            added += server.store.all(collection).filter { doc -> valueOf(doc, field) in new }
                        }
                        "unsubscribe" -> watched -= values.toSet()
                    }
                }
            }
            if (added.isNotEmpty()) webSocket.send(Json.write(added.map { result(collection, it) }))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
            close()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = close()

        private fun close() {
            watch?.let(watches::remove)
        }
    }

    private fun feedListener(collection: String, listType: String, itemType: String, wants: (Doc) -> Boolean) =
        object : WebSocketListener() {
            private var feed: Feed? = null

            override fun onOpen(webSocket: WebSocket, response: Response) {
                feed = Feed(webSocket, collection, itemType, wants).also(feeds::add)
                val current = server.store.find(collection, wants)
                webSocket.send(Json.write(mapOf("type" to listType, "result" to current)))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
                feed?.let(feeds::remove)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                feed?.let(feeds::remove)
            }
        }

    /** Closes every open socket (the server is stopping). */
    fun closeAll() {
        watches.forEach { it.socket.close(GOING_AWAY, null) }
        feeds.forEach { it.socket.close(GOING_AWAY, null) }
        watches.clear()
        feeds.clear()
    }

    private fun changed(collection: String, doc: Doc) {
        for (watch in watches) {
            val hit = synchronized(watch) {
                watch.subscriptions[collection]?.any { (field, values) -> valueOf(doc, field) in values } == true
            }
            if (hit) watch.socket.send(Json.write(listOf(result(collection, doc))))
        }
        for (feed in feeds) {
            if (feed.collection == collection && feed.wants(doc)) {
                feed.socket.send(Json.write(mapOf("type" to feed.itemType, "result" to doc)))
            }
        }
    }

    private fun valueOf(doc: Doc, field: String): String? = (if (field == "ids") doc["id"] else doc[field])?.toString()

    private fun result(collection: String, doc: Doc) = mapOf("result" to mapOf("collection" to collection, "document" to doc))

    private companion object {
        const val GOING_AWAY = 1001
    }
}
