/*
 * Reads and writes ChatRequestLessonPlanChoice as a JSON object with status and lessonPlanId.
 * fromJson walks the keys using a fixed options table and records in mask0 whether the defaulted
 * status parameter was supplied. It then builds the object through either the plain constructor or
 * Kotlin's default-argument constructor, so that an absent status takes the class default. toJson
 * always writes both keys.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ChatRequestLessonPlanChoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatRequestLessonPlanChoice>() {
    /**
     * Indices 0 and 1 from selectName match the when branches below; changing the order here
     * changes which branch reads which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "lessonPlanId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "lessonPlanId")

    /**
     * Default-argument constructor found by reflection on first use and then cached; Volatile
     * makes the stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ChatRequestLessonPlanChoice>? = null

    /**
     * Capacity 49 is the exact length of the built label.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ChatRequestLessonPlanChoice").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatRequestLessonPlanChoice {
        // Placeholder only; when status is absent, the mask tells the constructor to ignore this
        // value.
        var status: Int? = 0
        var lessonPlanId: String? = null
        // A set bit 0 means status was not read and should take its default; -1 starts with every
        // bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    // Example: -1 and 0xfffffffe gives -2, which is the value the check below
                    // tests for.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null is an error here, while a missing key is reported after the
                    // loop.
                    lessonPlanId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lessonPlanId", "lessonPlanId", reader)
                }
            }
        }
        reader.endObject()
        // True only when status was read; then no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters default value are present, invoke the constructor directly.
            return ChatRequestLessonPlanChoice(status!!, lessonPlanId ?: throw
                    Util.missingProperty("lessonPlanId", "lessonPlanId", reader))
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<ChatRequestLessonPlanChoice> =
            this.constructorRef ?:
            ChatRequestLessonPlanChoice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask is passed as the extra int argument, with null as the marker; with mask -1 the
        // class supplies its own status.
        return localConstructor.newInstance(
            status,
            lessonPlanId ?: throw Util.missingProperty("lessonPlanId", "lessonPlanId", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatRequestLessonPlanChoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("lessonPlanId")
        stringAdapter.toJson(writer, value_.lessonPlanId)
        writer.endObject()
    }
}
