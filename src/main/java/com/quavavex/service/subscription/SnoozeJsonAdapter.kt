/*
 * Converts Snooze to and from JSON, where created, start, end and adminId are required and
 * snoozeId, deleted and deletedAt may be null. fromJson gathers values into locals and records in
 * a bit mask whether deleted and deletedAt were present. After the object ends, it calls the
 * primary constructor when both were present. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all seven names in a fixed
 * order.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

@OptIn(ExperimentalStdlibApi::class)
class SnoozeJsonAdapter(moshi: Moshi) : JsonAdapter<Snooze>() {
    /**
     * The order fixes the indices that selectName returns and that the when branches match, from
     * created at 0 through deletedAt at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created", "start", "end",
        "adminId", "snoozeId", "deleted", "deletedAt")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "adminId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "snoozeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "deleted")

    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
        emptySet(), "deletedAt")

    /**
     * Filled by the first fromJson that needs the defaults constructor and reused by later calls;
     * Volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Snooze>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Snooze").append(')')
        }

    override fun fromJson(reader: JsonReader): Snooze {
        var created: Instant? = null
        var start: Instant? = null
        var end: Instant? = null
        var adminId: String? = null
        var snoozeId: String? = null
        var deleted: Boolean? = null
        var deletedAt: Instant? = null
        // Starts as -1, with every bit set; a set bit tells the defaults constructor to use the
        // declared default for that parameter position.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> created = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                1 -> start = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                2 -> end = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                3 -> adminId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adminId", "adminId", reader)
                4 -> snoozeId = nullableStringAdapter.fromJson(reader)
                5 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), the position of deleted, so the value read is used
                    // rather than the default, even when it is a JSON null.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deletedAt = nullableInstantAdapter.fromJson(reader)
                    // Clears bit 6 (0x40) for deletedAt; with both fields present, -1 becomes
                    // 0xffffff9f.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only deleted appears, mask0 is 0xffffffdf, this check fails, and deletedAt
        // falls back to its default through the reflective path.
        if (mask0 == 0xffffff9f.toInt()) {
            return Snooze(
                created = created ?: throw Util.missingProperty("created", "created", reader),
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end ?: throw Util.missingProperty("end", "end", reader),
                adminId = adminId ?: throw Util.missingProperty("adminId", "adminId", reader),
                snoozeId = snoozeId,
                deleted = deleted,
                deletedAt = deletedAt
            )
        } else {
            // The lookup matches the seven property types plus the int mask and
            // DefaultConstructorMarker parameters that Kotlin adds to constructors with default
            // values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Snooze> = this.constructorRef ?:
                Snooze::class.java.getDeclaredConstructor(Instant::class.java,
                    Instant::class.java, Instant::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Instant::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Required fields are still checked on this path, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                created ?: throw Util.missingProperty("created", "created", reader),
                start ?: throw Util.missingProperty("start", "start", reader),
                end ?: throw Util.missingProperty("end", "end", reader),
                adminId ?: throw Util.missingProperty("adminId", "adminId", reader),
                snoozeId,
                deleted,
                deletedAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Snooze?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        instantAdapter.toJson(writer, value_.created)
        writer.name("start")
        instantAdapter.toJson(writer, value_.start)
        writer.name("end")
        instantAdapter.toJson(writer, value_.end)
        writer.name("adminId")
        stringAdapter.toJson(writer, value_.adminId)
        writer.name("snoozeId")
        // Nullable values go through adapters that accept null; whether such a pair is written
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.snoozeId)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("deletedAt")
        nullableInstantAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
