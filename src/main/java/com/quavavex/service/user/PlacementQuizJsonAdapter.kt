/*
 * Maps PlacementQuiz to and from a JSON object whose single required key is "id", which
 * corresponds to the Kotlin property assessmentId. fromJson skips all other keys and fails when
 * "id" is absent or null. toJson writes the value back under "id", so a round trip keeps the same
 * JSON shape.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```public class com.quavavex.service.user.PlacementQuizJsonAdapter : JsonAdapter<PlacementQuiz>```
 */
public class PlacementQuizJsonAdapter(moshi: Moshi) : JsonAdapter<PlacementQuiz>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Reads the string stored under the JSON key "id". The name passed here is the Kotlin property
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "assessmentId")

    public override fun toString(): String = "GeneratedJsonAdapter(PlacementQuiz)"

    public override fun fromJson(reader: JsonReader): PlacementQuiz {
        var assessmentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both names, assessmentId for the property and "id" for the
                // JSON key, so a failure can be traced to either side.
                0 -> assessmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assessmentId",
                        "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlacementQuiz(
            assessmentId = assessmentId ?: throw Util.missingProperty("assessmentId", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PlacementQuiz?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under "id" rather than the property name, matching what fromJson expects.
        writer.name("id")
        stringAdapter.toJson(writer, value_.assessmentId)
        writer.endObject()
    }
}
