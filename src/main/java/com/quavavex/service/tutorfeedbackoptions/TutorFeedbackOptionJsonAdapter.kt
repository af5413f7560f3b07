/*
 * Converts TutorFeedbackOption to and from a JSON object with keys id, name, visible, ratings and
 * iconUrl. fromJson collects values into nullable locals while walking the object, skipping
 * unrecognised keys together with their values. Only after endObject does it build the model, and
 * it fails if any of id, name, visible or ratings was absent. Only iconUrl may be null or missing.
 * toJson writes the five keys in the same order as the option list.
 */
package com.quavavex.service.tutorfeedbackoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TutorFeedbackOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TutorFeedbackOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "visible", "ratings", "iconUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "visible")
    /**
     * javaObjectType yields java.lang.Integer, since a List type argument cannot be the primitive
     * int; an empty ratings array is accepted, a null one is not.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "ratings")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconUrl")

    /**
     * Capacity 41 is 21 + 19 + 1, the exact length of the text built below.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TutorFeedbackOption").append(')') }

    override fun fromJson(reader: JsonReader): TutorFeedbackOption {
        var id: String? = null
        var name: String? = null
        var visible: Boolean? = null
        var ratings: List<Int>? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // visible must be a JSON boolean; a null fails here instead of defaulting to
                // false.
                2 -> visible = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("visible", "visible", reader)
                3 -> ratings = listOfIntAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ratings", "ratings", reader)
                4 -> iconUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value after the skipped name, including nested
                    // arrays or objects, so the next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TutorFeedbackOption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
                ratings = ratings ?: throw Util.missingProperty("ratings", "ratings", reader),
                iconUrl = iconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: TutorFeedbackOption?) {
        // This adapter always expects an object; a null must be handled by a nullSafe wrapper
        // around it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("ratings")
        listOfIntAdapter.toJson(writer, value_.ratings)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
