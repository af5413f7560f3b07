/*
 * Converts TutorReview to and from a JSON object with eight properties. Reading fills one nullable
 * local per property, overwrites on a repeated name, and skips unknown names with their values. It
 * then requires id and tutorRating and passes the other six through as read. Writing names all
 * eight in declaration order. The adapters are looked up once, at construction, and each one is
 * shared by every property of its type.
 */
package com.quavavex.service.tutorreview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TutorReviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TutorReview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "chatId",
      "lessonParticipantId", "tutorRating", "selectedTutorFeedbackOptionIds", "goalRating",
      "correctionRating", "rebookRating")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "chatId")

  /**
   * Int::class.java is the primitive int class, unlike javaObjectType below, which is the boxed
   * Integer that can hold null. tutorRating is the only property read through this adapter.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "tutorRating")

  /**
   * A missing key or a JSON null leaves the selected option ids null, while [] gives an empty
   * list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "selectedTutorFeedbackOptionIds")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "goalRating")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TutorReview").append(')') }

  public override fun fromJson(reader: JsonReader): TutorReview {
    var id: String? = null
    var chatId: String? = null
    var lessonParticipantId: String? = null
    var tutorRating: Int? = null
    var selectedTutorFeedbackOptionIds: List<String>? = null
    var goalRating: Int? = null
    var correctionRating: Int? = null
    var rebookRating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> chatId = nullableStringAdapter.fromJson(reader)
        2 -> lessonParticipantId = nullableStringAdapter.fromJson(reader)
        // tutorRating must be present and non-null. For example, {"id":"r1"} passes the id check
        // but fails with missingProperty for tutorRating once the object closes.
        3 -> tutorRating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorRating",
            "tutorRating", reader)
        4 -> selectedTutorFeedbackOptionIds = nullableListOfStringAdapter.fromJson(reader)
        // The three follow-up ratings share nullableIntAdapter, and no range check is applied
        // here, so any integer the reader accepts is kept.
        5 -> goalRating = nullableIntAdapter.fromJson(reader)
        6 -> correctionRating = nullableIntAdapter.fromJson(reader)
        7 -> rebookRating = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked before tutorRating, so an object missing both reports id.
    return TutorReview(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        chatId = chatId,
        lessonParticipantId = lessonParticipantId,
        tutorRating = tutorRating ?: throw Util.missingProperty("tutorRating", "tutorRating",
            reader),
        selectedTutorFeedbackOptionIds = selectedTutorFeedbackOptionIds,
        goalRating = goalRating,
        correctionRating = correctionRating,
        rebookRating = rebookRating
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("chatId")
    nullableStringAdapter.toJson(writer, value_.chatId)
    writer.name("lessonParticipantId")
    nullableStringAdapter.toJson(writer, value_.lessonParticipantId)
    writer.name("tutorRating")
    intAdapter.toJson(writer, value_.tutorRating)
    writer.name("selectedTutorFeedbackOptionIds")
    nullableListOfStringAdapter.toJson(writer, value_.selectedTutorFeedbackOptionIds)
    writer.name("goalRating")
    nullableIntAdapter.toJson(writer, value_.goalRating)
    writer.name("correctionRating")
    nullableIntAdapter.toJson(writer, value_.correctionRating)
    writer.name("rebookRating")
    nullableIntAdapter.toJson(writer, value_.rebookRating)
    writer.endObject()
  }
}
