/*
 * Parses and writes SpeechTextResult the same way as the builder-token adapter: known keys are
 * matched by index, unknown ones are skipped, and every field is mandatory. A null value fails
 * while the field is being read. A missing key fails only after the whole object is consumed. For
 * example, {"taskId":"a","status":"s"} reads two fields and then throws missingProperty for
 * createTs.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpeechTextResultJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechTextResult>() {
  /**
   * Option order fixes the when branches below: 0 taskId, 1 createTs, 2 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taskId", "createTs", "status")

  /**
   * Shared by taskId and status, the two String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "taskId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "createTs")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SpeechTextResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SpeechTextResult {
    var taskId: String? = null
    var createTs: Long? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId", "taskId",
            reader)
        1 -> createTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTs",
            "createTs", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed whole so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpeechTextResult(
        taskId = taskId ?: throw Util.missingProperty("taskId", "taskId", reader),
        createTs = createTs ?: throw Util.missingProperty("createTs", "createTs", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Emits taskId, createTs and status in that order; passing null throws instead of writing a JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: SpeechTextResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskId")
    stringAdapter.toJson(writer, value_.taskId)
    writer.name("createTs")
    longAdapter.toJson(writer, value_.createTs)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
