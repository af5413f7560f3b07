/*
 * Reads a JSON object into a StudentGroupLessonInvitation and writes one back, with a single
 * String adapter shared by all four fields. Reading fills one local per field as names arrive in
 * any order and skips names it does not know. It builds the object only after the closing brace,
 * so every field must be present and non-null. Writing emits all four fields in a fixed order.
 */
package com.quavavex.service.studentgrouplessoninvitation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentGroupLessonInvitationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentGroupLessonInvitation>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on this
   * order: id is 0 and lessonId is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "senderUserId",
      "recipientUserId", "lessonId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StudentGroupLessonInvitation").append(')') }

  public override fun fromJson(reader: JsonReader): StudentGroupLessonInvitation {
    var id: String? = null
    var senderUserId: String? = null
    var recipientUserId: String? = null
    var lessonId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. If a name repeats, the later value replaces
        // the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> senderUserId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("senderUserId", "senderUserId", reader)
        2 -> recipientUserId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recipientUserId", "recipientUserId", reader)
        3 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown name and skipValue drops its whole value, nested content
          // included, so an extra "createdAt" key is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here and fails with missingProperty, for example
    // an object without lessonId.
    return StudentGroupLessonInvitation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        senderUserId = senderUserId ?: throw Util.missingProperty("senderUserId", "senderUserId",
            reader),
        recipientUserId = recipientUserId ?: throw Util.missingProperty("recipientUserId",
            "recipientUserId", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudentGroupLessonInvitation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("senderUserId")
    stringAdapter.toJson(writer, value_.senderUserId)
    writer.name("recipientUserId")
    stringAdapter.toJson(writer, value_.recipientUserId)
    writer.name("lessonId")
    stringAdapter.toJson(writer, value_.lessonId)
    writer.endObject()
  }
}
