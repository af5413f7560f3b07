/*
 * Converts a StudentAnswerIntermediary to and from a JSON object with two required fields:
 * "answerType", read through an enum-typed delegate, and "details", read as a map from string keys
 * to untyped values. The contents of details are not inspected here; whatever the map adapter
 * builds is stored as is and written back the same way. As in the sibling adapters, a null value
 * throws on read, and a missing field throws once the object is closed.
 */
package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StudentAnswerIntermediaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentAnswerIntermediary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answerType", "details")

  private val answerTypeAdapter: JsonAdapter<AnswerType> = moshi.adapter(AnswerType::class.java,
      emptySet(), "answerType")

  /**
   * The parameterized type Map<String, Any> makes Moshi pick a map adapter whose values go through
   * its adapter for Any, so nested objects, arrays and scalars are all accepted.
   */
  private val detailsAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Any::class.java), emptySet(), "details")

  public override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(StudentAnswerIntermediary)") }

  public override fun fromJson(reader: JsonReader): StudentAnswerIntermediary {
    var answerType: AnswerType? = null
    var details: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> answerType = answerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType",
            "answerType", reader)
        1 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudentAnswerIntermediary(
        answerType = answerType ?: throw Util.missingProperty("answerType", "answerType", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StudentAnswerIntermediary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerType")
    answerTypeAdapter.toJson(writer, value.answerType)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }
}
