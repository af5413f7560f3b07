// Backend replacement (stubs/server): the student's lesson history as the legacy client reads it (GET /api/chats,
// Chats.get through Gson, and chats by id): the "chats" documents that the query names, their times as epoch millis.
package stubs.server

fun installChatRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/chats") { call ->
            // `ids` asks for a map of those chats by id (as the collection routes answer), other parameters for a list.
            val ids = Query.ids(call.params)
            if (ids != null) Reply.ok(ids.mapNotNull { id -> store.get(CHATS, id)?.let { id to Dates.asMillis(it) } }.toMap())
            else Reply.ok(store.query(CHATS, call.params).map(Dates::asMillis))
        }
    }
}

private const val CHATS = "chats"
