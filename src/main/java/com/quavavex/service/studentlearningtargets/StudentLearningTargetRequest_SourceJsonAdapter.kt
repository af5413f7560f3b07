/*
 * Maps Source to and from a JSON object with a single required string, sourceType. Any other keys
 * are read past and dropped, so they are lost when a value is read and then written again.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentLearningTargetRequest_SourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentLearningTargetRequest.Source>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sourceType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sourceType")

  override fun toString(): String =
      buildString(57) {
          append("GeneratedJsonAdapter(").append("StudentLearningTargetRequest.Source").append(')')
      }

  override fun fromJson(reader: JsonReader): StudentLearningTargetRequest.Source {
    var sourceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null sourceType throws at once; absence throws only after the object closes, so {}
        // fails with missingProperty.
        0 -> sourceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceType",
            "sourceType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudentLearningTargetRequest.Source(
        sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StudentLearningTargetRequest.Source?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always holds exactly the one key, whatever extra keys the input had.
    writer.beginObject()
    writer.name("sourceType")
    stringAdapter.toJson(writer, value_.sourceType)
    writer.endObject()
  }
}
