/*
 * Reads and writes LessonModule.LessonModuleData as a JSON object with keys imgUrl, title and
 * finalSuggestedNextLesson, matched by index in options. No property is defaulted or non-null, so
 * fromJson needs no mask, reflective constructor or missing-property check. Absent keys leave
 * their field null, and unknown keys are skipped.
 */
package com.quavavex.legacycommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LessonModule_LessonModuleDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<LessonModule.LessonModuleData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "title",
            "finalSuggestedNextLesson")

    /**
     * One String adapter reads and writes all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imgUrl")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("LessonModule.LessonModuleData")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LessonModule.LessonModuleData {
        var imgUrl: String? = null
        var title: String? = null
        var finalSuggestedNextLesson: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of the names in options, so the two must change
            // together.
            when (reader.selectName(options)) {
                0 -> imgUrl = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> finalSuggestedNextLesson = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Repeated keys are not rejected, and the last value read for a key wins.
        return LessonModule.LessonModuleData(
            imgUrl = imgUrl,
            title = title,
            finalSuggestedNextLesson = finalSuggestedNextLesson
        )
    }

    /**
     * Only non-null data is accepted. The keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: LessonModule.LessonModuleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("finalSuggestedNextLesson")
        nullableStringAdapter.toJson(writer, value_.finalSuggestedNextLesson)
        writer.endObject()
    }
}
