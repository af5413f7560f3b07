/*
 * Converts StudyBuddyInvitation to and from a JSON object, using one delegate adapter per field
 * type fetched from Moshi at construction. Reading collects known keys into nullable locals, skips
 * unknown keys, and then fails if id, senderUserId, recipientUserId or state is absent or null.
 * Writing emits all six keys in a fixed order.
 */
package com.quavavex.service.studybuddyinvitation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudyBuddyInvitationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudyBuddyInvitation>() {
  /**
   * selectName returns the position of the matched name in this list, and the branches in fromJson
   * rely on those positions; for example, "state" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "senderUserId",
      "recipientUserId", "state", "lessonId", "firstMetAt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val stateAdapter: JsonAdapter<StudyBuddyInvitation.State> =
      moshi.adapter(StudyBuddyInvitation.State::class.java, emptySet(), "state")

  /**
   * lessonId and firstMetAt use nullable adapters, so an explicit JSON null is accepted for them,
   * while a null for the other four fields throws.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lessonId")

  private val nullableInstantAdapter: JsonAdapter<java.time.Instant?> =
      moshi.adapter(java.time.Instant::class.java, emptySet(), "firstMetAt")

  /**
   * The capacity 42 is the label's exact length: 21 characters of prefix, 20 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StudyBuddyInvitation").append(')') }

  public override fun fromJson(reader: JsonReader): StudyBuddyInvitation {
    var id: String? = null
    var senderUserId: String? = null
    var recipientUserId: String? = null
    var state: StudyBuddyInvitation.State? = null
    var lessonId: String? = null
    var firstMetAt: java.time.Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null throws unexpectedNull here, while an absent key is caught
        // only after the loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> senderUserId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("senderUserId", "senderUserId", reader)
        2 -> recipientUserId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recipientUserId", "recipientUserId", reader)
        3 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        // An absent key and an explicit null both leave lessonId null, so the two cases cannot be
        // told apart after parsing.
        4 -> lessonId = nullableStringAdapter.fromJson(reader)
        5 -> firstMetAt = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudyBuddyInvitation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        senderUserId = senderUserId ?: throw Util.missingProperty("senderUserId", "senderUserId",
            reader),
        recipientUserId = recipientUserId ?: throw Util.missingProperty("recipientUserId",
            "recipientUserId", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        lessonId = lessonId,
        firstMetAt = firstMetAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudyBuddyInvitation?) {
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
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("lessonId")
    // Null lessonId and firstMetAt values still go to the nullable adapters, and the writer's
    // serializeNulls setting decides whether the key appears.
    nullableStringAdapter.toJson(writer, value_.lessonId)
    writer.name("firstMetAt")
    nullableInstantAdapter.toJson(writer, value_.firstMetAt)
    writer.endObject()
  }
}
