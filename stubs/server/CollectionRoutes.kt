// Backend replacement (stubs/server): the calls that every collection answers (GenericApiService and the
// legacy client's /api and /model paths): fetch by id, by ids, by query; get-or-create; create, update
// (whole or one field), patch, delete; and the actions whose meaning their name gives
// (transition_to_<state>, cancel, mark_as_<flag>, accept, decline, complete, update_<field>, keep_alive).
package stubs.server

fun installCollectionRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        for (prefix in listOf("/api/v2", "/api", "/model")) {
            post("$prefix/{collection}/get_or_create") { call ->
                val wanted = call.params.filterKeys { it != "viewAs" }
                Reply.ok(store.query(call.v("collection"), wanted).firstOrNull() ?: store.insert(call.v("collection"), wanted))
            }
            get("$prefix/{collection}/{id}") { call ->
                store.get(call.v("collection"), call.v("id"))?.let(Reply::ok) ?: Reply.notFound(call.v("collection") + " " + call.v("id"))
            }
            get("$prefix/{collection}") { call -> query(call) }
            post("$prefix/{collection}") { call -> Reply.ok(store.insert(call.v("collection"), fields(call))) }
            put("$prefix/{collection}/{id}") { call -> update(call) }
            patch("$prefix/{collection}/{id}") { call ->
                @Suppress("UNCHECKED_CAST")
                val ops = call.bodyMap["ops"] as? List<Map<String, Any?>>
                if (ops == null) update(call)
                else store.patch(call.v("collection"), call.v("id"), ops)?.let(Reply::ok) ?: Reply.notFound(call.v("id"))
            }
            delete("$prefix/{collection}/{id}") { call ->
                store.remove(call.v("collection"), call.v("id"))?.let(Reply::ok) ?: Reply.notFound(call.v("id"))
            }
            post("$prefix/{collection}/{id}/{action}") { call -> action(call) }
            // PUT …/{id}/<field>: the body holds the new value of that field (and of any others it names).
            put("$prefix/{collection}/{id}/{field}") { call -> update(call) }
        }
    }
}

/** `ids` (or `ids[]`, `id[]`) asks for a map of those documents by id; other parameters for a list. */
fun query(call: Call, collection: String = call.v("collection")): Reply {
    val params = call.params
    val ids = Query.ids(params)
    if (ids != null) {
        val found = LinkedHashMap<String, Any?>()
        ids.forEach { id -> call.store.get(collection, id)?.let { found[id] = it } }
        return Reply.ok(found)
    }
    return Reply.ok(call.store.query(collection, params))
}

/** The fields a create or update sends: the body, or its `data` object when that is all it holds. */
@Suppress("UNCHECKED_CAST")
fun fields(call: Call): Map<String, Any?> {
    val body = call.bodyMap
    val data = body["data"] as? Map<String, Any?>
    return if (data != null && body.size == 1) data else body
}

private fun update(call: Call): Reply =
    call.store.update(call.v("collection"), call.v("id"), fields(call))?.let(Reply::ok) ?: Reply.notFound(call.v("id"))

private fun action(call: Call): Reply {
    val collection = call.v("collection")
    val id = call.v("id")
    val name = call.v("action")
    call.store.get(collection, id) ?: return Reply.notFound("$collection $id")
    val now = Dates.now()
    val changes: Map<String, Any?> = when {
        name.startsWith("transition_to_") -> name.removePrefix("transition_to_").let { state -> mapOf("state" to state, camel(state) + "At" to now) }
        name == "cancel" -> mapOf("state" to "cancelled", "cancelled" to true, "cancelledAt" to now)
        name.startsWith("mark_as_") -> name.removePrefix("mark_as_").let { flag -> mapOf(camel(flag) to true, camel(flag) + "At" to now) }
        name in VERB_STATES -> VERB_STATES.getValue(name).let { state -> mapOf("state" to state, state + "At" to now) }
        name.startsWith("update_") -> emptyMap()
        name == "keep_alive" -> mapOf("lastKeepAliveAt" to now)
        else -> {
            call.server.unserved += "POST /${collection}/{id}/$name"
            return Reply.error(404, "not_found", "No action $name on $collection")
        }
    }
    return Reply.ok(call.store.update(collection, id, changes + fields(call).filterKeys { it != "viewAs" }))
}

/** Actions named by a verb that puts the document in a state. */
private val VERB_STATES = mapOf(
    "accept" to "accepted", "decline" to "declined", "complete" to "completed",
)

private fun camel(snake: String) = snake.split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar(Char::uppercaseChar) }.joinToString("")
