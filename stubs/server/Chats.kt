// Backend replacement (stubs/server): the student's lesson history as the legacy client reads it (GET /api/chats,
// Chats.get through Gson): the "chats" documents that the query names, their times as epoch millis.
package stubs.server

fun installChatRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/chats") { call ->
            Reply.ok(store.query(CHATS, call.params).map { chat -> chat.mapValues { (_, v) -> Dates.millis(v).takeIf { v is Map<*, *> } ?: v } })
        }
    }
}

private const val CHATS = "chats"
