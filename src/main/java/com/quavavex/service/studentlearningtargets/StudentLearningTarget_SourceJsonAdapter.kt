/*
 * Reads and writes StudentLearningTarget.Source as a JSON object whose only field is the string
 * sourceType. Reading requires sourceType to be present and non-null, ignores any other names, and
 * keeps the last value if the name repeats. Writing emits just that one field.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentLearningTarget_SourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentLearningTarget.Source>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sourceType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sourceType")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StudentLearningTarget.Source").append(')') }

  public override fun fromJson(reader: JsonReader): StudentLearningTarget.Source {
    var sourceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"sourceType": null} fails here. By contrast, {} gets past the loop and
        // then fails at construction with missingProperty.
        0 -> sourceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceType",
            "sourceType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are dropped together with their values, so
          // {"sourceType":"x","extra":[1,2]} reads as a Source with sourceType "x".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudentLearningTarget.Source(
        sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudentLearningTarget.Source?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceType")
    stringAdapter.toJson(writer, value_.sourceType)
    writer.endObject()
  }
}
