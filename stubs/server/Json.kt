// Backend replacement (stubs/server): reads and writes the JSON of requests, responses and the seed file.
package stubs.server

import com.squareup.moshi.Moshi
import java.time.Instant

typealias Doc = MutableMap<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Objects become maps, arrays lists, whole numbers Long. Blank text is null. */
    fun parse(text: String): Any? = if (text.isBlank()) null else normalize(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    fun copy(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k as String] = copy(v) } }
        is List<*> -> value.mapTo(ArrayList()) { copy(it) }
        else -> value
    }

    @Suppress("UNCHECKED_CAST")
    fun copyDoc(doc: Map<String, Any?>): Doc = copy(doc) as Doc

    private fun normalize(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 9.0e15) value.toLong() else value
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k as String] = normalize(v) } }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        else -> value
    }
}

/**
 * Dates as the app reads them everywhere: `{"$date": epochMillis}`.
 */
object Dates {
    const val KEY = "\$date"

    fun of(millis: Long): Map<String, Any?> = mapOf(KEY to millis)

    /** [doc] with its dates as epoch millis, the form that the legacy client (Gson) reads. */
    fun asMillis(doc: Map<String, Any?>): Map<String, Any?> = doc.mapValues { (_, v) -> millis(v).takeIf { v is Map<*, *> } ?: v }

    fun now(): Map<String, Any?> = of(System.currentTimeMillis())

    /** Epoch millis of a number, a numeric string, an ISO-8601 string or a `{"$date": …}` object. */
    fun millis(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.trim('"').toLongOrNull() ?: runCatching { Instant.parse(value.trim('"')).toEpochMilli() }.getOrNull()
        is Map<*, *> -> if (value.containsKey(KEY)) millis(value[KEY]) else null
        else -> null
    }

    /** A field that holds a time: the app names them …At, …Date, …Time, expires, now, start, end. */
    fun isDateField(name: String): Boolean =
        name.endsWith("At") || name.endsWith("Date") || name.endsWith("Time") || name.endsWith("Until") ||
            name == "expires" || name == "now" || name == "date" || name == "start" || name == "end"

    /** Writes the times of [doc] (top level, and in nested objects) in the one form the app reads. */
    fun normalize(doc: Doc): Doc {
        for ((key, value) in doc.entries) {
            when {
                value is MutableMap<*, *> && !value.containsKey(KEY) -> @Suppress("UNCHECKED_CAST") normalize(value as Doc)
                isDateField(key) && value != null && value !is Boolean -> millis(value)?.let { doc[key] = of(it) }
            }
        }
        return doc
    }
}
