/*
 * Reads and writes StudentOnboardingRequestBody as a JSON object whose only known key, userId,
 * must be present and non-null. Other keys are skipped while reading, and writing always produces
 * exactly that one key.
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StudentOnboardingRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<StudentOnboardingRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "userId")

    /**
     * The capacity of 50 is 21 prefix characters, plus the 28-character class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StudentOnboardingRequestBody").append(')') }

    override fun fromJson(reader: JsonReader): StudentOnboardingRequestBody {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null userId fails immediately; if the key appears twice, the last value wins.
                0 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of an unrecognised key, including any nested object or
                    // array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // userId is checked only after the whole object has been consumed, so an absent key is
        // reported at the end of the object.
        return StudentOnboardingRequestBody(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: StudentOnboardingRequestBody?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, `value_`.userId)
        writer.endObject()
    }
}
