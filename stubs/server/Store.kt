// Backend replacement (stubs/server): the in-memory database, one collection of JSON documents per name,
// with the query rules of the app's protocol and a change feed for the websockets.
package stubs.server

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class Store {
    private val collections = HashMap<String, LinkedHashMap<String, Doc>>()
    private val listeners = CopyOnWriteArrayList<(String, Doc) -> Unit>()
    private val counter = AtomicLong()
    private val derived = HashMap<String, (Doc) -> Map<String, Any?>>()

    /** A new id in the server's form: 24 hex digits, the first 8 the time of creation in epoch seconds. */
    fun newId(): String = "%08x%016x".format(System.currentTimeMillis() / 1000, counter.incrementAndGet())

    /** Called with the collection and a copy of every document that is created or changed. */
    fun onChange(listener: (String, Doc) -> Unit) {
        listeners += listener
    }

    /** Fields of [collection]'s documents that are worked out from other collections whenever one is read (none is stored). */
    fun derive(collection: String, fields: (Doc) -> Map<String, Any?>) {
        derived[collection] = fields
    }

    @Synchronized
    fun get(collection: String, id: String): Doc? = docs(collection)[id]?.let { read(collection, it) }

    @Synchronized
    fun all(collection: String): List<Doc> = docs(collection).values.map { read(collection, it) }

    fun find(collection: String, predicate: (Doc) -> Boolean): List<Doc> = all(collection).filter(predicate)

    fun first(collection: String, predicate: (Doc) -> Boolean): Doc? = all(collection).firstOrNull(predicate)

    /** Stores [doc] under its id (a new one when it has none); new documents get createdAt. */
    fun insert(collection: String, doc: Map<String, Any?>): Doc {
        val stored = Dates.normalize(Json.copyDoc(doc))
        val id = (stored["id"] ?: stored["_id"])?.toString() ?: newId()
        stored["id"] = id
        stored.putIfAbsent("createdAt", Dates.now())
        synchronized(this) { docs(collection)[id] = stored }
        return changed(collection, stored)
    }

    /** Sets the given fields of document [id]; null when there is no such document. */
    fun update(collection: String, id: String, fields: Map<String, Any?>): Doc? {
        val changes = Dates.normalize(Json.copyDoc(fields)).apply { remove("id") }
        val stored = synchronized(this) {
            docs(collection)[id]?.apply {
                putAll(changes)
                put("updatedAt", Dates.now())
            }
        } ?: return null
        return changed(collection, stored)
    }

    /** Applies the `{"ops": [{"operation": "set"|"append"|"unset", "property": "a.b", "value": …}]}` of a PATCH. */
    @Suppress("UNCHECKED_CAST")
    fun patch(collection: String, id: String, ops: List<Map<String, Any?>>): Doc? {
        val stored = synchronized(this) {
            val doc = docs(collection)[id] ?: return null
            for (op in ops) {
                val path = (op["property"] as? String ?: continue).split('.')
                var target: Doc = doc
                for (segment in path.dropLast(1)) {
                    target = target.getOrPut(segment) { LinkedHashMap<String, Any?>() } as? Doc ?: break
                }
                val name = path.last()
                when (op["operation"] ?: op["op"]) {
                    "set" -> target[name] = Json.copy(op["value"])
                    "append" -> target[name] = ((target[name] as? List<Any?>).orEmpty() + Json.copy(op["value"])).toMutableList()
                    "unset" -> target.remove(name)
                }
            }
            Dates.normalize(doc)
            doc["updatedAt"] = Dates.now()
            doc
        }
        return changed(collection, stored)
    }

    @Synchronized
    fun remove(collection: String, id: String): Doc? = docs(collection).remove(id)

    /**
     * The documents that match [params] (see [Query]), in stored order unless `sort` says otherwise,
     * at most `limit` of them.
     */
    fun query(collection: String, params: Map<String, Any?>): List<Doc> = Query.run(all(collection), params)

    /** A copy of every collection, for [restore]. */
    @Synchronized
    fun snapshot(): Map<String, Map<String, Doc>> = collections.mapValues { (_, docs) -> docs.mapValues { Json.copyDoc(it.value) } }

    /** Puts back the collections of [snapshot], but for those named in [keep], which stay as they are. */
    @Synchronized
    fun restore(snapshot: Map<String, Map<String, Doc>>, keep: Set<String>) {
        collections.keys.retainAll(keep)
        snapshot.filterKeys { it !in keep }.forEach { (name, docs) -> collections[name] = LinkedHashMap(docs.mapValues { Json.copyDoc(it.value) }) }
    }

    private fun docs(collection: String) = collections.getOrPut(collection) { LinkedHashMap() }

    private fun read(collection: String, doc: Doc): Doc = Json.copyDoc(doc).apply { derived[collection]?.let { putAll(it(this)) } }

    private fun changed(collection: String, stored: Doc): Doc {
        val copy = synchronized(this) { read(collection, stored) }
        listeners.forEach { runCatching { it(collection, Json.copyDoc(copy)) } }
        return copy
    }
}

/**
 * The query rules of the app's protocol. A parameter filters on the document field of the same name
 * (a trailing `[]` dropped): equal, one of a list, or contained in a list field; `minX`/`maxX` bound
 * field `x` (numbers and dates); `limit`, `sort` (1 or -1, on the document's time) and `skip` shape
 * the result. Parameters that are about the caller rather than the documents (viewAs, language, …)
 * don't filter.
 */
object Query {
    private val NOT_FILTERS = setOf("viewAs", "limit", "sort", "skip", "language", "__http_method", "lang", "locale", "sortBy")
    private val TIME_FIELDS = listOf("scheduledStartAt", "startAt", "sentAt", "createdAt")

    /** The ids that a query for documents by id names (`ids`, `ids[]`, `id[]`), or null. */
    fun ids(params: Map<String, Any?>): List<String>? =
        (params["ids"] ?: params["ids[]"] ?: params["id[]"])?.let { value ->
            (value as? List<*>)?.map { it.toString() } ?: value.toString().split(',').filter(String::isNotEmpty)
        }

    fun run(docs: List<Doc>, params: Map<String, Any?>): List<Doc> {
        // A parameter that names no field of the collection's documents is about something else.
        val fields = docs.flatMapTo(HashSet()) { it.keys }
        val filters = params.filterKeys { raw ->
            val key = raw.removeSuffix("[]")
            key in fields || key + "s" in fields || key.contains('.') || (bound(key)?.first?.let { it in fields } ?: false)
        }
        var result = docs.filter { doc -> filters.all { (key, value) -> matches(doc, key, value) } }
        val sort = params["sort"]?.toString()?.toIntOrNull()
        if (sort != null) {
            val field = params["sortBy"]?.toString()
            val ordered = result.sortedBy { doc -> Dates.millis(doc[field ?: TIME_FIELDS.firstOrNull { doc[it] != null }]) ?: 0L }
            result = if (sort < 0) ordered.reversed() else ordered
        }
        params["skip"]?.toString()?.toIntOrNull()?.let { result = result.drop(it) }
        params["limit"]?.toString()?.toIntOrNull()?.takeIf { it > 0 }?.let { result = result.take(it) }
        return result
    }

    fun matches(doc: Map<String, Any?>, rawKey: String, value: Any?): Boolean {
        var key = rawKey.removeSuffix("[]")
        if (key in NOT_FILTERS || value == null || value == "") return true
        // A parameter named for one item (studentId) filters the list field of its plural (studentIds).
        if (!doc.containsKey(key) && doc[key + "s"] is List<*>) key += "s"
        if (!doc.containsKey(key)) {
            bound(key)?.let { (field, isMin) ->
                val have = Dates.millis(field(doc, field)) ?: number(field(doc, field)) ?: return false
                val limit = Dates.millis(value) ?: number(value) ?: return true
                return if (isMin) have >= limit else have <= limit
            }
        }
        val field = field(doc, key)
        // A parameter that asks for false matches a document that leaves the flag out.
        if (field == null) return value == false || value == "false"
        val wanted = if (value is List<*>) value else listOf(value)
        val present = if (field is List<*>) field else listOf(field)
        return present.any { have -> wanted.any { same(have, it) } }
    }

    private fun field(doc: Map<String, Any?>, path: String): Any? =
        path.split('.').fold(doc as Any?) { at, segment -> (at as? Map<*, *>)?.get(segment) }

    private fun bound(key: String): Pair<String, Boolean>? = when {
        key.startsWith("min") && key.length > 3 && key[3].isUpperCase() -> key.substring(3).replaceFirstChar(Char::lowercaseChar) to true
        key.startsWith("max") && key.length > 3 && key[3].isUpperCase() -> key.substring(3).replaceFirstChar(Char::lowercaseChar) to false
        else -> null
    }

    private fun number(value: Any?): Long? = (value as? Number)?.toLong() ?: value?.toString()?.toLongOrNull()

    private fun same(have: Any?, wanted: Any?): Boolean {
        if (have is Map<*, *> && have.containsKey(Dates.KEY)) return Dates.millis(have) == Dates.millis(wanted)
        if (have is Number || wanted is Number) return number(have) != null && number(have) == number(wanted)
        return have.toString() == wanted.toString()
    }
}
