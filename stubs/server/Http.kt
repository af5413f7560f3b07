// Backend replacement (stubs/server): a request as the handlers see it, their reply, and the route table.
package stubs.server

import okhttp3.Headers
import okhttp3.WebSocketListener

class Call(
    val server: BackendServer,
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Headers,
    val body: Any?,
) {
    /** Path variables of the matched route. */
    var vars: Map<String, String> = emptyMap()

    val store: Store get() = server.store

    fun v(name: String): String = vars.getValue(name)

    fun param(name: String): String? = query[name]?.firstOrNull() ?: query["$name[]"]?.firstOrNull()

    @Suppress("UNCHECKED_CAST")
    val bodyMap: Map<String, Any?> get() = body as? Map<String, Any?> ?: emptyMap()

    /** Query string and body fields together (a body field wins); repeated query keys become lists. */
    val params: Map<String, Any?>
        get() = LinkedHashMap<String, Any?>().apply {
            query.forEach { (key, values) -> put(key, if (values.size > 1 || key.endsWith("[]")) values else values.first()) }
            putAll(bodyMap)
        }

    /** The role the caller acts as (`viewAs`), the way the app names it. */
    val viewAs: String? get() = param("viewAs") ?: headers["X-QUAVAVEX-VIEW-AS"]

    /** The signed-in user of the request's session token, or null. */
    val user: Doc? get() = server.auth.userOf(this)

    fun requireUser(): Doc = user ?: throw Reply.Failure(Reply.error(401, "not_authenticated", "Sign in first"))
}

class Reply(val status: Int, val body: Any?) {
    class Failure(val reply: Reply) : RuntimeException(reply.body.toString())

    companion object {
        /** The app's envelope: `{"result": …}`. */
        fun ok(result: Any?) = Reply(200, mapOf("result" to result))

        fun raw(body: Any?) = Reply(200, body)

        fun empty() = Reply(200, emptyMap<String, Any?>())

        /**
         * The app's error body (ErrorResponse; the legacy client's Error): status, the key under type, the
         * readable message under detail, error and error_text (the screens show those two).
         */
        fun error(status: Int, type: String, detail: String) =
            Reply(status, mapOf("status" to "error", "type" to type, "error" to detail, "error_text" to detail, "detail" to detail))

        fun notFound(what: String) = error(404, "not_found", "$what not found")

        fun fail(status: Int, type: String, detail: String): Nothing = throw Failure(error(status, type, detail))
    }
}

/**
 * Routes by method and path pattern. A pattern segment may hold `{name}` (the whole segment or a
 * part of it, as in `transition_to_{state}`); routes are tried in the order they were added.
 */
class Router {
    private class Route(val method: String, val pattern: List<Regex>, val names: List<List<String>>, val handler: (Call) -> Reply)
    private class Socket(val pattern: List<Regex>, val names: List<List<String>>, val handler: (Call) -> WebSocketListener)

    private val routes = mutableListOf<Route>()
    private val sockets = mutableListOf<Socket>()

    fun get(pattern: String, handler: (Call) -> Reply) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> Reply) = add("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Call) -> Reply) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Reply) = add("DELETE", pattern, handler)

    fun socket(pattern: String, handler: (Call) -> WebSocketListener) {
        val (regexes, names) = compile(pattern)
        sockets += Socket(regexes, names, handler)
    }

    fun route(call: Call): Reply? {
        for (route in routes) {
            if (route.method != call.method) continue
            val vars = match(route.pattern, route.names, call.path) ?: continue
            call.vars = vars
            return route.handler(call)
        }
        return null
    }

    fun socketFor(call: Call): WebSocketListener? {
        for (socket in sockets) {
            val vars = match(socket.pattern, socket.names, call.path) ?: continue
            call.vars = vars
            return socket.handler(call)
        }
        return null
    }

    private fun add(method: String, pattern: String, handler: (Call) -> Reply) {
        val (regexes, names) = compile(pattern)
        routes += Route(method, regexes, names, handler)
    }

    private fun compile(pattern: String): Pair<List<Regex>, List<List<String>>> {
        val segments = segments(pattern)
        val names = segments.map { segment -> VAR.findAll(segment).map { it.groupValues[1] }.toList() }
        val regexes = segments.map { segment ->
            val parts = VAR.split(segment).map { Regex.escape(it) }
            Regex(parts.joinToString("([^/]+?)"))
        }
        return regexes to names
    }

    private fun match(pattern: List<Regex>, names: List<List<String>>, path: String): Map<String, String>? {
        val segments = segments(path)
        if (segments.size != pattern.size) return null
        val vars = LinkedHashMap<String, String>()
        for (i in segments.indices) {
            val result = pattern[i].matchEntire(segments[i]) ?: return null
            names[i].forEachIndexed { n, name -> vars[name] = result.groupValues[n + 1] }
        }
        return vars
    }

    private fun segments(path: String) = path.split('/').filter(String::isNotEmpty)

    private companion object {
        val VAR = Regex("\\{([A-Za-z][A-Za-z0-9_]*)\\}")
    }
}
