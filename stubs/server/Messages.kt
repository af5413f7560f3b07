// Backend replacement (stubs/server): messages: conversations between participants, sending a message
// (the conversation's last message, unread counts and receipts follow), marking read and delivered,
// and the pages of conversations and messages; each user's messaging config (made when first asked for, allowed
// to write, with the count of what they haven't read). The websockets in Sockets.kt push the changes.
package stubs.server

fun installMessageRoutes(server: BackendServer) {
    val store = server.store
    fun config(userId: String): Map<String, Any?> {
        val config = store.first(CONFIGS) { it["userId"] == userId } ?: store.insert(CONFIGS, mapOf("userId" to userId, "enabled" to true))
        val unread = store.find(CONVERSATIONS) { userId in (it["participantIds"] as? List<*>).orEmpty() }
            .sumOf { ((it["unread"] as? Map<*, *>)?.get(userId) as? Number)?.toInt() ?: 0 }
        return config + ("unreadCount" to unread)
    }
    with(server.router) {
        get("/api/puffin_configs") { call -> Reply.ok(listOf(config(call.param("userId") ?: call.requireUser()["id"].toString()))) }
        post("/api/puffin_configs") { call -> Reply.ok(config(call.bodyMap["userId"]?.toString() ?: call.requireUser()["id"].toString())) }
        get("/api/puffin_conversations") { call ->
            val userId = call.param("userId") ?: call.param("participantId") ?: call.requireUser()["id"].toString()
            val mine = store.find(CONVERSATIONS) { userId in (it["participantIds"] as? List<*>).orEmpty() }
                .sortedBy { Dates.millis(it["lastUpdate"]) ?: Dates.millis(it["createdAt"]) ?: 0 }
            Reply.ok(page(mine, call))
        }
        post("/api/puffin_conversations") { call ->
            val participants = (call.bodyMap["participantIds"] as? List<*>)?.map { it.toString() }
                ?: Reply.fail(400, "missing_participants", "participantIds is required")
            val existing = store.first(CONVERSATIONS) { (it["participantIds"] as? List<*>).orEmpty().map(Any?::toString).toSet() == participants.toSet() }
            Reply.ok(existing ?: store.insert(CONVERSATIONS, mapOf("participantIds" to participants, "unread" to participants.associateWith { 0 })))
        }
        post("/api/puffin_conversations/{id}/send_message") { call ->
            val conversation = store.get(CONVERSATIONS, call.v("id")) ?: return@post Reply.notFound("Conversation")
            val body = call.bodyMap
            val senderId = body["senderId"]?.toString() ?: call.requireUser()["id"].toString()
            val participants = (conversation["participantIds"] as? List<*>).orEmpty().map { it.toString() }
            if (senderId !in participants) Reply.fail(403, "not_a_participant", "The sender is not in this conversation")
            val parts = (body["messageParts"] as? List<*>).orEmpty()
            if (parts.isEmpty()) Reply.fail(400, "empty_message", "A message needs at least one part")
            val now = Dates.now()
            val message = store.insert(MESSAGES, mapOf(
                "conversationId" to conversation["id"], "senderId" to senderId, "recipientIds" to participants - senderId,
                "messageParts" to parts, "receiptState" to mapOf(senderId to mapOf("sent" to now)),
            ))
            @Suppress("UNCHECKED_CAST")
            val unread = (conversation["unread"] as? Map<String, Any?>).orEmpty().toMutableMap()
            (participants - senderId).forEach { unread[it] = ((unread[it] as? Number)?.toInt() ?: 0) + 1 }
            Reply.ok(store.update(CONVERSATIONS, call.v("id"), mapOf("lastMessage" to message, "lastUpdate" to now, "unread" to unread)))
        }
        post("/api/puffin_conversations/{id}/mark_as_read") { call ->
            val conversation = store.get(CONVERSATIONS, call.v("id")) ?: return@post Reply.notFound("Conversation")
            val reader = call.bodyMap["participantId"]?.toString() ?: call.requireUser()["id"].toString()
            val lastId = call.bodyMap["lastMessageId"]?.toString()
            for (message in store.find(MESSAGES) { it["conversationId"] == conversation["id"] && it["senderId"] != reader }) {
                if (lastId != null && message["id"].toString() > lastId) continue
                receipt(store, message, reader, "read")
            }
            @Suppress("UNCHECKED_CAST")
            val unread = (conversation["unread"] as? Map<String, Any?>).orEmpty() + (reader to 0)
            Reply.ok(store.update(CONVERSATIONS, call.v("id"), mapOf("unread" to unread)))
        }
        post("/api/puffin_messages/{id}/mark_as_delivered") { call ->
            val message = store.get(MESSAGES, call.v("id")) ?: return@post Reply.notFound("Message")
            val user = call.requireUser()["id"].toString()
            Reply.ok(receipt(store, message, user, "delivered"))
        }
        get("/api/puffin_messages") { call ->
            val conversationId = call.param("conversationId") ?: Reply.fail(400, "missing_conversation", "conversationId is required")
            Reply.ok(page(store.find(MESSAGES) { it["conversationId"] == conversationId }.sortedBy { it["id"].toString() }, call))
        }
    }
}

private const val CONVERSATIONS = "puffin_conversations"
private const val MESSAGES = "puffin_messages"
private const val CONFIGS = "puffin_configs"

@Suppress("UNCHECKED_CAST")
private fun receipt(store: Store, message: Doc, userId: String, kind: String): Doc? {
    val receipts = (message["receiptState"] as? Map<String, Any?>).orEmpty().toMutableMap()
    val mine = (receipts[userId] as? Map<String, Any?>).orEmpty()
    if (mine[kind] != null) return message
    receipts[userId] = mine + (kind to Dates.now())
    return store.update(MESSAGES, message["id"].toString(), mapOf("receiptState" to receipts))
}

/** `sort` 1 oldest first (the given order), -1 newest first; `startingAfter` the last id of the page before; `limit`. */
private fun page(items: List<Doc>, call: Call): List<Doc> {
    var ordered = if (call.param("sort")?.toIntOrNull() == -1) items.reversed() else items
    call.param("startingAfter")?.let { after ->
        val index = ordered.indexOfFirst { it["id"] == after }
        if (index >= 0) ordered = ordered.drop(index + 1)
    }
    val limit = call.param("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: return ordered
    return ordered.take(limit)
}
