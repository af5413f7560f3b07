/*
 * Converts RepeatingLessonSequence values to and from JSON objects through Moshi. The constructor
 * asks the supplied Moshi for one delegate adapter per property type, and both directions route
 * each field through the matching delegate. Reading gathers fields into local nullable variables
 * in whatever order the JSON presents them, then checks the required ones and builds the object
 * only after the closing brace is consumed. Writing emits all eighteen keys in the same order as
 * the options list.
 */
package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence.RequestState
import com.quavavex.service.repeatinglessonsequence.RepeatingLessonSequence.Role
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class RepeatingLessonSequenceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RepeatingLessonSequence>() {
  /**
   * The index selectName returns is the position in this list, so "id" is 0 and "requestedEndAt"
   * is 17; the when branches in fromJson rely on these positions, so reordering or inserting a
   * name here shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tutorId", "studentId",
      "requestState", "durationMinutes", "requestedStartAt", "displayEndAt", "endAt", "timezone",
      "hasUnscheduledLessons", "lessonCreationAttemptedUntil", "requestCancelledAt",
      "requestAcceptedAt", "failedLessonTimes", "proposedBy", "proposedByRole", "createdAt",
      "requestedEndAt")

  /**
   * Shared by id, tutorId and studentId, all of which must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val requestStateAdapter: JsonAdapter<RequestState> =
      moshi.adapter(RequestState::class.java, emptySet(), "requestState")

  /**
   * Used only for durationMinutes; a JSON null read through it comes back as null, which fromJson
   * turns into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "durationMinutes")

  /**
   * Shared by the required timestamps requestedStartAt, displayEndAt, endAt and createdAt; the
   * supplied Moshi must be able to supply an Instant adapter, or construction of this class fails.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "requestedStartAt")

  /**
   * Same String type as stringAdapter but kept nullable, shared by timezone and proposedBy, whose
   * nulls are stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timezone")

  /**
   * javaObjectType requests the boxed Boolean so a JSON null can be held instead of needing a
   * primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasUnscheduledLessons")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "lessonCreationAttemptedUntil")

  /**
   * Each list element is converted as an Instant through the type argument of the parameterized
   * List type.
   */
  private val nullableListOfInstantAdapter: JsonAdapter<List<Instant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Instant::class.java), emptySet(),
      "failedLessonTimes")

  /**
   * Used for proposedByRole, which fromJson treats as required.
   */
  private val roleAdapter: JsonAdapter<Role> = moshi.adapter(Role::class.java, emptySet(),
      "proposedByRole")

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("RepeatingLessonSequence").append(')') }

  override fun fromJson(reader: JsonReader): RepeatingLessonSequence {
    // Every field starts as null so that, for required fields, an explicit JSON null fails inside
    // the loop with unexpectedNull while an absent key fails after the loop with missingProperty.
    var id: String? = null
    var tutorId: String? = null
    var studentId: String? = null
    var requestState: RequestState? = null
    var durationMinutes: Int? = null
    var requestedStartAt: Instant? = null
    var displayEndAt: Instant? = null
    var endAt: Instant? = null
    var timezone: String? = null
    var hasUnscheduledLessons: Boolean? = null
    var lessonCreationAttemptedUntil: Instant? = null
    var requestCancelledAt: Instant? = null
    var requestAcceptedAt: Instant? = null
    var failedLessonTimes: List<Instant>? = null
    var proposedBy: String? = null
    var proposedByRole: Role? = null
    var createdAt: Instant? = null
    var requestedEndAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key such as "endAt" matches index 7; if a key appears twice, the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
            "tutorId", reader)
        2 -> studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
            "studentId", reader)
        3 -> requestState = requestStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestState", "requestState", reader)
        4 -> durationMinutes = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("durationMinutes", "durationMinutes", reader)
        5 -> requestedStartAt = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestedStartAt", "requestedStartAt", reader)
        6 -> displayEndAt = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayEndAt", "displayEndAt", reader)
        7 -> endAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt",
            reader)
        // Optional fields keep a JSON null or an absent key as null without raising an error.
        8 -> timezone = nullableStringAdapter.fromJson(reader)
        9 -> hasUnscheduledLessons = nullableBooleanAdapter.fromJson(reader)
        10 -> lessonCreationAttemptedUntil = nullableInstantAdapter.fromJson(reader)
        11 -> requestCancelledAt = nullableInstantAdapter.fromJson(reader)
        12 -> requestAcceptedAt = nullableInstantAdapter.fromJson(reader)
        13 -> failedLessonTimes = nullableListOfInstantAdapter.fromJson(reader)
        14 -> proposedBy = nullableStringAdapter.fromJson(reader)
        15 -> proposedByRole = roleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("proposedByRole", "proposedByRole", reader)
        16 -> createdAt = instantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "createdAt", reader)
        // Unlike requestedStartAt, requestedEndAt is optional and may stay null.
        17 -> requestedEndAt = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value consumes an unknown entry whole, nested objects
          // or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing required field is reported only after
    // the whole object has been read.
    reader.endObject()
    // Required fields are checked in argument order, so when several are missing only the first
    // one here, such as id before createdAt, is reported.
    return RepeatingLessonSequence(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
        studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
        requestState = requestState ?: throw Util.missingProperty("requestState", "requestState",
            reader),
        durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
            "durationMinutes", reader),
        requestedStartAt = requestedStartAt ?: throw Util.missingProperty("requestedStartAt",
            "requestedStartAt", reader),
        displayEndAt = displayEndAt ?: throw Util.missingProperty("displayEndAt", "displayEndAt",
            reader),
        endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
        timezone = timezone,
        hasUnscheduledLessons = hasUnscheduledLessons,
        lessonCreationAttemptedUntil = lessonCreationAttemptedUntil,
        requestCancelledAt = requestCancelledAt,
        requestAcceptedAt = requestAcceptedAt,
        failedLessonTimes = failedLessonTimes,
        proposedBy = proposedBy,
        proposedByRole = proposedByRole ?: throw Util.missingProperty("proposedByRole",
            "proposedByRole", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        requestedEndAt = requestedEndAt
    )
  }

  /**
   * A null value fails at once instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RepeatingLessonSequence?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, including the optional ones when
    // their value is null; whether such a key appears in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("tutorId")
    stringAdapter.toJson(writer, value_.tutorId)
    writer.name("studentId")
    stringAdapter.toJson(writer, value_.studentId)
    writer.name("requestState")
    requestStateAdapter.toJson(writer, value_.requestState)
    writer.name("durationMinutes")
    intAdapter.toJson(writer, value_.durationMinutes)
    writer.name("requestedStartAt")
    instantAdapter.toJson(writer, value_.requestedStartAt)
    writer.name("displayEndAt")
    instantAdapter.toJson(writer, value_.displayEndAt)
    writer.name("endAt")
    instantAdapter.toJson(writer, value_.endAt)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("hasUnscheduledLessons")
    nullableBooleanAdapter.toJson(writer, value_.hasUnscheduledLessons)
    writer.name("lessonCreationAttemptedUntil")
    nullableInstantAdapter.toJson(writer, value_.lessonCreationAttemptedUntil)
    writer.name("requestCancelledAt")
    nullableInstantAdapter.toJson(writer, value_.requestCancelledAt)
    writer.name("requestAcceptedAt")
    nullableInstantAdapter.toJson(writer, value_.requestAcceptedAt)
    writer.name("failedLessonTimes")
    // A null list goes through the nullable list adapter, while a non-empty list is written as a
    // JSON array of Instants.
    nullableListOfInstantAdapter.toJson(writer, value_.failedLessonTimes)
    writer.name("proposedBy")
    nullableStringAdapter.toJson(writer, value_.proposedBy)
    writer.name("proposedByRole")
    roleAdapter.toJson(writer, value_.proposedByRole)
    writer.name("createdAt")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.name("requestedEndAt")
    nullableInstantAdapter.toJson(writer, value_.requestedEndAt)
    writer.endObject()
  }
}
