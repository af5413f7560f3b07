// Backend replacement (stubs/server): the student's lesson history as the legacy client reads it (GET /api/chats,
// Chats.get through Gson, and chats by id): the "chats" documents that the query names, their times as epoch millis.
package stubs.server

fun installChatRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/chats") { call ->
            fun legacy(chat: Doc) = chat.mapValues { (_, v) -> Dates.millis(v).takeIf { v is Map<*, *> } ?: v }
            // `ids` asks for a map of those chats by id (as the collection routes answer), other parameters for a list.
            val ids = Query.ids(call.params)
            if (ids != null) Reply.ok(ids.mapNotNull { id -> store.get(CHATS, id)?.let { id to legacy(it) } }.toMap())
            else Reply.ok(store.query(CHATS, call.params).map(::legacy))
        }
    }
}

private const val CHATS = "chats"
