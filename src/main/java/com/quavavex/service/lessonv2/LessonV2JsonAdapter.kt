/*
 * Converts LessonV2 objects to and from JSON objects with Moshi's streaming reader and writer.
 * Each property gets a delegate adapter from the Moshi instance given to the constructor. fromJson
 * matches each name against a prebuilt option list by index and stores the value in a local
 * nullable variable. It builds the LessonV2 only after the closing brace, while toJson writes
 * every property in one fixed order. Required properties fail both when sent as JSON null and when
 * absent, nullable ones stay null when missing, and unknown names are skipped.
 */
package com.quavavex.service.lessonv2

import com.quavavex.legacycommon.model.TutoringTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * All delegate adapters are looked up once here, so one instance can serve many reads and writes;
 * Moshi.adapter throws if the given Moshi cannot supply an adapter for one of these types (for
 * example Instant or TutoringTier).
 */
public class LessonV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<LessonV2>() {
  /**
   * The position of each name in this list is the number selectName returns, and it must match the
   * branch numbers in fromJson: "state" is at index 4, so branch 4 assigns state; inserting or
   * reordering a name without renumbering those branches sends values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "classSize", "lessonPartIds",
      "numOpenSpots", "state", "schedulingType", "studentIds", "tutorId", "scheduledStartAt",
      "scheduledEndAt", "lessonPlanId", "showLessonMaterials", "lessonStars", "requestedLessonPlanId",
      "createdAt", "startedAt", "doneAt", "creatorId", "tutorCancelReason", "showWhiteboard",
      "whiteboardTimelineId", "whiteboardId", "platform", "minutesRequested",
      "scheduledMinutes", "repeatingLessonSequenceId", "difficultyLevel",
      "rescheduledFromLessonId", "subscriptionTier", "ieltsMockTest", "tutoringTier")

  /**
   * Used only for the required id; the third argument names the property in Moshi's lookup error
   * messages, and nullable string properties go through nullableStringAdapter instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by classSize and numOpenSpots; Int::class.java is the primitive int type, so a JSON
   * null is rejected either by this adapter or by the explicit checks in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "classSize")

  /**
   * Built from a parameterized List<String> type so the element type survives erasure; shared by
   * lessonPartIds and studentIds.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "lessonPartIds")

  /**
   * Declared nullable because state may be JSON null or absent; schedulingTypeAdapter below is
   * typed non-null and its null results are rejected in fromJson.
   */
  private val nullableStateAdapter: JsonAdapter<LessonV2.State?> =
      moshi.adapter(LessonV2.State::class.java, emptySet(), "state")

  private val schedulingTypeAdapter: JsonAdapter<LessonV2.SchedulingType> =
      moshi.adapter(LessonV2.SchedulingType::class.java, emptySet(), "schedulingType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tutorId")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "scheduledStartAt")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "showLessonMaterials")

  /**
   * javaObjectType gives the boxed Integer type, which admits null, unlike the primitive type
   * behind intAdapter; lessonStars and scheduledMinutes share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "lessonStars")

  private val nullableTutorCancelReasonAdapter: JsonAdapter<LessonV2.TutorCancelReason?> =
      moshi.adapter(LessonV2.TutorCancelReason::class.java, emptySet(), "tutorCancelReason")

  /**
   * Only minutesRequested is read as a Long; scheduledMinutes goes through nullableIntAdapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "minutesRequested")

  private val nullableDifficultyLevelAdapter: JsonAdapter<LessonV2.DifficultyLevel?> =
      moshi.adapter(LessonV2.DifficultyLevel::class.java, emptySet(), "difficultyLevel")

  private val nullableSubscriptionTierAdapter: JsonAdapter<LessonV2.SubscriptionTier?> =
      moshi.adapter(LessonV2.SubscriptionTier::class.java, emptySet(), "subscriptionTier")

  /**
   * Boxed Boolean for the optional ieltsMockTest, while showLessonMaterials and showWhiteboard use
   * the primitive booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ieltsMockTest")
  private val nullableTutoringTierAdapter: JsonAdapter<TutoringTier?> =
      moshi.adapter(TutoringTier::class.java, emptySet(), "tutoringTier")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LessonV2").append(')')
    }

  /**
   * Reads one JSON object in any property order; if a name repeats, the later value overwrites the
   * earlier one in its local variable.
   */
  override fun fromJson(reader: JsonReader): LessonV2 {
    var id: String? = null
    var classSize: Int? = null
    var lessonPartIds: List<String>? = null
    var numOpenSpots: Int? = null
    var state: LessonV2.State? = null
    var schedulingType: LessonV2.SchedulingType? = null
    var studentIds: List<String>? = null
    var tutorId: String? = null
    var scheduledStartAt: Instant? = null
    var scheduledEndAt: Instant? = null
    var lessonPlanId: String? = null
    var showLessonMaterials: Boolean? = null
    var lessonStars: Int? = null
    var requestedLessonPlanId: String? = null
    var createdAt: Instant? = null
    var startedAt: Instant? = null
    var doneAt: Instant? = null
    var creatorId: String? = null
    var tutorCancelReason: LessonV2.TutorCancelReason? = null
    var showWhiteboard: Boolean? = null
    var whiteboardTimelineId: String? = null
    var whiteboardId: String? = null
    var platform: String? = null
    var minutesRequested: Long? = null
    var scheduledMinutes: Int? = null
    var repeatingLessonSequenceId: String? = null
    var difficultyLevel: LessonV2.DifficultyLevel? = null
    var rescheduledFromLessonId: String? = null
    var subscriptionTier: LessonV2.SubscriptionTier? = null
    var ieltsMockTest: Boolean? = null
    var tutoringTier: TutoringTier? = null
    // Throws if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here with unexpectedNull, while a
        // property that is absent is caught only after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> classSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classSize",
            "classSize", reader)
        2 -> lessonPartIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lessonPartIds", "lessonPartIds", reader)
        3 -> numOpenSpots = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numOpenSpots",
            "numOpenSpots", reader)
        // A null or absent state is accepted and passed through as null.
        4 -> state = nullableStateAdapter.fromJson(reader)
        5 -> schedulingType = schedulingTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schedulingType", "schedulingType", reader)
        6 -> studentIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("studentIds", "studentIds", reader)
        7 -> tutorId = nullableStringAdapter.fromJson(reader)
        8 -> scheduledStartAt = nullableInstantAdapter.fromJson(reader)
        9 -> scheduledEndAt = nullableInstantAdapter.fromJson(reader)
        10 -> lessonPlanId = nullableStringAdapter.fromJson(reader)
        // showLessonMaterials and showWhiteboard are required: JSON null throws here and absence
        // throws at construction.
        11 -> showLessonMaterials = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showLessonMaterials", "showLessonMaterials", reader)
        12 -> lessonStars = nullableIntAdapter.fromJson(reader)
        13 -> requestedLessonPlanId = nullableStringAdapter.fromJson(reader)
        14 -> createdAt = nullableInstantAdapter.fromJson(reader)
        15 -> startedAt = nullableInstantAdapter.fromJson(reader)
        16 -> doneAt = nullableInstantAdapter.fromJson(reader)
        17 -> creatorId = nullableStringAdapter.fromJson(reader)
        18 -> tutorCancelReason = nullableTutorCancelReasonAdapter.fromJson(reader)
        19 -> showWhiteboard = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showWhiteboard", "showWhiteboard", reader)
        20 -> whiteboardTimelineId = nullableStringAdapter.fromJson(reader)
        21 -> whiteboardId = nullableStringAdapter.fromJson(reader)
        22 -> platform = nullableStringAdapter.fromJson(reader)
        23 -> minutesRequested = nullableLongAdapter.fromJson(reader)
        24 -> scheduledMinutes = nullableIntAdapter.fromJson(reader)
        25 -> repeatingLessonSequenceId = nullableStringAdapter.fromJson(reader)
        26 -> difficultyLevel = nullableDifficultyLevelAdapter.fromJson(reader)
        27 -> rescheduledFromLessonId = nullableStringAdapter.fromJson(reader)
        28 -> subscriptionTier = nullableSubscriptionTierAdapter.fromJson(reader)
        29 -> ieltsMockTest = nullableBooleanAdapter.fromJson(reader)
        30 -> tutoringTier = nullableTutoringTierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including nested objects or arrays, must be
          // consumed; otherwise the reader would try to treat that value as the next property
          // name.
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not closed here.
    reader.endObject()
    // Named arguments are evaluated in written order, so with input {"id":"a"} the first failure
    // is missingProperty for classSize; nullable properties with no entry simply get null.
    return LessonV2(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        classSize = classSize ?: throw Util.missingProperty("classSize", "classSize", reader),
        lessonPartIds = lessonPartIds ?: throw Util.missingProperty("lessonPartIds",
            "lessonPartIds", reader),
        numOpenSpots = numOpenSpots ?: throw Util.missingProperty("numOpenSpots", "numOpenSpots",
            reader),
        state = state,
        schedulingType = schedulingType ?: throw Util.missingProperty("schedulingType",
            "schedulingType", reader),
        studentIds = studentIds ?: throw Util.missingProperty("studentIds", "studentIds", reader),
        tutorId = tutorId,
        scheduledStartAt = scheduledStartAt,
        scheduledEndAt = scheduledEndAt,
        lessonPlanId = lessonPlanId,
        showLessonMaterials = showLessonMaterials ?:
            throw Util.missingProperty("showLessonMaterials", "showLessonMaterials", reader),
        lessonStars = lessonStars,
        requestedLessonPlanId = requestedLessonPlanId,
        createdAt = createdAt,
        startedAt = startedAt,
        doneAt = doneAt,
        creatorId = creatorId,
        tutorCancelReason = tutorCancelReason,
        showWhiteboard = showWhiteboard ?:
            throw Util.missingProperty("showWhiteboard", "showWhiteboard", reader),
        whiteboardTimelineId = whiteboardTimelineId,
        whiteboardId = whiteboardId,
        platform = platform,
        minutesRequested = minutesRequested,
        scheduledMinutes = scheduledMinutes,
        repeatingLessonSequenceId = repeatingLessonSequenceId,
        difficultyLevel = difficultyLevel,
        rescheduledFromLessonId = rescheduledFromLessonId,
        subscriptionTier = subscriptionTier,
        ieltsMockTest = ieltsMockTest,
        tutoringTier = tutoringTier)
  }

  /**
   * Every property name is written, including those whose values are null; whether null pairs
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LessonV2?) {
    if (value_ == null) {
      // A null lesson is refused; callers wanting JSON null must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // This write order is fixed and independent of the options list, because fromJson accepts
    // properties in any order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("classSize")
    intAdapter.toJson(writer, value_.classSize)
    writer.name("lessonPartIds")
    listOfStringAdapter.toJson(writer, value_.lessonPartIds)
    writer.name("numOpenSpots")
    intAdapter.toJson(writer, value_.numOpenSpots)
    writer.name("state")
    nullableStateAdapter.toJson(writer, value_.state)
    writer.name("schedulingType")
    schedulingTypeAdapter.toJson(writer, value_.schedulingType)
    writer.name("studentIds")
    listOfStringAdapter.toJson(writer, value_.studentIds)
    writer.name("tutorId")
    nullableStringAdapter.toJson(writer, value_.tutorId)
    writer.name("scheduledStartAt")
    nullableInstantAdapter.toJson(writer, value_.scheduledStartAt)
    writer.name("scheduledEndAt")
    nullableInstantAdapter.toJson(writer, value_.scheduledEndAt)
    writer.name("lessonPlanId")
    nullableStringAdapter.toJson(writer, value_.lessonPlanId)
    writer.name("showLessonMaterials")
    booleanAdapter.toJson(writer, value_.showLessonMaterials)
    writer.name("lessonStars")
    nullableIntAdapter.toJson(writer, value_.lessonStars)
    writer.name("requestedLessonPlanId")
    nullableStringAdapter.toJson(writer, value_.requestedLessonPlanId)
    writer.name("createdAt")
    nullableInstantAdapter.toJson(writer, value_.createdAt)
    writer.name("startedAt")
    nullableInstantAdapter.toJson(writer, value_.startedAt)
    writer.name("doneAt")
    nullableInstantAdapter.toJson(writer, value_.doneAt)
    writer.name("creatorId")
    nullableStringAdapter.toJson(writer, value_.creatorId)
    writer.name("tutorCancelReason")
    nullableTutorCancelReasonAdapter.toJson(writer, value_.tutorCancelReason)
    writer.name("showWhiteboard")
    booleanAdapter.toJson(writer, value_.showWhiteboard)
    writer.name("whiteboardTimelineId")
    nullableStringAdapter.toJson(writer, value_.whiteboardTimelineId)
    writer.name("whiteboardId")
    nullableStringAdapter.toJson(writer, value_.whiteboardId)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("minutesRequested")
    nullableLongAdapter.toJson(writer, value_.minutesRequested)
    writer.name("scheduledMinutes")
    nullableIntAdapter.toJson(writer, value_.scheduledMinutes)
    writer.name("repeatingLessonSequenceId")
    nullableStringAdapter.toJson(writer, value_.repeatingLessonSequenceId)
    writer.name("difficultyLevel")
    nullableDifficultyLevelAdapter.toJson(writer, value_.difficultyLevel)
    writer.name("rescheduledFromLessonId")
    nullableStringAdapter.toJson(writer, value_.rescheduledFromLessonId)
    writer.name("subscriptionTier")
    nullableSubscriptionTierAdapter.toJson(writer, value_.subscriptionTier)
    writer.name("ieltsMockTest")
    nullableBooleanAdapter.toJson(writer, value_.ieltsMockTest)
    writer.name("tutoringTier")
    nullableTutoringTierAdapter.toJson(writer, value_.tutoringTier)
    // Closes the object begun above; leaving it open would leave the writer with an unclosed
    // object.
    writer.endObject()
  }
}
