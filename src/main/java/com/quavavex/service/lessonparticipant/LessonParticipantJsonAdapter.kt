/*
 * Moshi reader and writer for LessonParticipant. fromJson reads keys into twelve locals by their
 * options index and skips unknown keys. If a key appears twice, the later value overwrites the
 * earlier one, and the object is built only after endObject. id, lessonId and userId must be
 * present and non-null; every other field may be missing or null. toJson writes all twelve names
 * in declaration order. Adapters for the nested types are fetched once, in the constructor, from
 * the Moshi passed in.
 */
package com.quavavex.service.lessonparticipant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class LessonParticipantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonParticipant>() {
  /**
   * The indexes 0 to 11 follow this list and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lessonId", "userId",
      "role", "state", "outcome", "doneAt", "videoStreamId", "whiteboardColor", "isCaptionOn",
      "raisedHandAt", "cancellationFault")

  /**
   * One String adapter serves all three required ids, and each field checks for a null read on its
   * own.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * If Moshi holds only its standard enum adapter for Role, State or CancellationFault, a value
   * outside the known names throws JsonDataException, for example "state": "waiting". A fallback
   * adapter registered in this Moshi would change that.
   */
  private val nullableRoleAdapter: JsonAdapter<LessonParticipant.Role?> =
      moshi.adapter(LessonParticipant.Role::class.java, emptySet(), "role")

  private val nullableStateAdapter: JsonAdapter<LessonParticipant.State?> =
      moshi.adapter(LessonParticipant.State::class.java, emptySet(), "state")

  private val nullableOutcomeAdapter: JsonAdapter<LessonParticipant.Outcome?> =
      moshi.adapter(LessonParticipant.Outcome::class.java, emptySet(), "outcome")

  /**
   * Moshi has no built-in Instant adapter, so constructing this class throws
   * IllegalArgumentException unless the given Moshi has one registered. The same adapter then
   * reads both doneAt and raisedHandAt.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "doneAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "videoStreamId")

  /**
   * javaObjectType requests java.lang.Boolean, whose adapter accepts null; the primitive boolean
   * adapter would reject "isCaptionOn": null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCaptionOn")

  private val nullableCancellationFaultAdapter: JsonAdapter<LessonParticipant.CancellationFault?> =
      moshi.adapter(LessonParticipant.CancellationFault::class.java, emptySet(),
          "cancellationFault")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LessonParticipant").append(')') }

  public override fun fromJson(reader: JsonReader): LessonParticipant {
    var id: String? = null
    var lessonId: String? = null
    var userId: String? = null
    var role: LessonParticipant.Role? = null
    var state: LessonParticipant.State? = null
    var outcome: LessonParticipant.Outcome? = null
    var doneAt: Instant? = null
    var videoStreamId: String? = null
    var whiteboardColor: String? = null
    var isCaptionOn: Boolean? = null
    var raisedHandAt: Instant? = null
    var cancellationFault: LessonParticipant.CancellationFault? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id throws unexpectedNull here. An absent id throws missingProperty, but only
        // after the loop ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        3 -> role = nullableRoleAdapter.fromJson(reader)
        4 -> state = nullableStateAdapter.fromJson(reader)
        5 -> outcome = nullableOutcomeAdapter.fromJson(reader)
        6 -> doneAt = nullableInstantAdapter.fromJson(reader)
        7 -> videoStreamId = nullableStringAdapter.fromJson(reader)
        8 -> whiteboardColor = nullableStringAdapter.fromJson(reader)
        9 -> isCaptionOn = nullableBooleanAdapter.fromJson(reader)
        10 -> raisedHandAt = nullableInstantAdapter.fromJson(reader)
        11 -> cancellationFault = nullableCancellationFaultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested structures, so the next hasNext
          // sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"p1","lessonId":"l1","userId":"u1","extra":1} gives a participant with those
    // three ids and every other field null.
    return LessonParticipant(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        role = role,
        state = state,
        outcome = outcome,
        doneAt = doneAt,
        videoStreamId = videoStreamId,
        whiteboardColor = whiteboardColor,
        isCaptionOn = isCaptionOn,
        raisedHandAt = raisedHandAt,
        cancellationFault = cancellationFault
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LessonParticipant?) {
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
    writer.name("role")
    nullableRoleAdapter.toJson(writer, value_.role)
    writer.name("state")
    nullableStateAdapter.toJson(writer, value_.state)
    writer.name("outcome")
    nullableOutcomeAdapter.toJson(writer, value_.outcome)
    writer.name("doneAt")
    // Names are always written. A null value becomes JSON null, or, if the writer does not
    // serialize nulls, the name is dropped.
    nullableInstantAdapter.toJson(writer, value_.doneAt)
    writer.name("videoStreamId")
    nullableStringAdapter.toJson(writer, value_.videoStreamId)
    writer.name("whiteboardColor")
    nullableStringAdapter.toJson(writer, value_.whiteboardColor)
    writer.name("isCaptionOn")
    nullableBooleanAdapter.toJson(writer, value_.isCaptionOn)
    writer.name("raisedHandAt")
    nullableInstantAdapter.toJson(writer, value_.raisedHandAt)
    writer.name("cancellationFault")
    nullableCancellationFaultAdapter.toJson(writer, value_.cancellationFault)
    writer.endObject()
  }
}
