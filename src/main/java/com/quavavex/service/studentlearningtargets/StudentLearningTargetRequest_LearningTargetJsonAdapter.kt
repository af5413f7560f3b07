/*
 * Reads and writes one LearningTarget of a StudentLearningTargetRequest as a JSON object with a
 * required string title and a required source object. The source object is handed to whichever
 * adapter Moshi supplies for Source. The request's list adapter reaches this class once per array
 * element. It collects keys in any order, ignores unknown ones, and checks for absence only after
 * the object closes.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentLearningTargetRequest_LearningTargetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentLearningTargetRequest.LearningTarget>() {
  /**
   * Index 0 is title and 1 is source, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "source")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val sourceAdapter: JsonAdapter<StudentLearningTargetRequest.Source> =
      moshi.adapter(StudentLearningTargetRequest.Source::class.java, emptySet(), "source")

  override fun toString(): String =
      buildString(65) {
          append("GeneratedJsonAdapter(").append("StudentLearningTargetRequest.LearningTarget").append(')')
      }

  override fun fromJson(reader: JsonReader): StudentLearningTargetRequest.LearningTarget {
    var title: String? = null
    var source: StudentLearningTargetRequest.Source? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last title or source in the object
      // wins.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: {"title":"x"} gets here with source still null and throws
    // missingProperty for source.
    return StudentLearningTargetRequest.LearningTarget(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StudentLearningTargetRequest.LearningTarget?) {
    // A null element is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
