// Backend replacement (stubs/server): a lesson's text chat (/ws/talon_chats/<lesson>). On opening, the socket gets
// each message the lesson's chat holds, one `{"result": message}` each; a `{"message": text}` that a participant
// sends is kept (a "talon_chat_messages" document: lessonId, timestamp, userId, one text part) and goes to every
// socket open on that lesson. GET /model/talon_chats/<lesson> answers what it kept of a lesson (or a legacy chat), from
// `start` (epoch millis) on.
package stubs.server

import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

fun installTalonChatRoutes(server: BackendServer) {
    val store = server.store
    val open = CopyOnWriteArrayList<Pair<String, WebSocket>>()
    with(server.router) {
        get("/model/talon_chats/{lessonId}") { call ->
            val lessonId = call.v("lessonId")
            if (store.get(Lessons.LESSONS, lessonId) == null && store.get("chats", lessonId) == null) return@get Reply.notFound("Talon chat $lessonId")
            val start = call.param("start")?.toLongOrNull() ?: 0
            val kept = store.find(MESSAGES) { it["lessonId"] == lessonId }.map { it to Dates.millis(it["timestamp"])!! }
            // The legacy client reads a time as {"$date": millis}.
            Reply.ok(kept.filter { it.second >= start }.sortedBy { it.second }.map { (doc, at) -> message(doc) + ("timestamp" to Dates.of(at)) })
        }
        socket("/ws/talon_chats/{lessonId}") { call ->
            val lessonId = call.v("lessonId")
            val userId = call.user?.get("userId")?.toString() ?: call.user?.get("id")?.toString()
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    open += lessonId to webSocket
                    store.find(MESSAGES) { it["lessonId"] == lessonId }
                        .sortedBy { it["timestamp"].toString() }
                        .forEach { webSocket.send(Json.write(mapOf("result" to message(it)))) }
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val sent = (Json.parse(text) as? Map<*, *>)?.get("message") as? String ?: return
                    val stored = store.insert(
                        MESSAGES,
                        mapOf(
                            "lessonId" to lessonId, "userId" to userId.orEmpty(), "timestamp" to Instant.now().toString(),
                            "messageParts" to listOf(mapOf("type" to "text", "text" to sent)),
                        ),
                    )
                    val reply = Json.write(mapOf("result" to message(stored)))
                    open.filter { it.first == lessonId }.forEach { it.second.send(reply) }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                    open.remove(lessonId to webSocket)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    open.remove(lessonId to webSocket)
                }
            }
        }
    }
}

private fun message(doc: Doc) = mapOf("timestamp" to doc["timestamp"], "userId" to doc["userId"], "messageParts" to doc["messageParts"])

private const val MESSAGES = "talon_chat_messages"
