/*
 * Converts ChatRequestPing to and from a JSON object with status and timestamp, where timestamp is
 * read and written as a string. fromJson reads keys in any order, skips unknown ones and uses
 * mask0 to remember whether status was given. A present status leads to the plain constructor, and
 * an absent one leads to the cached reflective default-argument constructor. A missing or null
 * timestamp throws, and toJson always writes both keys.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ChatRequestPingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatRequestPing>() {
    /**
     * The position of each name here is the index that selectName returns for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "timestamp")

    /**
     * Cached after the first reflective lookup and shared by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<ChatRequestPing>? = null

    /**
     * 37 is the exact length of the label.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChatRequestPing").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatRequestPing {
        // Stays 0 when status is absent; that value is then ignored because bit 0 of the mask is
        // still set.
        var status: Int? = 0
        var timestamp: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together drop the unknown pair, so the loop stays
                    // aligned on names.
                    reader.skipValue()
                }
                0 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    // Clears bit 0 only, so mask0 becomes 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // timestamp has no default, so a JSON null is rejected at once.
                    timestamp = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timestamp", "timestamp", reader)
                }
            }
        }
        reader.endObject()
        // Direct construction needs no reflection and applies only when status was read.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters default value are present, invoke the constructor directly.
            return ChatRequestPing(status!!, timestamp ?: throw Util.missingProperty("timestamp",
                    "timestamp", reader))
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<ChatRequestPing> =
            this.constructorRef ?:
            ChatRequestPing::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin's default-argument constructor takes the mask and a marker after the real
        // arguments.
        return localConstructor.newInstance(
            status,
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            mask0,
            null
        )
    }

    /**
     * Null is rejected; wrap this adapter with nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: ChatRequestPing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
