/*
 * Moshi adapter for CamAiLesson, whose three fields are all required strings. fromJson reads the
 * object, picks each field by its index in options, and skips unknown keys. It builds the lesson
 * after endObject. toJson always writes id, userId and aiLessonPlanId in that order.
 */
package com.quavavex.service.camailesson

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CamAiLessonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CamAiLesson>() {
    /**
     * The order here sets the branch numbers 0–2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "userId",
        "aiLessonPlanId",
    )

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CamAiLesson {
        var id: String? = null
        var userId: String? = null
        var aiLessonPlanId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Explicit null fails at once; a missing key fails with missingProperty when
                    // the object is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }

                2 -> {
                    aiLessonPlanId = stringAdapter.fromJson(reader)
                    if (aiLessonPlanId == null) {
                        throw Util.unexpectedNull("aiLessonPlanId", "aiLessonPlanId", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"x","userId":"u"} reaches this point with aiLessonPlanId still null and
        // throws missingProperty.
        return CamAiLesson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            aiLessonPlanId = aiLessonPlanId
                ?: throw Util.missingProperty("aiLessonPlanId", "aiLessonPlanId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CamAiLesson?) {
        // Null input is rejected unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("aiLessonPlanId")
        stringAdapter.toJson(writer, value_.aiLessonPlanId)
        writer.endObject()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(CamAiLesson)": 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CamAiLesson").append(')')
    }
}
