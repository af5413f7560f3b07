/*
 * Converts CamAiMessage objects to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table and fills one local per property. It
 * builds the message only after the object closes, so absent keys are caught at the end. toJson
 * writes all eight keys in a fixed order through the delegate adapters fetched from the given
 * Moshi.
 */
package com.quavavex.service.camaimessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CamAiMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CamAiMessage>() {

    /**
     * The order of these names fixes the indices that selectName returns, from "id" at 0 to
     * "content" at 7, and the when branches in fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
            "aiLessonPartId", "aiLessonId", "speaker", "suggestedResponse",
            "contentTranslation", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val speakerAdapter: JsonAdapter<CamAiMessage.Speaker> =
            moshi.adapter(CamAiMessage.Speaker::class.java, emptySet(), "speaker")

    /**
     * Does the same String lookup but is typed nullable, so a JSON null for suggestedResponse or
     * contentTranslation passes through as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "suggestedResponse")

    override fun fromJson(reader: JsonReader): CamAiMessage {
        // Null after the loop means the key never appeared; if a key is repeated, the later value
        // overwrites the earlier one.
        var id: String? = null
        var userId: String? = null
        var aiLessonPartId: String? = null
        var aiLessonId: String? = null
        var speaker: CamAiMessage.Speaker? = null
        var suggestedResponse: String? = null
        var contentTranslation: String? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // is a different error from the later missingProperty for an absent key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> aiLessonPartId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("aiLessonPartId", "aiLessonPartId", reader)
                3 -> aiLessonId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("aiLessonId", "aiLessonId", reader)
                4 -> speaker = speakerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "speaker", "speaker", reader)
                5 -> suggestedResponse = nullableStringAdapter.fromJson(reader)
                6 -> contentTranslation = nullableStringAdapter.fromJson(reader)
                7 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come first;
                    // skipValue then discards the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null was never present, so missingProperty reports the
        // first absent key in argument order; for example, input lacking both userId and content
        // reports userId.
        return CamAiMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                aiLessonPartId = aiLessonPartId ?: throw Util.missingProperty("aiLessonPartId",
                        "aiLessonPartId", reader),
                aiLessonId = aiLessonId ?: throw Util.missingProperty("aiLessonId", "aiLessonId",
                        reader),
                speaker = speaker ?: throw Util.missingProperty("speaker", "speaker", reader),
                suggestedResponse = suggestedResponse,
                contentTranslation = contentTranslation,
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    /**
     * The nullable fields are written as JSON null, and whether their keys appear then depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CamAiMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("aiLessonPartId")
        stringAdapter.toJson(writer, value_.aiLessonPartId)
        writer.name("aiLessonId")
        stringAdapter.toJson(writer, value_.aiLessonId)
        writer.name("speaker")
        speakerAdapter.toJson(writer, value_.speaker)
        writer.name("suggestedResponse")
        nullableStringAdapter.toJson(writer, value_.suggestedResponse)
        writer.name("contentTranslation")
        nullableStringAdapter.toJson(writer, value_.contentTranslation)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity of 34 is exact: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "CamAiMessage" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CamAiMessage").append(')')
    }
}
