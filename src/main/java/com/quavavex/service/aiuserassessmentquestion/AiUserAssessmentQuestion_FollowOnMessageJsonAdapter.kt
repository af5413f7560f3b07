/*
 * Converts AiUserAssessmentQuestion.FollowOnMessage values to and from JSON objects with optional
 * title and text strings, using one nullable String adapter for both. Unknown names are skipped on
 * reading, and both names are always written.
 */
package com.quavavex.service.aiuserassessmentquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AiUserAssessmentQuestion_FollowOnMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessmentQuestion.FollowOnMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  /**
   * This adapter serves text as well as title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AiUserAssessmentQuestion.FollowOnMessage")
      .append(')') }

  public override fun fromJson(reader: JsonReader): AiUserAssessmentQuestion.FollowOnMessage {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)

        1 -> text = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the unknown value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"hi"} gives title null and text "hi". An empty object gives both as null.
    return AiUserAssessmentQuestion.FollowOnMessage(
        title = title,
        text = text,
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: AiUserAssessmentQuestion.FollowOnMessage?) {
    // A null message is rejected. Callers wanting a JSON null use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
