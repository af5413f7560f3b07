/*
 * Reads and writes CorrectiveFeedback as a JSON object with Moshi. fromJson gathers each known
 * field into a local and skips unknown names, and it builds the object only after the whole object
 * has been read. toJson writes the four fields in a fixed order. Status goes through whichever
 * Status adapter the Moshi instance supplies.
 */
package com.quavavex.service.correctivefeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CorrectiveFeedbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorrectiveFeedback>() {
  /**
   * Each name's position here is what selectName returns below (0 id, 1 lessonId, 2 userId, 3
   * status), so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lessonId", "userId",
      "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Taken from the Moshi instance, so any Status adapter registered with that Moshi is the one
   * used here.
   */
  private val statusAdapter: JsonAdapter<CorrectiveFeedback.Status> =
      moshi.adapter(CorrectiveFeedback.Status::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CorrectiveFeedback").append(')') }

  public override fun fromJson(reader: JsonReader): CorrectiveFeedback {
    var id: String? = null
    var lessonId: String? = null
    var userId: String? = null
    var status: CorrectiveFeedback.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent field is caught only after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue drop the unmatched key and its whole value, nested or not, so
          // extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was missing from the JSON. For example, an object
    // with only id and status fails on lessonId, the first missing argument.
    return CorrectiveFeedback(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorrectiveFeedback?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lessonId")
    stringAdapter.toJson(writer, value_.lessonId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
